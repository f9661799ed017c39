/*
 * Gson model of an FCM notification payload: plain fields with getters and setters.
 * @SerializedName maps the snake_case JSON keys onto the camelCase localisation and click-action
 * fields. Nothing is validated, so any field may be null, and toString prints every field for
 * logging.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FCMNotification {

    private String badge;

    private String body;

    /**
     * Format arguments for the localised body string named by bodyLocKey.
     */
    @SerializedName("body_loc_args")
    private List<String> bodyLocArgs;

    /**
     * Resource key used to localise the body text.
     */
    @SerializedName("body_loc_key")
    private String bodyLocKey;

    /**
     * Action tied to the user tapping the notification, read from click_action.
     */
    @SerializedName("click_action")
    private String clickAction;

    /**
     * Kept as raw text; no colour parsing happens here.
     */
    private String color;

    private String icon;

    private String sound;

    private String tag;

    private String title;

    /**
     * Format arguments for the localised title string named by titleLocKey.
     */
    @SerializedName("title_loc_args")
    private List<String> titleLocArgs;

    /**
     * Resource key used to localise the title text.
     */
    @SerializedName("title_loc_key")
    private String titleLocKey;

    public String getBadge() {
        return badge;
    }

    public String getBody() {
        return body;
    }

    public List<String> getBodyLocArgs() {
        return bodyLocArgs;
    }

    public String getBodyLocKey() {
        return bodyLocKey;
    }

    public String getClickAction() {
        return clickAction;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public String getSound() {
        return sound;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTitleLocArgs() {
        return titleLocArgs;
    }

    public String getTitleLocKey() {
        return titleLocKey;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBodyLocArgs(List<String> bodyLocArgs) {
        this.bodyLocArgs = bodyLocArgs;
    }

    public void setBodyLocKey(String bodyLocKey) {
        this.bodyLocKey = bodyLocKey;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLocArgs(List<String> titleLocArgs) {
        this.titleLocArgs = titleLocArgs;
    }

    public void setTitleLocKey(String titleLocKey) {
        this.titleLocKey = titleLocKey;
    }

    @Override
    public String toString() {
        // String fields are quoted, so a null one shows as 'null'. The two argument lists go
        // through List.toString without quotes.
        return "FCMNotification{" +
                "title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", sound='" + sound + '\'' +
                ", icon='" + icon + '\'' +
                ", tag='" + tag + '\'' +
                ", color='" + color + '\'' +
                ", badge='" + badge + '\'' +
                ", clickAction='" + clickAction + '\'' +
                ", titleLocKey='" + titleLocKey + '\'' +
                ", titleLocArgs=" + titleLocArgs +
                ", bodyLocKey='" + bodyLocKey + '\'' +
                ", bodyLocArgs=" + bodyLocArgs +
                '}';
    }
}
