/*
 * Holds two parallel groups of three strings, one prefixed rc and one prefixed dl, each with a
 * message, a title and a link. They are filled and read through plain setters and getters. The
 * class does no validation or formatting itself, and every field starts null.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class ThirdPartyUsefulLinks {
    /**
     * The three rc fields belong together as message, title and link for one item. The dl block
     * below mirrors them field for field.
     */
    private String rcValidationMessage;

    private String rcValidationTitle;

    private String rcValidationLink;

    private String dlValidationMessage;

    private String dlValidationTitle;

    private String dlValidationLink;

    /**
     * Getters and setters are ordered alphabetically, not grouped by prefix.
     */
    public String getDlValidationLink() {
        return dlValidationLink;
    }

    public String getDlValidationMessage() {
        return dlValidationMessage;
    }

    public String getDlValidationTitle() {
        return dlValidationTitle;
    }

    public String getRcValidationLink() {
        return rcValidationLink;
    }

    public String getRcValidationMessage() {
        return rcValidationMessage;
    }

    public String getRcValidationTitle() {
        return rcValidationTitle;
    }

    public void setDlValidationLink(String dlValidationLink) {
        this.dlValidationLink = dlValidationLink;
    }

    public void setDlValidationMessage(String dlValidationMessage) {
        this.dlValidationMessage = dlValidationMessage;
    }

    public void setDlValidationTitle(String dlValidationTitle) {
        this.dlValidationTitle = dlValidationTitle;
    }

    public void setRcValidationLink(String rcValidationLink) {
        this.rcValidationLink = rcValidationLink;
    }

    public void setRcValidationMessage(String rcValidationMessage) {
        this.rcValidationMessage = rcValidationMessage;
    }

    public void setRcValidationTitle(String rcValidationTitle) {
        this.rcValidationTitle = rcValidationTitle;
    }
}
