// Stand-in for ExtraMapUtils (com.github.bkhezry:extramaputils, not served by the Maven registry), under the package
// name the app's files use.
package com.github.velmefen.extramaputils.model;

import com.google.android.gms.maps.model.LatLng;

/** A polygon to show: its points, fill and stroke colours and stroke width in pixels. */
public class ExtraPolygon {

    private final LatLng[] points;
    private final int fillColor;
    private final int strokeColor;
    private final int strokeWidth;

    private ExtraPolygon(Builder builder) {
        this.points = builder.points;
        this.fillColor = builder.fillColor;
        this.strokeColor = builder.strokeColor;
        this.strokeWidth = builder.strokeWidth;
    }

    public LatLng[] getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public static class Builder {
        private LatLng[] points = new LatLng[0];
        private int fillColor;
        private int strokeColor;
        private int strokeWidth;

        public Builder withPoints(LatLng... points) {
            this.points = points;
            return this;
        }

        public Builder withFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder withStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder withStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public ExtraPolygon build() {
            return new ExtraPolygon(this);
        }
    }
}
