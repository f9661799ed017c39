// Stand-in for MapDrawingTools (com.github.bkhezry:MapDrawingTools, not served by the Maven registry), under the
// package name the app's files use.
package com.github.velmefen.mapdrawingtools.model;

import java.io.Serializable;

/** Options of a drawing: the kind of shape and where the map opens. Made by DrawingOptionBuilder. */
public class DrawingOption implements Serializable {

    /** The kind of shape drawn on the map. */
    public enum DrawingType {
        POLYGON,
        POLYLINE,
        CIRCLE
    }

    double latitude;
    double longitude;
    float zoom = 14;
    DrawingType drawingType = DrawingType.POLYGON;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getZoom() {
        return zoom;
    }

    public DrawingType getDrawingType() {
        return drawingType;
    }
}
