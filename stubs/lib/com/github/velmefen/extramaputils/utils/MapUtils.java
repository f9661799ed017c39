// Stand-in for ExtraMapUtils (com.github.bkhezry:extramaputils, not served by the Maven registry), under the package
// name the app's files use.
package com.github.velmefen.extramaputils.utils;

import android.content.Context;

import com.github.velmefen.extramaputils.model.ExtraMarker;
import com.github.velmefen.extramaputils.model.ExtraPolygon;
import com.github.velmefen.extramaputils.model.ExtraPolyline;
import com.github.velmefen.extramaputils.model.ViewOption;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Arrays;

/** Draws a ViewOption on a map. */
public class MapUtils {

    private static final int BOUNDS_PADDING_DP = 32;

    /** Adds the option's markers, polygons and polylines; unless it forces the centre, fits the camera to them. */
    public static void showElements(ViewOption option, GoogleMap map, Context context) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean any = false;
        for (ExtraMarker marker : option.getMarkers()) {
            MarkerOptions markerOptions = new MarkerOptions().position(marker.getCenter());
            if (marker.getIcon() != 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(marker.getIcon()));
            }
            map.addMarker(markerOptions);
            bounds.include(marker.getCenter());
            any = true;
        }
        for (ExtraPolygon polygon : option.getPolygons()) {
            map.addPolygon(new PolygonOptions().addAll(Arrays.asList(polygon.getPoints()))
                    .fillColor(polygon.getFillColor())
                    .strokeColor(polygon.getStrokeColor())
                    .strokeWidth(polygon.getStrokeWidth()));
            for (LatLng point : polygon.getPoints()) {
                bounds.include(point);
                any = true;
            }
        }
        for (ExtraPolyline polyline : option.getPolylines()) {
            map.addPolyline(new PolylineOptions().addAll(Arrays.asList(polyline.getPoints()))
                    .color(polyline.getStrokeColor())
                    .width(polyline.getStrokeWidth()));
            for (LatLng point : polyline.getPoints()) {
                bounds.include(point);
                any = true;
            }
        }
        if (!option.isForceCenterMap() && any) {
            int padding = (int) (BOUNDS_PADDING_DP * context.getResources().getDisplayMetrics().density);
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
        }
    }
}
