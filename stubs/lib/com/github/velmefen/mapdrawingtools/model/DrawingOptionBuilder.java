// Stand-in for MapDrawingTools (com.github.bkhezry:MapDrawingTools, not served by the Maven registry), under the
// package name the app's files use.
package com.github.velmefen.mapdrawingtools.model;

/** Builds the options handed to the drawing screen (ui.MapsActivity) under MapsActivity.MAP_OPTION. */
public class DrawingOptionBuilder {
    private final DrawingOption option = new DrawingOption();

    public DrawingOptionBuilder withLocation(double latitude, double longitude) {
        option.latitude = latitude;
        option.longitude = longitude;
        return this;
    }

    public DrawingOptionBuilder withDrawingType(DrawingOption.DrawingType drawingType) {
        option.drawingType = drawingType;
        return this;
    }

    public DrawingOption build() {
        return option;
    }
}
