/*
 * Shows every device of the injected user on a Google map as clustered vehicle markers, with
 * floating buttons for map type, map style, traffic, geofences, recentering and closing. onCreate
 * injects the presenters through the map component, registers this activity as their view and
 * starts a device load through resetMap. The map itself arrives later in onMapReady, so a load
 * that comes back first is parked in pendingMapState and replayed once the map exists. Tapping a
 * marker asks geofenceOverlay to load that one device, and showAccountGroups then updates the
 * marker's snippet, icon and rotation and fills the bottom sheet. onStop disposes or cancels each
 * presenter's work.
 */
package com.soltaro.android.gpstracker;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import app.di.AlarmModule;
import app.di.AppStateModule;
import app.di.GeofenceModule2;
import app.di.LocationModule2;
import app.di.ReportModule;
import app.di.SessionModule;
import app.di.SyncModule;
import app.di.TrackingModule;

import app.di2.AppComponent;
import app.di2.MapActivitiesComponent;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapBasicData;
import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapState;
import com.soltaro.android.gpstracker.mvp.model.BaseReport;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.MyClusterItem;
import com.soltaro.android.gpstracker.mvp.model.PlayBackHistoryData;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.RouteForGeofence;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.SummaryReport;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserDevicesState;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.DateFormats;
import com.soltaro.android.gpstracker.utils.IconUtils;
import com.soltaro.android.gpstracker.utils.MarkerClusterRenderer;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.VehicleIconResolver;

import in.co.trackline.trackline.gpstracker.R;

import adapters.VehicleInfoWindowAdapter;

import app.presenter.DeviceSearchPresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.LocationPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackingListPresenter;

import mvp.view.AccountListView;
import mvp.view.AllDevicesView;
import mvp.view.LocationView;
import mvp.view.PlaybackView;
import mvp.view.PositionView;
import mvp.view.SettingsListView;
import mvp.view.SummaryListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements seven view interfaces so the injected presenters can call back into one screen; many
 * of the callbacks are left empty because this screen ignores those results.
 */
public class TRKL_MapAllDevicesActivity extends MapBottomDetailsActivity implements
        LocationView,
        PlaybackView,
        PositionView,
        AllDevicesView,
        AccountListView,
        SummaryListView,
        SettingsListView
{

    /**
     * Bound by TRKL_MapAllDevicesActivity_ViewBinding, whose required lookups throw if the layout
     * lacks any of these ids.
     */
    @BindView(R.id.currentButton)
    FloatingActionButton currentButton;

    @BindView(R.id.mapTypeButton)
    FloatingActionButton mapTypeButton;

    @BindView(R.id.trafficButton)
    FloatingActionButton trafficButton;

    @BindView(R.id.geofenceButton)
    FloatingActionButton geofenceButton;

    @BindView(R.id.backButton)
    FloatingActionButton backButton;

    @BindView(R.id.mapStyleButton)
    FloatingActionButton mapStyleButton;

    @BindView(R.id.devicesList)
    MultiSnapRecyclerView recyclerView;

    /**
     * Filled by injectMapAllDevices in onCreate; none of the injected fields can be used before
     * that call returns.
     */
    @Inject
    public LocationPresenter playbackPresenter;

    @Inject
    public LiveTrackingPresenter geofencePresenter;

    @Inject
    public MapPlaybackPresenter summaryPresenter;

    @Inject
    public DevicesMapPresenter trafficPresenter;

    @Inject
    public TrackingListPresenter devicePresenter;

    @Inject
    public User user2;

    @Inject
    public Gson gson;

    @Inject
    public AppStates appStates;

    @Inject
    public DeviceSearchPresenter geofenceOverlay;

    @Inject
    public ReportPresenter2 reportPresenter;

    List deviceList = new ArrayList();

    /**
     * Stays null until getMapAsync hands the map to onMapReady.
     */
    private GoogleMap googleMapWrapper;

    /**
     * Rebuilt on every device load; resetMap clears its items and drops it before requesting a new
     * load.
     */
    private ClusterManager clusterManager;
    /**
     * Recreated with each load and seeded from lastLocation; showLocation pushes later fixes into
     * the current one.
     */
    VehicleInfoWindowAdapter infoWindowAdapter;

    /**
     * True once location updates have been started, so a repeated grant does not start them again;
     * cleared on denial and in onStop.
     */
    boolean isLoading;

    /**
     * Lets only the first load with more than one plotted device animate the camera to fit them
     * all, so later loads keep the user's view; a single plotted device still recenters on every
     * load.
     */
    boolean firstFit = true;

    /**
     * Marker last tapped in the all-devices view; showAccountGroups changes it only when the
     * loaded device's id matches.
     */
    private MyClusterItem selectedClusterItem;

    /**
     * Renderer built by showAllDevicesMap and used later to look up the selected marker;
     * showDevices builds its own local renderer and leaves this field unchanged.
     */
    private MarkerClusterRenderer clusterRenderer;

    /**
     * Holds a device load that arrived before the map was ready; onMapReady shows it.
     */
    private AllDevicesMapState pendingMapState;

    /**
     * Kept so that each newly built VehicleInfoWindowAdapter starts with the latest known position.
     */
    Location lastLocation;

    // Switches between the normal and the hybrid map type; any other type falls back to normal.
    private void toggleMapType() {
        // Example: a terrain or satellite type goes to normal with the satellite icon; normal goes
        // to hybrid with the normal-map icon; hybrid goes back to normal.
        if (getMapViewType() != GoogleMap.MAP_TYPE_NORMAL && getMapViewType() != GoogleMap.MAP_TYPE_HYBRID) {
            setMapViewType(GoogleMap.MAP_TYPE_NORMAL);
            mapTypeButton.setImageResource(R.drawable.satellite_map);
        } else {
            if (getMapViewType() == GoogleMap.MAP_TYPE_NORMAL) {
                setMapViewType(GoogleMap.MAP_TYPE_HYBRID);
                mapTypeButton.setImageResource(R.drawable.normal_map);
            } else if (getMapViewType() == GoogleMap.MAP_TYPE_HYBRID) {
                setMapViewType(GoogleMap.MAP_TYPE_NORMAL);
                mapTypeButton.setImageResource(R.drawable.satellite_map);
           }
        }

        // The stored type changes even without a map; onMapReady applies getMapViewType once the
        // map arrives.
        if (googleMapWrapper != null) {
            googleMapWrapper.setMapType(getMapViewType());
        }
    }

    /**
     * The icon shows the type a tap will switch to: satellite while the map is normal, normal for
     * any other type.
     */
    private void updateMapTypeIcon() {
        if (getMapViewType() == GoogleMap.MAP_TYPE_NORMAL) {
            mapTypeButton.setImageResource(R.drawable.satellite_map);
        } else {
            mapTypeButton.setImageResource(R.drawable.normal_map);
        }
   }

    /**
     * Clears markers, overlays and geofenceOverlay state, then restarts trafficPresenter with the
     * user and asks it to load all devices. Setting clusterManager to null drops the old
     * listeners' manager until the next load builds a new one.
     */
    private void resetMap() {
        if (clusterManager != null) {
            clusterManager.clearItems();
            clusterManager = null;
        }
        clearMap(googleMapWrapper);
        geofenceOverlay.reset();
        trafficPresenter.onResume();
        trafficPresenter.setShowDevices(false);
        trafficPresenter.setUser(user2);
        trafficPresenter.loadAllDevices();
    }

    /**
     * Builds a one-device summary request covering the start of today up to now; clearFilters runs
     * first so settings from an earlier request do not carry over.
     */
    private void requestDeviceReport(Device device) {
        List ids = new ArrayList();
        ids.add(device.getId());
        reportPresenter.clearFilters();
        reportPresenter.setDevices(ids);
        reportPresenter.setFromDate(DateFormats.formatIsoTimestamp(getStartOfDay()));
        reportPresenter.setToDate(DateFormats.formatIsoTimestamp(getCurrentDate()));
        reportPresenter.setTimeSlot(null);
        reportPresenter.setIncludeActive(false);
        reportPresenter.loadSummary("application/json");
    }

    /**
     * Called from onGeofenceClicked when isGeofencesChanged is false, loading the full list for
     * the user through devicePresenter.
     */
    private void startDevicePresenter() {
        devicePresenter.selectUser(user2);
        devicePresenter.setShowAll(true);
        devicePresenter.loadList();
    }

    /**
     * Must run after injection; sets this activity as view on every presenter except
     * playbackPresenter, which is attached only when location is granted, then starts the first
     * load.
     */
    private void attachPresenters() {
        geofencePresenter.setView(this);
        summaryPresenter.attachView(this);
        trafficPresenter.setView(this);
        devicePresenter.setView(this);
        geofenceOverlay.setView(this);
        reportPresenter.attachView(this);
        resetMap();
    }

    private void onMapTypeClicked(View view) {
        toggleMapType();
    }

    private void onMapStyleClicked(View view) {
        refreshMap();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCurrentClicked(View view) {
        resetMap();
    }

    /**
     * With geofences already set, a tap toggles their overlays and refreshes the icon; otherwise
     * it starts a devicePresenter load instead of drawing anything.
     */
    private void onGeofenceClicked(View view) {
        if (isGeofencesChanged()) {
            if (isOverlaysShown()) {
                removeAllOverlays();
            } else {
                drawGeofences(googleMapWrapper);
            }
            updateGeofenceButton();
        } else {
            startDevicePresenter();
        }
    }

    /**
     * Flips the stored flag and applies it to the map if present; onMapReady applies the stored
     * flag when the map arrives later.
     */
    private void onTrafficClicked(View view) {
        setTrafficEnabled(!isTrafficEnabled());
        if (googleMapWrapper != null) {
            googleMapWrapper.setTrafficEnabled(isTrafficEnabled());
        }
        updateTrafficButton();
    }

    /**
     * Remembers the tapped item and asks geofenceOverlay to load just that device. Returning false
     * leaves the default marker click handling, showing the info window and moving the camera, in
     * place.
     */
    private boolean onClusterSelected(MyClusterItem item) {
        selectedClusterItem = item;
        List deviceIds = new ArrayList();
        deviceIds.add(item.getDevice().getId());
        geofenceOverlay.selectDevices(deviceIds);
        geofenceOverlay.loadSelectedDevices();
        return false;
    }

    /**
     * Used for items built by showDevices, which already carry their position, so the sheet is
     * filled at once without another load.
     */
    private boolean onIdleClusterClicked(MyClusterItem item) {
        bindDetails(user2, item.getDevice(), "Idle Time", item.getDevicePosition(), false);
        setSheetStateWithCallback(googleMapWrapper);
        return false;
    }
    
    /**
     * Attached as the info-window close listener in showAllDevicesMap; closing a marker's window
     * collapses the bottom sheet.
     */
    private void onAllDevicesCameraMove(Marker marker) {
        collapseSheet(googleMapWrapper);
    }

    /**
     * Same role as onAllDevicesCameraMove, attached by showDevices.
     */
    private void onDeviceCameraMove(Marker marker) {
        collapseSheet(googleMapWrapper);
    }

    /**
     * The icon reflects the next action, geofence_off while overlays are shown; the click listener
     * is set again on each refresh and replaces the previous one.
     */
    private void updateGeofenceButton() {
        int icon = isOverlaysShown() ? R.drawable.geofence_off : R.drawable.geofence_on;
        geofenceButton.setImageResource(icon);

        geofenceButton.setOnClickListener(v -> onGeofenceClicked(v));
    }

    private void updateTrafficButton() {
        int icon = isTrafficEnabled() ? R.drawable.ic_traffic_mode_off_24dp : R.drawable.ic_traffic_mode_on_24dp;
        trafficButton.setImageResource(icon);

        trafficButton.setOnClickListener(v -> onTrafficClicked(v));
    }

    /**
     * Left empty, so sheet expansion changes have no effect on this screen.
     */
    @Override
    protected void setSheetExpanded(boolean expanded) {

    }

    @Override
    protected void resolveLayout() {
        setLayoutId(R.layout.trkl_activity_map_all_devices);
    }

    /**
     * Answers the base class's fuel request for a device with today's summary report; showFilters
     * shows its spent fuel.
     */
    @Override
    protected void requestDeviceFuel(Device device) {
        requestDeviceReport(device);
    }

    @Override
    public void onMapReady() {}

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showPlaybackPoints(List entries) {

    }

    @Override
    public void showSchedules(List entries) {

    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showLogin() {
        // Shows the dialog field directly, while showLoading goes through dismissProgressDialog.
        progressDialog.show();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showWarning(String title, String message) {
        showSuccessDialog(title, message);
    }

    @Override
    public void setTracking(boolean enabled) {

    }

    @Override
    public void onLocationRequested() {
        if (googleMapWrapper != null) {
            googleMapWrapper.setMyLocationEnabled(true);
        }
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    /**
     * Clearing isLoading lets a later grant start location updates again.
     */
    @Override
    public void onLocationDenied() {
        isLoading = false;
        playbackPresenter.dispose();
    }

    /**
     * isLoading keeps repeated grants from attaching the view and starting updates a second time.
     */
    @Override
    public void onLocationGranted() {
        if (!isLoading) {
            playbackPresenter.setView(this);
            playbackPresenter.startLocationUpdates();
        }
        isLoading = true;
    }

    /**
     * Keeps the latest fix for adapters built by later loads and pushes it into the current one; a
     * null fix only shows a message and keeps the previous fix.
     */
    @Override
    public void showLocation(Location location) {
        if (location != null) {
            lastLocation = location;
            if (infoWindowAdapter != null) {
                infoWindowAdapter.setLocation(location);
            }
        } else {
            showShortMessage("Current location not available, enable GPS!");
        }
    }

    @Override
    public void hideLocation() {
        playbackPresenter.dispose();
    }

    @Override
    public void showPlayback(PlayBackHistoryData data) {

    }

    @Override
    public void hidePlayback() {

    }

    @Override
    public void showServer(Server server) {

    }

    /**
     * Flips the stored style and applies it if the map exists; otherwise onMapReady applies the
     * stored style.
     */
    protected void refreshMap() {
        toggleMapStyle();
        if (googleMapWrapper != null) {
            googleMapWrapper.setMapStyle(getMapStyleOptions());
        }
    }

    /**
     * Rebuilds clustering from scratch each time and adds one cluster item per entry that has a
     * position; entries without one are skipped. Example: three entries, one with a null position,
     * give index 2, and on the first load the camera fits both points with 100 px of padding.
     */
    @Override
    public void showAllDevicesMap(AllDevicesMapState map) {
        if (googleMapWrapper == null) {
            pendingMapState = map;
            return;
        }

        // The manager has to receive camera-idle events to recluster on zoom, and marker clicks to
        // dispatch item clicks to onClusterSelected.
        clusterManager = new ClusterManager<>(this, googleMapWrapper);
        googleMapWrapper.setOnCameraIdleListener(clusterManager);
        googleMapWrapper.setOnMarkerClickListener(clusterManager);

        clusterRenderer = new MarkerClusterRenderer(this, googleMapWrapper, clusterManager);
        clusterManager.setRenderer(clusterRenderer);

        clusterManager.setOnClusterItemClickListener(item -> onClusterSelected((MyClusterItem) item));

        infoWindowAdapter = new VehicleInfoWindowAdapter(this, lastLocation, user2);
        googleMapWrapper.setInfoWindowAdapter(infoWindowAdapter);

        googleMapWrapper.setOnInfoWindowCloseListener(marker -> onAllDevicesCameraMove(marker));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<AllDevicesMapBasicData> deviceList = map.getDevicesMapBasicDataList();
        // index counts plotted items, not list entries; plotted keeps the last one so a single
        // device can be centered.
        int index = 0;
        Position plotted = null;
        for (AllDevicesMapBasicData item : deviceList) {
            Position position = item.getPosition();
            Device device = item.getDevice();
            if (position != null) {
                plotted = position;
                MyClusterItem clusterItem = new MyClusterItem(position.getLatitude(), position.getLongitude(), device.getName(), "");
                clusterItem.setDevice(device);
                clusterItem.setCourse((float) position.getCourse());
                clusterItem.setImageName(VehicleIconResolver.getVehicleIconKey(user2, position, null, device, true, false));
                clusterManager.addItem(clusterItem);
                builder.include(clusterItem.getPosition());
                index++;
            }
        }

        clusterRenderer.setZoomState(index, ReportFormats.getCcmlLimit(user2));

        // Added items are only drawn after cluster() runs.
        clusterManager.cluster();

        // A single device gets a fixed zoom of 15 because bounds around one point have no extent;
        // with zero plotted devices the camera stays where it is.
        if (index == 1) {
            Position position = plotted;
            if (position != null) {
                googleMapWrapper.moveCamera( 
                        CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(), position.getLongitude()), 15.0F));
            }
        } else if (index > 1 && firstFit) {
            LatLngBounds bounds = builder.build();
            googleMapWrapper.animateCamera(CameraUpdateFactory.newLatLngBounds( bounds, 100));
        }
        // Cleared after every load, including one with zero or one device, so only the very first
        // load can auto-fit.
        firstFit = false;
        // Redraws geofence overlays after the reload when geofences are set and meant to be shown.
        if (isGeofencesChanged() && isOverlaysShown()) {
            drawGeofences(googleMapWrapper);
        }
    }

    /**
     * Same build as showAllDevicesMap but from DeviceCumPosition entries: each item also keeps its
     * position and uses the address as snippet, and a tap goes to onIdleClusterClicked. No zoom
     * state is passed to this renderer.
     */
    @Override
    public void showDevices(List deviceList) {
        clusterManager = new ClusterManager<>(this, googleMapWrapper);
        googleMapWrapper.setOnCameraIdleListener(clusterManager);
        googleMapWrapper.setOnMarkerClickListener(clusterManager);

        MarkerClusterRenderer clusterRenderer = new MarkerClusterRenderer(this, googleMapWrapper, clusterManager);
        clusterManager.setRenderer(clusterRenderer);

        clusterManager.setOnClusterItemClickListener(item -> onIdleClusterClicked((MyClusterItem) item));

        infoWindowAdapter = new VehicleInfoWindowAdapter(this, lastLocation, user2);
        googleMapWrapper.setInfoWindowAdapter(infoWindowAdapter);

        googleMapWrapper.setOnInfoWindowCloseListener(marker -> onDeviceCameraMove(marker));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int index = 0;
        Position plotted = null;
        for (Object object : deviceList) {
            // Every entry must be a DeviceCumPosition; any other type throws ClassCastException.
            DeviceCumPosition item = (DeviceCumPosition) object;
            Position position = item.getPosition();
            Device device = item.getDevice();
            if (position != null) {
                plotted = position;
                MyClusterItem clusterItem = new MyClusterItem(position.getLatitude(), position.getLongitude(), device.getName(), position.getAddress());
                clusterItem.setDevice(device);
                clusterItem.setDevicePosition(position);
                clusterItem.setCourse((float) position.getCourse());
                clusterItem.setImageName(VehicleIconResolver.getVehicleIconKey(user2, position, null, device, true, false));
                clusterManager.addItem(clusterItem);
                builder.include(clusterItem.getPosition());
                index++;
            }
        }

        clusterManager.cluster();

        if (index == 1) {
            Position position = plotted;
            if (position != null) {
                googleMapWrapper.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatitude(), position.getLongitude()), 15.0F));
            }
        } else if (index > 1 && firstFit) {
            LatLngBounds bounds = builder.build();
            googleMapWrapper.animateCamera(CameraUpdateFactory.newLatLngBounds( bounds, 100));
        }
        firstFit = false;
        if (isGeofencesChanged() && isOverlaysShown()) {
            drawGeofences(googleMapWrapper);
        }
    }

    @Override
    public void showPosition(Position position) {

    }

    @Override
    public void showPositionFor(String text, Position position, boolean flag) {

    }

    /**
     * Stops the work of every presenter before the base class stops; isLoading is cleared so the
     * next grant restarts location updates.
     */
    @Override
    protected void onStop() {
        playbackPresenter.dispose();
        isLoading = false;
        geofenceOverlay.dispose();
        geofencePresenter.stopTracking();
        devicePresenter.dispose();
        summaryPresenter.cancelSubscription();
        reportPresenter.cancelRequest();
        super.onStop();
    }

    /**
     * Order matters here: injection fills the presenters and user2 before storeUser, setUser and
     * attachPresenters use them, and the map is only requested afterwards, arriving later in
     * onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars while the layout stays stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        MapActivitiesComponent
                .builder()
                .setAppComponent(appComponent)
                .setAppStateModule(new AppStateModule())
                .setLocationModule(new LocationModule2())
                .setSyncModule(new SyncModule())
                .setGeofenceModule(new GeofenceModule2())
                .setSessionModule(new SessionModule())
                .setReportModule(new ReportModule())
                .setTrackingModule(new TrackingModule())
                .setAlarmModule(new AlarmModule())
                .build()
                .injectMapAllDevices(this);

        storeUser(appComponent, user2);
        setUser(user2);

        applySheetState(true, 5, 0);

        attachPresenters();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> onMapReady(googleMap));
        }

        backButton.setOnClickListener(v -> onBackClicked(v));
        currentButton.setOnClickListener(v -> onCurrentClicked(v));

        updateMapTypeIcon();
        mapTypeButton.setOnClickListener(v -> onMapTypeClicked(v));
        mapStyleButton.setOnClickListener(v -> onMapStyleClicked(v));

        updateTrafficButton();
        updateGeofenceButton();

    }

    /**
     * Applies the style, type and traffic settings that may have changed before the map existed,
     * then replays a parked load. pendingMapState is cleared before the replay so that load is
     * shown only once.
     */
    protected void onMapReady(GoogleMap googleMapWrapper) {
        this.googleMapWrapper = googleMapWrapper;
        if (googleMapWrapper != null) {
            // Padding moves the map's own controls and camera center inward, with the largest
            // inset of 78 dp at the top.
            googleMapWrapper.setPadding(dpToPixelsFromResources(4.0F) , dpToPixelsFromResources(78.0F), dpToPixelsFromResources(5.0F), dpToPixelsFromResources(5.0F));
            googleMapWrapper.getUiSettings().setCompassEnabled(true);
            googleMapWrapper.getUiSettings().setZoomControlsEnabled(true);
            googleMapWrapper.getUiSettings().setMapToolbarEnabled(true);
            googleMapWrapper.getUiSettings().setMyLocationButtonEnabled(true);
            googleMapWrapper.setMapStyle(getMapStyleOptions());
            googleMapWrapper.setMapType(getMapViewType());
            googleMapWrapper.setTrafficEnabled(isTrafficEnabled());
            addSheetCallback(this.googleMapWrapper);
            if (pendingMapState != null) {
                AllDevicesMapState state = pendingMapState;
                pendingMapState = null;
                showAllDevicesMap(state);
            }
        }
    }

    /**
     * An empty list keeps any earlier geofences and only shows a message.
     */
    @Override
    public void showTanks(List deviceList) {
        if (deviceList.isEmpty()) {
            showShortMessage("You don't have Geofence!");
            return;
        }
        setGeofences(deviceList);
        drawGeofences(googleMapWrapper);
        updateGeofenceButton();
    }

    @Override
    public void showGeofenceRoute(RouteForGeofence geofence) {

    }

    @Override
    public void showBoards(List library) {
    }

    @Override
    public void showCameras(List groupList) {

    }

    @Override
    public void showGroupsList(List groupList) {

    }

    @Override
    public void showAccounts(List accountList) {

    }

    @Override
    public void showVehicles(List vehicleList) {

    }

    @Override
    public void showCompanies(List companies) {

    }

    @Override
    public void showPages(List tripList) {

    }

    /**
     * Only the first entry is read and it must be a SummaryReport; the spent fuel is formatted
     * with the user's settings.
     */
    @Override
    public void showFilters(List list) {
        if (ValueChecks.isEmptyCollection(list)) {
            showShortMessage("No data found");
            return;
        }
        BaseReport report = (SummaryReport) list.get(0);
        showShortMessage("Today Fuel: ~ " + ReportFormats.formatVolume(user2, report.getSpentFuel(), false));
    }

    @Override
    public void showUnits(List list) {

    }

    @Override
    public void showCharts(List list) {

    }

    @Override
    public void showContacts(List list) {

    }

    @Override
    public void showOrders(List list) {

    }

    @Override
    public void showPanels(List list) {}

    @Override
    public void showHubs(List hubs) {

    }

    @Override
    public void showSensors(List chains) {

    }
    @Override
    public void showUserDevices(UserDevicesState devices) {
    }

    @Override
    public void showSims(List items) {
    }

    /**
     * Uses only the first entry. The selected marker's snippet, icon and rotation change only when
     * its device id matches the entry's, but the sheet is filled from the entry in every non-empty
     * case.
     */
    @Override
    public void showAccountGroups(List entries) {
        if (ValueChecks.isEmptyCollection(entries)) {
            showShortMessage("Data not found!");
            return;
        }
        DeviceCumPosition entry = (DeviceCumPosition) entries.get(0);
        if (selectedClusterItem != null && selectedClusterItem.getDevice().getId() == entry.getDevice().getId()) {
            Position position = entry.getPosition();
            if (position != null) {
                selectedClusterItem.setmSnippet(position.getAddress());
                clusterRenderer.getMarker(selectedClusterItem).setSnippet(position.getAddress());
                clusterRenderer.getMarker(selectedClusterItem).setIcon(IconUtils.getVehicleIcon(this, selectedClusterItem.getImageName(), 24, 42));
                clusterRenderer.getMarker(selectedClusterItem).setRotation(VehicleIconResolver.getPersonSafeValue(selectedClusterItem.getImageName(), selectedClusterItem.getCourse()));
                }
            }
        bindDetails(user2, entry.getDevice(), "Idle Time", entry.getPosition(), false);
        setSheetStateWithCallback(googleMapWrapper);
    }

    @Override
    public void showViews(List entries) {
    }
}
