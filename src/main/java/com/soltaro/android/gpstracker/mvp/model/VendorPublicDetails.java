/*
 * Holds a vendor's public profile as eleven String fields, among them name, code, logo, banner,
 * splash, contact details and a tagline, each with a plain getter and setter. Unlike the vendor
 * model classes beside it, it does not extend ExtendedModel and keeps no numbers, dates or enums.
 * Every field is null until its setter is called. The setters store values without trimming or
 * format checks, so an email or website field accepts any string.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class VendorPublicDetails {
    private String name;
    private String code;

    /**
     * logo, banner and splash are plain Strings, and nothing here loads or checks what they refer
     * to.
     */
    private String logo;
    private String banner;
    private String splash;

    private String address;
    private String website;
    private String email;
    private String helpline;
    private String contactPerson;

    private String tagline;

    public String getAddress() {
        return address;
    }

    public String getBanner() {
        return banner;
    }

    public String getCode() {
        return code;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getEmail() {
        return email;
    }

    public String getHelpline() {
        return helpline;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getSplash() {
        return splash;
    }

    public String getTagline() {
        return tagline;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHelpline(String helpline) {
        this.helpline = helpline;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
