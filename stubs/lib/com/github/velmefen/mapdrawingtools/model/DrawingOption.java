// Stand-in for MapDrawingTools (com.github.bkhezry:MapDrawingTools, not served by the Maven registry), under the
// package name the app's files use.
package com.github.velmefen.mapdrawingtools.model;

/** Options of a drawing; the app uses its kinds of shape. */
public class DrawingOption {

    /** The kind of shape drawn on the map. */
    public enum DrawingType {
        POLYGON,
        POLYLINE,
        CIRCLE
    }
}
