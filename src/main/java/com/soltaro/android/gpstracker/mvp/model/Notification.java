package com.soltaro.android.gpstracker.mvp.model;

/**
 * A notification rule: which event type is reported and through which channels. The chosen
 * alarms of an "alarm" rule go in the "alarms" attribute.
 */
public class Notification extends ScheduledModel {

    private String type;
    private boolean always;
    private boolean web;
    private boolean mail;
    private boolean sms;
    /**
     * Every channel flag defaults to false, so a newly built rule has no channel turned on until a
     * setter sets one.
     */
    private boolean firebase;
    private boolean vendor;
    private boolean consumer;
    /**
     * Comma-separated channel names, e.g. "web,mail".
     */
    private String notificators;
    /**
     * Has no setter, like notificators, so it stays null unless filled by reflection.
     */
    private String notificatorsTypes;
    /**
     * Display names for the client; transient, so they are neither read from nor sent to the
     * server.
     */
    private transient String showName;
    /**
     * Transient like showName, so it is skipped in both directions too.
     */
    private transient String calendarName;

    public boolean getAlways() {
        return always;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public boolean getConsumer() {
        return consumer;
    }

    public boolean getFirebase() {
        return firebase;
    }

    public boolean getMail() {
        return mail;
    }

    /**
     * Returns the raw comma-separated text, so the caller must split it into channel names.
     */
    public String getNotificators() {
        return notificators;
    }

    public String getNotificatorsTypes() {
        return notificatorsTypes;
    }

    public String getShowName() {
        return showName;
    }

    public boolean getSms() {
        return sms;
    }

    public String getType() {
        return type;
    }

    public boolean getVendor() {
        return vendor;
    }

    public boolean getWeb() {
        return web;
    }

    public void setAlways(boolean always) {
        this.always = always;
    }

    public void setConsumer(boolean consumer) {
        this.consumer = consumer;
    }

    public void setFirebase(boolean firebase) {
        this.firebase = firebase;
    }

    public void setMail(boolean mail) {
        this.mail = mail;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVendor(boolean vendor) {
        this.vendor = vendor;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }
}
