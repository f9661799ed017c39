/*
 * Pairs a header text with an int drawable and a color string so a view can show them together.
 * The values are stored and returned without checks.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class TextWithImage {

    private String header;

    /**
     * Held as a plain int and returned exactly as given.
     */
    private int drawable;

    /**
     * Kept as a String; any parsing into a color is left to the reader.
     */
    private String color;

    public TextWithImage(String header, int drawable, String color) {
        this.header = header;
        this.drawable = drawable;
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getHeader() {
        return header;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setHeader(String header) {
        this.header = header;
    }

}
