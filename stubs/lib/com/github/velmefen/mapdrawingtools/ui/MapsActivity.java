// Stand-in for MapDrawingTools (com.github.bkhezry:MapDrawingTools, not served by the Maven registry), under the
// package name the app's files use.
package com.github.velmefen.mapdrawingtools.ui;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.velmefen.mapdrawingtools.model.DataModel;
import com.github.velmefen.mapdrawingtools.model.DrawingOption;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing screen: each tap on the map adds a point of the shape named by the MAP_OPTION extra
 * (a circle is its centre, then a point of its edge); OK returns the points as a DataModel under
 * POINTS with RESULT_OK.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    public static final String MAP_OPTION = "mapOption";
    public static final String POINTS = "points";

    private final List<LatLng> points = new ArrayList<>();
    private DrawingOption option;
    private GoogleMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (DrawingOption) getIntent().getSerializableExtra(MAP_OPTION);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishDrawing());
        MapView mapView = new MapView(this);
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(option.getLatitude(), option.getLongitude()), option.getZoom()));
        map.setOnMapClickListener(this::addPoint);
    }

    private void addPoint(LatLng point) {
        if (option.getDrawingType() == DrawingOption.DrawingType.CIRCLE && points.size() == 2) {
            points.clear();
        }
        points.add(point);
        map.clear();
        for (LatLng p : points) {
            map.addMarker(new MarkerOptions().position(p));
        }
        if (option.getDrawingType() == DrawingOption.DrawingType.POLYGON && points.size() > 2) {
            map.addPolygon(new PolygonOptions().addAll(points));
        } else if (option.getDrawingType() == DrawingOption.DrawingType.POLYLINE && points.size() > 1) {
            map.addPolyline(new PolylineOptions().addAll(points));
        } else if (option.getDrawingType() == DrawingOption.DrawingType.CIRCLE && points.size() == 2) {
            float[] radius = new float[1];
            Location.distanceBetween(points.get(0).latitude, points.get(0).longitude, points.get(1).latitude, points.get(1).longitude, radius);
            map.addCircle(new CircleOptions().center(points.get(0)).radius(radius[0]));
        }
    }

    private void finishDrawing() {
        DataModel dataModel = new DataModel();
        dataModel.setPoints(points.toArray(new LatLng[0]));
        dataModel.setCount(points.size());
        setResult(RESULT_OK, new Intent().putExtra(POINTS, dataModel));
        finish();
    }
}
