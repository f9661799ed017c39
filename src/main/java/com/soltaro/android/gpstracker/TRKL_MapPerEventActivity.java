/*
 * Shows one recorded position on a Google map, read together with its device from JSON intent
 * extras, and lets the user switch the map type and the traffic layer. onCreate injects the
 * presenters and the user, attaches this activity to them, parses the extras and requests the map
 * asynchronously. onMapReady then styles the map and places a single clustered marker with the
 * camera zoomed onto it. Tapping the marker binds the device and position into the bottom sheet,
 * and closing the info window collapses the sheet. A summary report for the device from the start
 * of the day ends in showFilters, which shows the spent fuel, and location updates start once per
 * grant, guarded by loading.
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
import app.di.SyncModule;
import app.di.TrackingModule;

import app.di2.AppComponent;
import app.di2.MapActivitiesComponent;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapState;
import com.soltaro.android.gpstracker.mvp.model.Device;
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
import com.soltaro.android.gpstracker.utils.MarkerClusterRenderer;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import app.presenter.DeviceSearchPresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.LocationPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;

import mvp.view.AccountListView;
import mvp.view.AllDevicesView;
import mvp.view.LocationView;
import mvp.view.PlaybackView;
import mvp.view.PositionView;
import mvp.view.SummaryListView;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

import adapters.VehicleInfoWindowAdapter;

public class TRKL_MapPerEventActivity extends MapBottomDetailsActivity implements LocationView, PlaybackView, PositionView, AllDevicesView, AccountListView, SummaryListView {

    @BindView(R.id.backButton)
    FloatingActionButton backButton;
    public LocationPresenter trackingPresenter;
    public LiveTrackingPresenter devicePresenter;
    public DevicesMapPresenter summaryPresenter;
    public ReportPresenter2 reportPresenter;
    public User user;
    public Gson gson;
    public AppStates appStates;
    public DeviceSearchPresenter playbackPresenter;
    public MapPlaybackPresenter geofencePresenter;
    /**
     * Latest known user location; passed to the info window adapter when the markers are set up,
     * so a location received before the map is ready is not lost.
     */
    Location lastLocation;
    VehicleInfoWindowAdapter locationHelper;
    private ClusterManager clusterManager;
    private Position position;
    private GoogleMap googleMap;
    private Device device;
    @BindView(R.id.mapTypeButton)
    FloatingActionButton mapTypeButton;
    @BindView(R.id.trafficButton)
    FloatingActionButton trafficButton;
    /**
     * True while location updates run; set in onLocationGranted and cleared in onStop and
     * onLocationDenied so that a later grant starts updates again.
     */
    boolean loading;
    List devices = new ArrayList<>();

    private void onMapTypeClick(View view) {
        toggleMapType();
    }

    /**
     * Flips the stored traffic flag, applies it to the map only if the map is already available,
     * and then refreshes the button icon to match.
     */
    private void onTrafficClick(View view) {
        setTrafficEnabled(!isTrafficEnabled());
        if (googleMap != null) {
            googleMap.setTrafficEnabled(isTrafficEnabled());
        }
        updateTrafficButton();
    }

    /**
     * Returning false leaves the event unconsumed, so the cluster manager's default marker
     * handling still centres the map and opens the info window after the sheet is filled.
     */
    private boolean onClusterItemClick(final MyClusterItem item) {
        bindPosition(item.getDevice(), item.getDevicePosition(), false);
        setSheetStateWithCallback(googleMap);
        return false;
    }

    /**
     * Runs when the info window closes, so dismissing the marker's popup also collapses the
     * details sheet.
     */
    private void onRouteChanged(Marker mark) {
        collapseSheet(googleMap);
    }

    /**
     * The icon shows the action a tap will perform: with traffic on it shows the off icon. The
     * click listener is also attached here, so onCreate's call wires the button.
     */
    private void updateTrafficButton() {
        int id = isTrafficEnabled() ? R.drawable.ic_traffic_mode_off_24dp : R.drawable.ic_traffic_mode_on_24dp;
        trafficButton.setImageResource(id);
        trafficButton.setOnClickListener(this::onTrafficClick);
    }

    /**
     * The parameter named device is a Position, while the marker title comes from the Device
     * field; both come from the intent extras. A null position adds no marker and leaves the
     * camera where it is.
     */
    private void setupMarkers(Position device) {
        clusterManager = new ClusterManager(this, googleMap);
        // The cluster manager must receive camera idle and marker click events so it can recluster
        // and dispatch item clicks to onClusterItemClick.
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        MarkerClusterRenderer renderer =
                new MarkerClusterRenderer(this, googleMap, clusterManager);
        clusterManager.setRenderer(renderer);
        clusterManager.setOnClusterItemClickListener(item -> onClusterItemClick((MyClusterItem) item));
        locationHelper = new VehicleInfoWindowAdapter(this, lastLocation, user);
        googleMap.setInfoWindowAdapter(locationHelper);
        googleMap.setOnInfoWindowCloseListener(this::onRouteChanged);

        boolean added = false;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (device != null) {
            MyClusterItem item = new MyClusterItem(device.getLatitude(), device.getLongitude(), this.device.getName(), device.getAddress());
            item.setDevice(this.device);
            item.setDevicePosition(device);
            item.setImageName("flag_green");
            clusterManager.addItem(item);
            builder.include(item.getPosition());
            added = true;
        }
        // cluster() renders the items added so far; without it the marker would not appear until
        // the next camera idle event.
        clusterManager.cluster();
        if (added) {
            if (device != null) {
                LatLng lastKnown = new LatLng(device.getLatitude(), device.getLongitude());
                // Centres on the single position at zoom 15 instead of fitting the bounds from
                // builder, which with one point would have no extent.
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(lastKnown, 15.0F);
                googleMap.moveCamera(update);
            }
        }
    }

    /**
     * Normal switches to hybrid and hybrid back to normal; any other type, such as satellite or
     * terrain, resets to normal. The icon always shows the type the next tap leads to.
     */
    private void toggleMapType() {
        if (getMapViewType() == GoogleMap.MAP_TYPE_NORMAL || getMapViewType() == GoogleMap.MAP_TYPE_HYBRID) {
            if (getMapViewType() == GoogleMap.MAP_TYPE_NORMAL) {
                setMapViewType(GoogleMap.MAP_TYPE_HYBRID);
                mapTypeButton.setImageResource(R.drawable.normal_map);
            } else if (getMapViewType() == GoogleMap.MAP_TYPE_HYBRID) {
                setMapViewType(GoogleMap.MAP_TYPE_NORMAL);
                mapTypeButton.setImageResource(R.drawable.satellite_map);
            }
        } else {
            setMapViewType(GoogleMap.MAP_TYPE_NORMAL);
            mapTypeButton.setImageResource(R.drawable.satellite_map);
        }
        if (googleMap != null) {
            googleMap.setMapType(getMapViewType());
        }
    }

    /**
     * Sets the initial icon from the stored type: normal shows the satellite icon, every other
     * type shows the normal icon.
     */
    private void updateMapTypeButton() {
        if (getMapViewType() == GoogleMap.MAP_TYPE_NORMAL) {
            mapTypeButton.setImageResource(R.drawable.satellite_map);
        } else {
            mapTypeButton.setImageResource(R.drawable.normal_map);
        }
    }

    @Override
    protected void requestDeviceFuel(Device device) {
        fetchDeviceHistory(device);
    }

    /**
     * Asks for a summary covering one device from the start of today up to now; the answer arrives
     * in showFilters.
     */
    private void fetchDeviceHistory(Device device) {
        List devices = new ArrayList<Long>();
        devices.add(device.getId());
        // Filters are cleared first so that values left by an earlier request do not narrow this
        // one.
        reportPresenter.clearFilters();
        reportPresenter.setDevices(devices);
        reportPresenter.setFromDate(DateFormats.formatIsoTimestamp(getStartOfDay()));
        reportPresenter.setToDate(DateFormats.formatIsoTimestamp(getCurrentDate()));
        reportPresenter.setTimeSlot(null);
        reportPresenter.setIncludeActive(false);
        reportPresenter.loadSummary("application/json");
    }

    private void initPresenters() {
        devicePresenter.setView(this);
        geofencePresenter.attachView(this);
        summaryPresenter.setView(this);
        playbackPresenter.setView(this);
        reportPresenter.attachView(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Like the other empty overrides here, this exists only to satisfy an implemented view
     * interface; this screen ignores the callback.
     */
    @Override
    public void showAccounts(List companies) {

    }

    @Override
    public void showBoards(List boards) {

    }

    @Override
    public void showGeofenceRoute(RouteForGeofence route) {

    }

    @Override
    public void showPositionFor(String device, Position position, boolean loading) {

    }

    @Override
    protected void setSheetExpanded(boolean expanded) {

    }

    @Override
    protected void resolveLayout() {
        setLayoutId(R.layout.trkl_activity_map_for_events);
    }


    /**
     * googleMap is assigned before anything else because setupMarkers and the sheet callback read
     * the field rather than the parameter.
     */
    protected void onMapReady(GoogleMap map) {
        googleMap = map;
        if (map != null) {
            // Padding moves the controls and the camera centre in from the edges, with a much
            // larger top inset of 78 dp than the others.
            map.setPadding(dpToPixelsFromResources(4.0F),
                    dpToPixelsFromResources(78.0F), dpToPixelsFromResources(5.0F),
                    dpToPixelsFromResources(5.0F));
            map.getUiSettings().setCompassEnabled(true);
            map.getUiSettings().setZoomControlsEnabled(true);
            map.getUiSettings().setMapToolbarEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(true);
            // Style, type and traffic come from stored state, so the map opens as the user last
            // left it.
            map.setMapStyle(getMapStyleOptions());
            map.setMapType(getMapViewType());
            map.setTrafficEnabled(isTrafficEnabled());
            setupMarkers(position);
            addSheetCallback(googleMap);
        }
    }

    @Override
    public void showVehicles(List list) {

    }

    @Override
    public void showSensors(List sensors) {

    }

    @Override
    public void showFilters(List filters) {
        // A null or empty list shows "No data found"; otherwise only the first report is used and
        // its spent fuel is formatted for the user's units.
        if (ValueChecks.isEmptyCollection(filters)) {
            showShortMessage("No data found");
            return;
        }
        SummaryReport report = (SummaryReport) filters.get(0);
        showErrorMessage("Today Fuel: ~ " + ReportFormats.formatVolume(user, report.getSpentFuel(), false));
    }

    @Override
    public void showGroupsList(List list) {

    }

    @Override
    public void showLogin() {
        progressDialog.show();
    }

    @Override
    public void showHubs(List hubs) {

    }

    @Override
    public void showUserDevices(UserDevicesState state) {

    }

    @Override
    public void showCompanies(List companies) {

    }

    /**
     * Caches the location and, if the markers already exist, pushes it into the info window
     * adapter; a null location only shows a message asking to enable GPS.
     */
    @Override
    public void showLocation(Location location) {
        if (location != null) {
            lastLocation = location;
            if (locationHelper != null) {
                locationHelper.setLocation(location);
            }
        } else {
            showErrorMessage("Current location not available, enable GPS!");
        }
    }

    @Override
    public void showHeaders(List headers) {

    }

    @Override
    public void setTracking(boolean tracking) {

    }

    @Override
    public void showAccountGroups(List list) {

    }

    public void onMapUpdated() {

    }

    @Override
    public void showCharts(List charts) {

    }

    @Override
    public void showPlayback(PlayBackHistoryData data) {

    }

    @Override
    public void showOrders(List orders) {

    }


    @Override
    public void showPanels(List reports) {

    }

    @Override
    public void showPages(List pages) {
    }

    @Override
    public void showDevices(List routes) {
    }


    @Override
    public void showError(String error) {
    }

    @Override
    public void showPosition(Position device) {

    }


    /**
     * Injection runs before storeUser and initPresenters because user, gson and the presenters are
     * injected fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        MapActivitiesComponent.builder().setAppComponent(component)
                .setAppStateModule(new AppStateModule())
                .setLocationModule(new LocationModule2())
                .setSyncModule(new SyncModule())
                .setGeofenceModule(new GeofenceModule2())
                .setReportModule(new ReportModule())
                .setTrackingModule(new TrackingModule())
                .setAlarmModule(new AlarmModule()).build()
                .injectMapPerEvent(this);
        storeUser(component, user);
        setUser(user);
        applySheetState(true, BottomSheetBehavior.STATE_HIDDEN, 0);
        initPresenters();
        // Both extras are parsed before getMapAsync, since the map callback runs later and reads
        // position and device in setupMarkers.
        position = gson.fromJson(getIntent().getStringExtra("data"), Position.class);
        device = gson.fromJson(getIntent().getStringExtra("ex_data"), Device.class);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this::onMapReady);
        }
        backButton.setOnClickListener(this::onBackClick);
        updateMapTypeButton();
        mapTypeButton.setOnClickListener(this::onMapTypeClick);
        updateTrafficButton();
    }

    @Override
    public void hideLocation() {
        trackingPresenter.dispose();
    }

    /**
     * Stops location updates, playback, tracking, geofence and report work before the base stop,
     * and resets loading so updates restart on the next grant.
     */
    @Override
    protected void onStop() {
        trackingPresenter.dispose();
        loading = false;
        playbackPresenter.dispose();
        devicePresenter.stopTracking();
        geofencePresenter.cancelSubscription();
        reportPresenter.cancelRequest();
        super.onStop();
    }


    @Override
    public void showServer(Server server) {

    }

    @Override
    public void showContacts(List contacts) {

    }

    @Override
    public void showPlaybackPoints(List points) {

    }

    @Override
    public void showAllDevicesMap(AllDevicesMapState state) {

    }

    @Override
    public void showUnits(List units) {

    }

    @Override
    public void showInfo(String title, String info) {
        showInfoDialog(title, info);
    }

    @Override
    public void hidePlayback() {

    }

    @Override
    public void showViews(List views) {

    }

    /**
     * Turns on the my-location layer only when the map exists; before onMapReady the request has
     * no effect on the map.
     */
    @Override
    public void onLocationRequested() {
        if (googleMap != null) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Clears loading as well as stopping updates, so a later grant starts them again.
     */
    @Override
    public void onLocationDenied() {
        loading = false;
        trackingPresenter.dispose();
    }

    @Override
    public void onLocationGranted() {
        // Location updates are started only once until they are stopped again.
        if (!loading) {
            trackingPresenter.setView(this);
            trackingPresenter.startLocationUpdates();
        }
        loading = true;
    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showWarning(String title, String info) {
        showSuccessDialog(title, info);
    }

    @Override
    public void showLoading() {
        dismissProgressDialog();
    }
}
