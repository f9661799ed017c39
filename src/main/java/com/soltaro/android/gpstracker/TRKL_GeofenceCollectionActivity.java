/*
 * Manages the signed-in user's geofences. onStart first asks for the calendars; when they arrive,
 * showCalendars indexes them by id, starts the geofence load and opens the create dialog if a
 * route is waiting. The list callbacks draw the rows with the calendar map, and the three
 * GeofenceView callbacks reload the list. The create dialog keeps its state in drawingType,
 * drawnPoints and calendarId, which startDrawing, hasDrawing, buildGeofence and onActivityResult
 * all share and which are reset each time the dialog opens.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.GeofenceCollectionComponent;
import app.presenter.GeofencePresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.velmefen.mapdrawingtools.model.DataModel;
import com.github.velmefen.mapdrawingtools.model.DrawingOption;
import com.github.velmefen.mapdrawingtools.model.DrawingOptionBuilder;
import com.github.velmefen.mapdrawingtools.ui.MapsActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.GeofenceQuickAdapter;
import com.soltaro.android.gpstracker.holders.DialogMultiTextViewSpinnerHolder;
import com.soltaro.android.gpstracker.mvp.model.Calendar;
import com.soltaro.android.gpstracker.mvp.model.Geofence;
import com.soltaro.android.gpstracker.mvp.model.GeofenceCircle;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.GeofenceFromRouteData;
import com.soltaro.android.gpstracker.utils.GeoUtils;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.GeofenceView;
import mvp.view.SettingsListView;
import mvp.view.TripView;

import java.text.ParseException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists the user's geofences with their calendars; a tap shows one on the map, a long tap deletes
 * it, and the add button opens the create dialog, whose shape is drawn on the map. A route handed
 * over by the live-tracking screen (TRKL_MapPerDeviceActivity.pendingGeofenceRoute) opens the
 * dialog as a polyline.
 */
public class TRKL_GeofenceCollectionActivity extends BaseTrackerActivity
        implements SettingsListView, TripView, GeofenceView {
    /**
     * Request code that onActivityResult matches before it accepts drawn points.
     */
    private static final int DRAW_REQUEST = 301;
    /**
     * Spinner labels; index i here matches SHAPE_TYPES and MIN_POINTS at i, so the three lists
     * have to keep the same order.
     */
    private static final List<String> SHAPES = Arrays.asList("Circle", "Polygon", "Polyline");
    private static final List<String> SHAPE_TYPES = Arrays.asList(Geofence.TYPE_GEOFENCE_CIRCLE,
            Geofence.TYPE_GEOFENCE_POLYGON, Geofence.TYPE_GEOFENCE_POLYLINE);
    // A circle is its centre and a point of its edge, a polygon needs three corners.
    private static final int[] MIN_POINTS = {2, 3, 2};

    public AppStates states;
    public UserListPresenter adapter;
    /**
     * Given the user and asked for the list in loadGeofences.
     */
    public TrackingListPresenter presenter;
    /**
     * Sends save and delete requests for the geofence set on it.
     */
    public GeofencePresenter callback;
    public Gson gson;
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    /**
     * The calendars as last delivered and the items of the dialog's calendar spinner; null until
     * the first delivery.
     */
    List calendars;
    /**
     * Calendar id to Calendar for the rows; cleared and refilled on every delivery, so a duplicate
     * id keeps the later calendar.
     */
    LinkedHashMap calendarsById = new LinkedHashMap();
    /**
     * The type chosen in the open dialog; the spinner and hasDrawing look it up by its index in
     * SHAPE_TYPES.
     */
    String drawingType;
    /**
     * Points of the last drawing; cleared when the shape changes, so a drawing of one shape is
     * never saved as another.
     */
    DataModel drawnPoints;
    /**
     * Id of the calendar picked in the dialog; 0 until one is picked.
     */
    long calendarId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_collection);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Geofences", null, true);
        AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        GeofenceCollectionComponent.builder()
                .appComponent(component)
                .build()
                .injectGeofenceCollection(this);
        storeUser(component, user);
        presenter.setView(this);
        adapter.setView(this);
        callback.setView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Hides the add button for a restricted read-only user; the row listeners are set either
        // way.
        if (UserPermissions.isRestrictedReadonly(user)) {
            makeViewGone(buttonAdd);
        } else {
            buttonAdd.setOnClickListener(view -> showGeofenceDialog(null));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The calendars come first, the geofence rows name them.
        adapter.selectUser(user);
        adapter.refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // All three presenters drop pending work; onStart starts the chain again from the
        // calendars.
        adapter.dispose();
        presenter.dispose();
        callback.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadGeofences() {
        // The user is set before every load.
        presenter.selectUser(user);
        presenter.loadList();
    }

    private void showCalendars(List list) {
        calendars = list;
        // Cleared first so that calendars missing from the new delivery do not stay in the map.
        calendarsById.clear();
        for (Calendar calendar : (List<Calendar>) list) {
            calendarsById.put(calendar.getId(), calendar);
        }
        // The geofence load starts from here, never from onStart directly.
        loadGeofences();
        // The route is taken once; the live-tracking screen writes it again for the next one.
        GeofenceFromRouteData route = TRKL_MapPerDeviceActivity.pendingGeofenceRoute;
        if (route != null) {
            TRKL_MapPerDeviceActivity.pendingGeofenceRoute = null;
            // The dialog opens with the route's type and points, and its calendar spinner already
            // has the calendars just stored.
            showGeofenceDialog(route);
        }
    }

    private void showGeofences(List geofences) {
        // Built fresh for every list delivery, with the current calendar map.
        GeofenceQuickAdapter quickAdapter = new GeofenceQuickAdapter(geofences, calendarsById);
        quickAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                showGeofenceOnMap((Geofence) geofences.get(position)));
        quickAdapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
            confirmDelete((Geofence) geofences.get(position));
            // Returning true marks the long tap as handled.
            return true;
        });
        recyclerView.setAdapter(quickAdapter);
    }

    private void confirmDelete(Geofence geofence) {
        showCancelableDialog("Are you sure?", "Delete the geofence " + geofence.getName() + "?", "Delete!", dialog -> {
            // Deletion starts only after confirmation; the reply reloads the list through a
            // GeofenceView callback.
            dialog.dismissWithAnimation();
            callback.setGeofence(geofence);
            callback.deleteGeofence();
        });
    }

    /**
     * Opens the map view of the geofence with its points; a circle goes as its centre and the
     * point of its edge due east.
     */
    private void showGeofenceOnMap(Geofence geofence) {
        DataModel dataModel = new DataModel();
        // The area text's leading word picks the parser; anything that starts with neither CIRCLE
        // nor POLYGON is read as a polyline.
        String area = geofence.getArea();
        try {
            if (area.startsWith("CIRCLE")) {
                GeofenceCircle circle = geofence.circleFromWkt(area);
                LatLng center = new LatLng(circle.getCenterLatitude(), circle.getCenterLongitude());
                // The radius is divided by 1000 before the edge point is computed, e.g. a radius
                // of 500 is passed as 0.5.
                dataModel.setPoints(new LatLng[]{center, GeoUtils.destinationPoint(center, 90.0, circle.getRadius() / 1000.0)});
            } else if (area.startsWith("POLYGON")) {
                dataModel.setPoints(geofence.polygonFromWkt(area));
            } else {
                dataModel.setPoints(geofence.polylineFromWkt(area));
            }
        } catch (ParseException e) {
            showErrorMessage(e.getMessage());
            return;
        }
        // The same prefix test again, giving the lower-case shape name the view screen receives as
        // data.
        String shape = area.startsWith("CIRCLE") ? "circle" : area.startsWith("POLYGON") ? "polygon" : "polyline";
        showShapeOnMap(shape, geofence.getName(), dataModel);
    }

    private void showShapeOnMap(String shape, String title, DataModel dataModel) {
        Intent intent = new Intent(this, TRKL_GeofenceViewActivity.class);
        intent.putExtra("data", shape);
        intent.putExtra("ex_data", title);
        intent.putExtra("points", dataModel);
        startActivity(intent);
    }

    /**
     * The create dialog: name, description, shape, calendar, and for a polyline its width. Draw
     * opens the drawing map for the chosen shape, View shows what was drawn, Save sends it.
     */
    private void showGeofenceDialog(GeofenceFromRouteData route) {
        View layout = getLayoutInflater().inflate(R.layout.trkl_dialog_geofence, null);
        DialogMultiTextViewSpinnerHolder holder = new DialogMultiTextViewSpinnerHolder(layout);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        // Each opening resets the dialog state: a plain open starts as a circle with nothing drawn
        // and no calendar, while a route brings its own type and points.
        drawingType = route == null ? Geofence.TYPE_GEOFENCE_CIRCLE : route.getGeofenceType();
        drawnPoints = route == null ? null : route.getDataModel();
        calendarId = 0;
        setObjectTextView(holder.getDialogHeader(), "Create Geofence");
        holder.getSpinner().setItems(SHAPES);
        // The spinner shows the current type by its index in SHAPE_TYPES, e.g. a polyline route
        // selects index 2, "Polyline".
        holder.getSpinner().setSelectedIndex(SHAPE_TYPES.indexOf(drawingType));
        holder.getSpinner().setOnItemSelectedListener((view, position, id, item) -> {
            drawingType = SHAPE_TYPES.get(position);
            // Points drawn for the old shape are dropped, and the width row follows the new type.
            drawnPoints = null;
            showPolylineRow(holder);
        });
        holder.getSpinnerCalendar().setItems(calendars);
        // Only a pick sets calendarId; a spinner left untouched saves 0.
        holder.getSpinnerCalendar().setOnItemSelectedListener((view, position, id, item) ->
                calendarId = ((Calendar) item).getId());
        // Sets the width row for the starting type before the dialog shows.
        showPolylineRow(holder);
        holder.getBtn1().setOnClickListener(view -> startDrawing());
        // View and Save both do nothing but show the error until hasDrawing passes.
        holder.getBtn2().setOnClickListener(view -> {
            if (hasDrawing()) {
                showShapeOnMap(shapeOf(drawingType), getTrimmedText(holder.getTxtName()), drawnPoints);
            }
        });
        // Only closes; the drawn points stay in the field until the next opening resets them.
        holder.getBtn3().setOnClickListener(view -> dialog.dismiss());
        holder.getBtnUpdate().setOnClickListener(view -> {
            if (hasDrawing()) {
                // The geofence is built from the fields as they stand when Save is pressed; the
                // dialog closes without waiting, and a successful reply reloads the list.
                callback.setGeofence(buildGeofence(holder));
                callback.saveGeofence();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showPolylineRow(DialogMultiTextViewSpinnerHolder holder) {
        // Only a polyline shows its width row.
        holder.getPolylineLinearLayout().setVisibility(Geofence.TYPE_GEOFENCE_POLYLINE.equals(drawingType) ? View.VISIBLE : View.GONE);
    }

    /** "geofenceCircle" gives "Circle". */
    private static String shapeOf(String geofenceType) {
        // Drops the first eight characters, the length of "geofence", so the type must begin with
        // that word; startDrawing upper-cases the result, e.g. "Polygon" becomes POLYGON.
        return geofenceType.substring("geofence".length());
    }

    private boolean hasDrawing() {
        // Counts the points against MIN_POINTS for the current shape: a circle needs 2, a polygon
        // 3, a polyline 2, so e.g. a polygon with two corners is refused.
        if (drawnPoints == null || drawnPoints.getPoints() == null
                || drawnPoints.getPoints().length < MIN_POINTS[SHAPE_TYPES.indexOf(drawingType)]) {
            showErrorMessage("Draw the geofence on the map first!");
            return false;
        }
        return true;
    }

    private void startDrawing() {
        // The drawing map starts at the user's stored position, in the mode for the current shape.
        DrawingOption option = new DrawingOptionBuilder()
                .withLocation(user.getLatitude(), user.getLongitude())
                .withDrawingType(DrawingOption.DrawingType.valueOf(shapeOf(drawingType).toUpperCase()))
                .build();
        Intent intent = new Intent(this, MapsActivity.class);
        intent.putExtra(MapsActivity.MAP_OPTION, option);
        // The drawn points come back to onActivityResult under DRAW_REQUEST.
        startActivityForResult(intent, DRAW_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the earlier drawnPoints.
        if (requestCode == DRAW_REQUEST && resultCode == RESULT_OK && data != null) {
            // Only stored here; the open dialog reads it when View or Save is pressed.
            drawnPoints = data.getParcelableExtra(MapsActivity.POINTS);
        }
    }

    private Geofence buildGeofence(DialogMultiTextViewSpinnerHolder holder) {
        Geofence geofence = new Geofence();
        geofence.setName(getTrimmedText(holder.getTxtName()));
        geofence.setDescription(getTrimmedText(holder.getTxtName1()));
        geofence.setCalendarId(calendarId);
        // hasDrawing has already checked the count, so points[1] exists for a circle.
        LatLng[] points = drawnPoints.getPoints();
        if (Geofence.TYPE_GEOFENCE_CIRCLE.equals(drawingType)) {
            GeofenceCircle circle = new GeofenceCircle();
            circle.setCenterLatitude(points[0].latitude);
            circle.setCenterLongitude(points[0].longitude);
            // The first point is the centre and the second a point of the edge; the radius is the
            // distance between them, the inverse of what showGeofenceOnMap does.
            circle.setRadius(GeoUtils.distanceMeters(points[0].latitude, points[0].longitude, points[1].latitude, points[1].longitude));
            geofence.setArea(geofence.circleToWkt(circle));
        } else if (Geofence.TYPE_GEOFENCE_POLYGON.equals(drawingType)) {
            geofence.setArea(geofence.polygonToWkt(points));
        } else {
            geofence.setArea(geofence.polylineToWkt(points));
            // Only a polyline carries a value under POLYLINE_DISTANCE, read as a double from
            // txtPolylineDistance.
            geofence.set(Geofence.POLYLINE_DISTANCE, getTextAsDouble(holder.getTxtPolylineDistance()));
        }
        return geofence;
    }

    /**
     * Both calendar callbacks lead to showCalendars, which also starts the geofence load.
     */
    @Override
    public void showTrips(List calendars) {
        showCalendars(calendars);
    }

    @Override
    public void showRoutes(List calendars) {
        showCalendars(calendars);
    }

    /**
     * The four list callbacks draw the geofence rows the same way.
     */
    @Override
    public void showCameras(List geofences) {
        showGeofences(geofences);
    }

    @Override
    public void showTanks(List geofences) {
        showGeofences(geofences);
    }

    @Override
    public void showSims(List geofences) {
        showGeofences(geofences);
    }

    @Override
    public void showSchedules(List geofences) {
        showGeofences(geofences);
    }

    /**
     * Delete, create and status replies all reload the list without reading the geofence passed.
     */
    @Override
    public void showGeofence(Geofence deleted) {
        loadGeofences();
    }

    @Override
    public void showGeofenceDetails(Geofence created) {
        loadGeofences();
    }

    @Override
    public void showGeofenceStatus(Geofence updated) {
        loadGeofences();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        // Warnings show only their message, as a success message.
        showSuccessMessage(message);
    }
}
