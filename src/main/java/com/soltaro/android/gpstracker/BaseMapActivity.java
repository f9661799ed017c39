/*
 * Keeps the map display preferences and draws a list of geofences onto a GoogleMap as circles,
 * polygons and polylines with text labels. Preferences load in onCreate from the default shared
 * preferences. setGeofences stores the list, and drawGeofences turns each area string into a
 * shape, recording every shape and label in per-type lists. removeAllOverlays walks those lists to
 * take the shapes off the map, and clearOverlayLists resets the geofencesDrawn flag so the next
 * drawGeofences call draws again. setMapReady(true) hands control to the subclass through
 * onMapReady.
 */
package com.soltaro.android.gpstracker;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.ui.IconGenerator;
import com.soltaro.android.gpstracker.mvp.model.Geofence;
import com.soltaro.android.gpstracker.mvp.model.GeofenceCircle;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.ThemeUtils;

import in.co.trackline.trackline.gpstracker.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base map activity. Holds the map preferences and the geofence overlays drawn on the map.
 */
public abstract class BaseMapActivity extends LocationPermissionActivity {

    /**
     * Circles added by drawGeofences, kept so removeAllOverlays can remove them one by one.
     */
    public final List circles = new ArrayList();
    /**
     * Polylines drawn for LINESTRING areas.
     */
    public final List polylines;
    /**
     * Polygons drawn for POLYGON areas.
     */
    public final List polygons;
    /**
     * Label markers added by addGeofenceLabel, kept for the same one-by-one removal.
     */
    private List markers;
    /**
     * The geofence objects given to setGeofences. drawGeofences iterates this field directly, so
     * it must be set before the first draw.
     */
    private List geofences;
    /**
     * Parsed from the "map_view" preference, which defaults to 1.
     */
    private int mapViewType;
    private boolean trafficEnabled;
    private String mapStyle;
    /**
     * Stored by setMapReady.
     */
    private boolean mapReady = false;
    /**
     * Set true by setGeofences and changed otherwise only through setGeofencesChanged.
     */
    private boolean geofencesChanged;
    /**
     * Keeps drawGeofences from adding the same shapes twice. It is cleared only by
     * clearOverlayLists or its setter.
     */
    private boolean geofencesDrawn;
    /**
     * True after a draw and false after removeAllOverlays. clearMap leaves it unchanged.
     */
    private boolean overlaysShown;

    {
        // The instance initializer runs before any constructor body, so these lists exist before
        // onCreate.
        this.polygons = new ArrayList();
        this.polylines = new ArrayList();
        this.markers = new ArrayList();
    }

    private void loadMapPreferences() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.mapStyle = ThemeUtils.getMapStyleName(this, sharedPrefs);
        // The view type is stored as a string, so a value that is not a number makes parseInt
        // throw during onCreate.
        String mapViewTypePreference = sharedPrefs.getString("map_view", "1");
        this.mapViewType = Integer.parseInt(mapViewTypePreference);
        this.trafficEnabled = sharedPrefs.getBoolean("traffic", true);
    }

    /**
     * Returns the middle of the points' bounding box, not their average: for example, (10, 20) and
     * (14, 30) give (12, 25). An empty list returns null, and a single point is returned as it is.
     */
    private LatLng computeCenter(List<LatLng> points) {
        LatLng latLng = null;
        if (points.size() == 0) {
            return latLng;
        }
        if (points.size() == 1) {
            return (LatLng) points.get(0);
        }
        double minLon = ((LatLng) points.get(0)).longitude;
        double maxLon = minLon;
        double minLat = ((LatLng) points.get(0)).latitude;
        double maxLat = minLat;
        for (int i = 0; i < points.size(); i++) {
            LatLng latlon = (LatLng) points.get(i);
            if (minLon > latlon.longitude) {
                minLon = latlon.longitude;
            }
            if (maxLon < latlon.longitude) {
                maxLon = latlon.longitude;
            }
            if (minLat > latlon.latitude) {
                minLat = latlon.latitude;
            }
            if (maxLat < latlon.latitude) {
                maxLat = latlon.latitude;
            }
        }
        // Midpoint of each coordinate range.
        double centerLon = minLon + ((maxLon - minLon) / 2.0d);
        double centerLat = minLat + ((maxLat - minLat) / 2.0d);
        return new LatLng(centerLat, centerLon);
    }

    /**
     * Removes only the shapes and labels this class recorded, so other markers on the map stay. It
     * then empties the lists, which also lets drawGeofences run again.
     */
    public void removeAllOverlays() {
        for (Object circle : this.circles) {
            if (circle != null) {
                ((Circle) circle).remove();
            }
        }
        for (Object polygon : this.polygons) {
            if (polygon != null) {
                ((Polygon) polygon).remove();
            }
        }
        for (Object polyline : this.polylines) {
            if (polyline != null) {
                ((Polyline) polyline).remove();
            }
        }
        for (Object marker : this.markers) {
            if (marker != null) {
                ((Marker) marker).remove();
            }
        }
        this.clearOverlayLists();
        this.setOverlaysShown(false);
    }

    /**
     * Clear all map overlays.
     */
    public void clearMap(GoogleMap googleMap) {
        // GoogleMap.clear removes every overlay on the map, including ones not held in these
        // lists. The lists are then emptied so they do not keep removed shapes. overlaysShown is
        // not changed.
        if (googleMap != null) {
            googleMap.clear();
        }
        this.clearOverlayLists();
    }

    /**
     * Draw geofences on map.
     */
    public void drawGeofences(GoogleMap googleMap) {
        // geofences are drawn only once until the overlay lists are cleared
        if (!this.geofencesDrawn) {
            // Geofences with a null area are skipped. The area's prefix picks the shape: CIRCLE,
            // POLYGON or LINESTRING, and any other prefix draws nothing.
            for (Object mapItem : this.geofences) {
                Geofence geofence = (Geofence) mapItem;
                if (geofence.getArea() != null) {
                    // The default fill is blue at alpha 100 of 255, with an opaque blue outline.
                    int fillColor = Color.argb(100, 0, 0, 255);
                    int strokeColor = Color.rgb(0, 0, 255);
                    String name;
                    if (geofence.getAttributes().containsKey("color")) {
                        // A "color" attribute overrides both: the fill gets alpha 100, and the
                        // outline keeps the color's own alpha.
                        fillColor = AndroidUiUtils.parseColorWithAlpha(geofence.getString("color"), 100);
                        strokeColor = AndroidUiUtils.parseColorKeepAlpha(geofence.getString("color"));
                    }
                    // A missing name gives an empty label, so a label marker is still added.
                    if (geofence.getName() != null) {
                        name = geofence.getName();
                    } else {
                        name = "";
                    }
                    if (geofence.getArea().startsWith("CIRCLE")) {
                        try {
                            // A parse error skips this geofence without adding a shape or a label.
                            GeofenceCircle geofenceCircle = geofence.circleFromWkt(geofence.getArea());
                            CircleOptions geofenceCircleOptions = new CircleOptions().
                                    center(new LatLng(geofenceCircle.getCenterLatitude(), geofenceCircle.getCenterLongitude())).
                                    radius(geofenceCircle.getRadius()).
                                    strokeWidth(5.0F).
                                    strokeColor(strokeColor).
                                    fillColor(fillColor);
                            Circle circle = googleMap.addCircle(geofenceCircleOptions);
                            this.circles.add(circle);
                            // The label sits at the circle's center.
                            this.addGeofenceLabel(name, new LatLng(circle.getCenter().latitude,
                                    circle.getCenter().longitude), googleMap);
                        } catch (ParseException e) {
                        }
                    } else if (geofence.getArea().startsWith("POLYGON")) {
                        try {
                            List<LatLng> geofencePolygonPoints = geofence.polygonLatLngListFromWkt(geofence.getArea());
                            PolygonOptions geofencePolygonOptions = new PolygonOptions();
                            geofencePolygonOptions.fillColor(fillColor);
                            geofencePolygonOptions.strokeColor(strokeColor);
                            geofencePolygonOptions.strokeWidth(5.0F);
                            geofencePolygonOptions.addAll(geofencePolygonPoints);
                            Polygon polygon = googleMap.addPolygon(geofencePolygonOptions);
                            this.polygons.add(polygon);
                            // The label goes at the bounding-box center of the outline.
                            // computeCenter returns null only for an empty point list, and then no
                            // label is added.
                            LatLng labelPosition = this.computeCenter(geofencePolygonPoints);
                            if (labelPosition != null) {
                                this.addGeofenceLabel(name, labelPosition, googleMap);
                            }
                        } catch (ParseException e2) {
                        }
                    } else if (geofence.getArea().startsWith("LINESTRING")) {
                        try {
                            List<LatLng> geofencePolylinePoints = geofence.polylineLatLngFromWkt(geofence.getArea());
                            PolylineOptions geofencePolylineOptions = new PolylineOptions();
                            geofencePolylineOptions.color(strokeColor);
                            // Lines are drawn at width 10, twice the outline width of circles and
                            // polygons.
                            geofencePolylineOptions.width(10.0F);
                            geofencePolylineOptions.addAll(geofencePolylinePoints);
                            Polyline polyline = googleMap.addPolyline(geofencePolylineOptions);
                            this.polylines.add(polyline);
                            // Start and end labels are added only for more than two points, so a
                            // two-point line gets no labels.
                            if (geofencePolylinePoints.size() > 2) {
                                LatLng polylineStartPoint = (LatLng) geofencePolylinePoints.get(0);
                                LatLng polylineEndPoint = (LatLng) geofencePolylinePoints.get(geofencePolylinePoints.size() - 1);
                                this.addGeofenceLabel(name + " start", polylineStartPoint, googleMap);
                                this.addGeofenceLabel(name + " end", polylineEndPoint, googleMap);
                            }
                        } catch (ParseException ignored) {
                        }
                    }
                }
            }
            // Set even when the list is empty or every geofence failed to parse, so later calls do
            // nothing until clearOverlayLists runs.
            this.setGeofencesDrawn(true);
            this.setOverlaysShown(true);
        }
    }

    public int getMapViewType() {
        return mapViewType;
    }

    public boolean isOverlaysShown() {
        return overlaysShown;
    }

    public boolean isGeofencesChanged() {
        return geofencesChanged;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public MapStyleOptions getMapStyleOptions() {
        // "base" means the default map look and is returned as null. Any other name is loaded as a
        // raw resource looked up through getRawResourceId.
        if (this.mapStyle.equals("base")) {
            return null;
        }
        return MapStyleOptions.loadRawResourceStyle(this, this.getRawResourceId(mapStyle));
    }

    /**
     * Set overlays shown.
     *
     * @param overlaysShown the overlays shown
     */
    public void setOverlaysShown(boolean overlaysShown) {
        this.overlaysShown = overlaysShown;
    }

    /**
     * Called from setMapReady each time the flag is set true.
     */
    public abstract void onMapReady();

    /**
     * Set geofences changed.
     *
     * @param geofencesChanged the geofences changed
     */
    public void setGeofencesChanged(boolean geofencesChanged) {
        this.geofencesChanged = geofencesChanged;
    }

    public void setGeofencesDrawn(boolean drawn) {
        this.geofencesDrawn = drawn;
    }

    /**
     * Marks the geofences as changed but does not clear geofencesDrawn, so the new list is drawn
     * only after the overlay lists are cleared.
     */
    public void setGeofences(List geofences) {
        this.geofences = geofences;
        this.setGeofencesChanged(true);
    }

    public void setMapStyle(String mapStyle) {
        this.mapStyle = mapStyle;
    }

    /**
     * Passing true calls onMapReady every time, even if the map was already ready. Passing false
     * only stores the flag.
     */
    public void setMapReady(boolean mapReady) {
        this.mapReady = mapReady;
        if (mapReady) {
            this.onMapReady();
        }
    }

    public void setMapViewType(int mapViewType) {
        this.mapViewType = mapViewType;
    }

    public void setTrafficEnabled(boolean isEnabled) {
        this.trafficEnabled = isEnabled;
    }

    /**
     * Toggle map style.
     */
    public void toggleMapStyle() {
        // Switches "base" to "night_map_style" and any other name, or null, to "base". Only the
        // field changes; nothing here reapplies the style to a map.
        if (this.mapStyle != null) {
            if (this.mapStyle.equals("base")) {
                this.setMapStyle("night_map_style");
            } else {
                this.setMapStyle("base");
            }
        } else {
            this.setMapStyle("base");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are read once per onCreate. Later changes are not picked up unless one of
        // the setters is called.
        this.loadMapPreferences();
    }

    public void addGeofenceLabel(String labelName, LatLng labelPosition, GoogleMap googleMap) {
        // Builds an orange bubble with black text. The anchor (0.5, 1.0) places the bubble's
        // bottom center on the given position.
        IconGenerator icon = new IconGenerator(this);
        icon.setColor(ContextCompat.getColor(this, R.color.orange));
        icon.setTextAppearance(R.style.BlackText);
        Bitmap drawLabel = icon.makeIcon(labelName);
        MarkerOptions labelMarkerOptions = new MarkerOptions();
        labelMarkerOptions.position(labelPosition);
        labelMarkerOptions.anchor(0.5f, 1.0f);
        labelMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(drawLabel));
        Marker labelMarker = googleMap.addMarker(labelMarkerOptions);
        // Recorded so that removeAllOverlays can remove it.
        this.markers.add(labelMarker);
    }

    /**
     * Empties the lists without touching the map, so shapes already drawn stay visible unless they
     * were removed first. Resetting geofencesDrawn lets the next drawGeofences call draw again.
     */
    public void clearOverlayLists() {
        circles.clear();
        this.polygons.clear();
        this.polylines.clear();
        this.markers.clear();
        this.setGeofencesDrawn(false);
    }

}
