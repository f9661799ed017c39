/*
 * Data object for application release information, filled from JSON whose snake_case keys are
 * mapped to fields through SerializedName. It carries a link, a name, a run-mode flag, a
 * distribution type, an update date and notes, a current URI and two version codes. All fields use
 * reference types, so a key missing from the JSON leaves its field null and callers must check
 * before unboxing.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.gson.annotations.SerializedName;

public class AppInfo {
    @SerializedName("link")
    private String link ;
    @SerializedName("name")
    private String name ;
    /**
     * Its accessors are named getRunMode and setRunMode rather than after the field.
     */
    @SerializedName("is_run_mode")
    private Boolean isRunMode ;
    /**
     * Parsed by constant name into BLADE_TYPES; under Gson's default enum handling an unrecognised
     * string yields null.
     */
    @SerializedName("type")
    private BLADE_TYPES type ;
    @SerializedName("update_date")
    private String updateDate ;
    @SerializedName("update_info")
    private String updateInfo ;
    @SerializedName("uri_current")
    private String uriCurrent ;
    /**
     * Integer rather than int, so comparing the current and minimum codes needs a null check
     * first.
     */
    @SerializedName("version_code_current")
    private Integer versionCodeCurrent ;
    @SerializedName("version_code_min")
    private Integer versionCodeMin ;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public Boolean getRunMode() {
        return isRunMode;
    }

    public BLADE_TYPES getType() {
        return type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getUriCurrent() {
        return uriCurrent;
    }

    public Integer getVersionCodeCurrent() {
        return versionCodeCurrent;
    }

    public Integer getVersionCodeMin() {
        return versionCodeMin;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRunMode(Boolean runMode) {
        isRunMode = runMode;
    }

    public void setType(BLADE_TYPES type) {
        this.type = type;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setUriCurrent(String uriCurrent) {
        this.uriCurrent = uriCurrent;
    }

    public void setVersionCodeCurrent(Integer versionCodeCurrent) {
        this.versionCodeCurrent = versionCodeCurrent;
    }

    public void setVersionCodeMin(Integer versionCodeMin) {
        this.versionCodeMin = versionCodeMin;
    }

}
