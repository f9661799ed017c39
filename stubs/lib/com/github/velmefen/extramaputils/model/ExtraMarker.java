// Stand-in for ExtraMapUtils (com.github.bkhezry:extramaputils, not served by the Maven registry), under the package
// name the app's files use.
package com.github.velmefen.extramaputils.model;

import com.google.android.gms.maps.model.LatLng;

/** A marker to show: its position and its icon (a drawable resource). */
public class ExtraMarker {

    private final LatLng center;
    private final int icon;

    private ExtraMarker(Builder builder) {
        this.center = builder.center;
        this.icon = builder.icon;
    }

    public LatLng getCenter() {
        return center;
    }

    public int getIcon() {
        return icon;
    }

    public static class Builder {
        private LatLng center;
        private int icon;

        public Builder withCenter(LatLng center) {
            this.center = center;
            return this;
        }

        public Builder withIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public ExtraMarker build() {
            return new ExtraMarker(this);
        }
    }
}
