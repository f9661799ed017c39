/*
 * Shows one saved geofence, read-only, on a map. onCreate binds the views, starts the MapView and
 * asks for the map asynchronously, then turns the "data" intent extra into a drawing type. When
 * the map is ready, onMapReady stores the GoogleMap and calls drawGeofence. drawGeofence reads the
 * "points" DataModel extra and draws it as a polygon, polyline, circle or plain markers, so it
 * needs both drawingType and mapController already set.
 */
package com.soltaro.android.gpstracker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.velmefen.extramaputils.model.ExtraMarker;
import com.github.velmefen.extramaputils.model.ExtraPolygon;
import com.github.velmefen.extramaputils.model.ExtraPolyline;
import com.github.velmefen.extramaputils.model.ViewOption;
import com.github.velmefen.extramaputils.utils.MapUtils;
import com.github.velmefen.mapdrawingtools.model.DataModel;
import com.github.velmefen.mapdrawingtools.model.DrawingOption;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.soltaro.android.gpstracker.utils.GeoUtils;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

public class TRKL_GeofenceViewActivity extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.mapLite)
    MapView mMap;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private GoogleMap mapController;

    private DrawingOption.DrawingType drawingType;

    /**
     * Builds a key by upper-casing the first letter and lower-casing the rest, so "CIRCLE",
     * "circle" and "cIrClE" all give "geofenceCircle" and map to CIRCLE. An unmatched keyword
     * returns null, which drawGeofence draws as markers. An empty keyword makes substring(0, 1)
     * throw, and a null one throws on the first call.
     */
    private DrawingOption.DrawingType toDrawingType(String keyword) {
        String key = "geofence" + keyword.substring(0, 1).toUpperCase() + keyword.substring(1).toLowerCase();
        System.out.println(key);
        switch (key) {
            case "geofenceCircle":
                return DrawingOption.DrawingType.CIRCLE;

            case "geofencePolygon":
                return DrawingOption.DrawingType.POLYGON;

            case "geofencePolyline":
                return DrawingOption.DrawingType.POLYLINE;

            default:
                return null;
        }
    }

    /**
     * Returns one marker per point, in input order, all with the same drawable icon; an empty
     * array gives an empty list.
     */
    private List createMarkers(LatLng[] data) {
        List markers = new ArrayList<>();
        for (LatLng point : data) {
            markers.add(new ExtraMarker.Builder()
                    .withCenter(point)
                    .withIcon(R.drawable.ic_beenhere_blue_grey_500_24dp)
                    .build());
        }
        return markers;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mapController = map;
        // Initializes the Maps classes before drawGeofence builds shapes and camera updates.
        MapsInitializer.initialize(this);
        drawGeofence();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_geofence_view);
        ButterKnife.bind(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Uses the extra data as the toolbar title, or "View" when there is none.
        setupToolbar(toolbar, getExData() == null ? "View" : getExData(), null, true);

        mMap = (MapView) findViewById(R.id.mapLite);
        // The MapView has to receive onCreate with the saved state before getMapAsync can deliver
        // a map.
        mMap.onCreate(savedInstanceState);
        mMap.getMapAsync(this);
        drawingType = toDrawingType(getIntent().getStringExtra("data"));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void drawGeofence() {


        // The "points" extra supplies every shape's coordinates; each branch below reads it.
        DataModel dataExtra = getIntent().getExtras().getParcelable("points");
        if (drawingType == DrawingOption.DrawingType.POLYGON) {
            ViewOption options = new ViewOption.Builder()
                    .withForceCenterMap(false)
                    .withPolygons(new ExtraPolygon.Builder()
                            .withFillColor(Color.argb(100, 0, 0, 255))
                            .withPoints(dataExtra.getPoints())
                            .withStrokeColor(Color.argb(100, 255, 0, 0))
                            .withStrokeWidth(5)
                            .build())
                    .build();
            // Each branch clears the map first, so a repeated call replaces the old shapes instead
            // of stacking them.
            mapController.clear();
            MapUtils.showElements(options, mapController, this);
        } else if (drawingType == DrawingOption.DrawingType.POLYLINE) {
            ViewOption options = new ViewOption.Builder()
                    .withForceCenterMap(false)
                    .withPolylines(new ExtraPolyline.Builder()
                            .withPoints(dataExtra.getPoints())
                            .withStrokeColor(Color.argb(100, 255, 0, 0))
                            .withStrokeWidth(5)
                            .build())
                    .build();
            mapController.clear();
            MapUtils.showElements(options, mapController, this);
        } else if (drawingType == DrawingOption.DrawingType.CIRCLE) {
            mapController.clear();
            // Index 0 is the centre and index 1 is a point on the edge, so a circle needs at least
            // two points. The radius is the distance between them in metres: two points 1000 m
            // apart draw a 1000 m circle.
            LatLng start = dataExtra.getPoints()[0];
            LatLng end = dataExtra.getPoints()[1];
            double radius = GeoUtils.distanceMeters(start.latitude, start.longitude, end.latitude, end.longitude);
            CircleOptions circleOptions = new CircleOptions()
                    .center(start)
                    .radius(radius).strokeWidth(5.0F)
                    .strokeColor(Color.argb(100, 255, 0, 0))
                    .fillColor(Color.argb(100, 0, 0, 255));
            mapController.addCircle(circleOptions);
            // include a point on the circle's edge so the whole circle fits in view
            LatLng northPoint = GeoUtils.destinationPoint(start, -90.0, radius / 1000.0d);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(start);
            builder.include(end);
            if (northPoint != null) builder.include(northPoint);
            LatLngBounds bounds = builder.build();
            // The bounds cover the centre, the edge point and the extra point when one was
            // returned, with 30 px of padding on each side.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 30);
            mapController.moveCamera(cameraUpdate);
        } else {
            ViewOption options = new ViewOption.Builder().withForceCenterMap(false)
                    .withMarkers(createMarkers(dataExtra.getPoints()))
                    .build();
            mapController.clear();
            MapUtils.showElements(options, mapController, this);
        }
    }
}
