// Stand-in for ExtraMapUtils (com.github.bkhezry:extramaputils, not served by the Maven registry), under the package
// name the app's files use.
package com.github.velmefen.extramaputils.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What MapUtils.showElements draws: markers, polygons and polylines, and whether the camera stays where it is. */
public class ViewOption {

    private final List<ExtraMarker> markers;
    private final List<ExtraPolygon> polygons;
    private final List<ExtraPolyline> polylines;
    private final boolean forceCenterMap;

    private ViewOption(Builder builder) {
        this.markers = builder.markers;
        this.polygons = builder.polygons;
        this.polylines = builder.polylines;
        this.forceCenterMap = builder.forceCenterMap;
    }

    public List<ExtraMarker> getMarkers() {
        return markers;
    }

    public List<ExtraPolygon> getPolygons() {
        return polygons;
    }

    public List<ExtraPolyline> getPolylines() {
        return polylines;
    }

    /** False: the camera is moved so that every element shows. */
    public boolean isForceCenterMap() {
        return forceCenterMap;
    }

    public static class Builder {
        private List<ExtraMarker> markers = new ArrayList<>();
        private List<ExtraPolygon> polygons = new ArrayList<>();
        private List<ExtraPolyline> polylines = new ArrayList<>();
        private boolean forceCenterMap = true;

        public Builder withMarkers(List<ExtraMarker> markers) {
            this.markers = markers;
            return this;
        }

        public Builder withPolygons(ExtraPolygon... polygons) {
            this.polygons = Arrays.asList(polygons);
            return this;
        }

        public Builder withPolylines(ExtraPolyline... polylines) {
            this.polylines = Arrays.asList(polylines);
            return this;
        }

        public Builder withForceCenterMap(boolean forceCenterMap) {
            this.forceCenterMap = forceCenterMap;
            return this;
        }

        public ViewOption build() {
            return new ViewOption(this);
        }
    }
}
