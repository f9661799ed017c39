// Stand-in for ExtraMapUtils (com.github.bkhezry:extramaputils, not served by the Maven registry), under the package
// name the app's files use.
package com.github.velmefen.extramaputils.model;

import com.google.android.gms.maps.model.LatLng;

/** A polyline to show: its points, colour and width in pixels. */
public class ExtraPolyline {

    private final LatLng[] points;
    private final int strokeColor;
    private final int strokeWidth;

    private ExtraPolyline(Builder builder) {
        this.points = builder.points;
        this.strokeColor = builder.strokeColor;
        this.strokeWidth = builder.strokeWidth;
    }

    public LatLng[] getPoints() {
        return points;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public static class Builder {
        private LatLng[] points = new LatLng[0];
        private int strokeColor;
        private int strokeWidth;

        public Builder withPoints(LatLng... points) {
            this.points = points;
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

        public ExtraPolyline build() {
            return new ExtraPolyline(this);
        }
    }
}
