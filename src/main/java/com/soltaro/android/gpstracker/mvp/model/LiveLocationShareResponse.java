package com.soltaro.android.gpstracker.mvp.model;

/**
 * A live-location link to share: the message holds the link, the title names it.
 */
public class LiveLocationShareResponse {

    private String title;
    /**
     * There are no setters, so both fields stay null unless something fills them by reflection.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
