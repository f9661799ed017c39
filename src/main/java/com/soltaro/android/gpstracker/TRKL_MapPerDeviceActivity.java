/*
 * Shows one tracked device on a map and switches between live tracking and playback of its
 * position history. In live mode the map presenter, started by restartTracking once the map loads,
 * feeds positions to showPositionFor, which refreshes the bottom details and lastPosition.
 * Playback begins when the history presenter calls showPlayback with route data: speed-coloured
 * polylines, stop, event and direction markers are drawn, then a Handler runnable steps through
 * the positions, moving the marker and adding up distance. Date ranges reach onIntervalSelected,
 * which either fetches history or, while liveShareConfig is set, builds a live-location share
 * request. Presenters are injected in onCreate, bound in initPresenters and released in onDestroy.
 */
package com.soltaro.android.gpstracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.di.AlarmModule;
import app.di.AppStateModule;
import app.di.EventModule;
import app.di.LocationModule;
import app.di.LocationModule2;
import app.di.ReportModule;
import app.di.SessionModule;
import app.di.TrackingModule;
import app.di.VehicleModule2;

import app.di2.AppComponent;
import app.di2.MapPerDeviceComponent;

import app.fragments.CommandsDialog;
import app.fragments.DateIntervalDialog;
import app.fragments.LiveLocationShareDialog;
import app.fragments.PoiShareDialog;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.LocationPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackingListPresenter;

import mvp.view.DeviceView;
import mvp.view.HistoryView;
import mvp.view.LocationView;
import mvp.view.PlainView;
import mvp.view.PlaybackView;
import mvp.view.PositionView;
import mvp.view.SettingsListView;
import mvp.view.SummaryListView;

import adapters.PlaybackInfoWindowAdapter;
import adapters.VehicleInfoWindowAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.appyvet.materialrangebar.RangeBar;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.github.velmefen.extramaputils.model.ExtraPolyline;
import com.github.velmefen.extramaputils.model.ViewOption;
import com.github.velmefen.extramaputils.utils.MapUtils;
import com.github.informramiz.daypickerlibrary.views.DayPickerDialog;
import com.github.informramiz.daypickerlibrary.views.DayPickerView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.maps.android.clustering.ClusterManager;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import net.gotev.speech.Speech;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import com.mukesh.OtpView;
import com.soltaro.android.gpstracker.fragments.MySupportMapFragment;
import com.soltaro.android.gpstracker.holders.DialogOBDDataHolder;
import com.soltaro.android.gpstracker.holders.DialogRangeBarViewHolder;
import com.soltaro.android.gpstracker.holders.DialogRouteSettingsHolder;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.Command;
import com.soltaro.android.gpstracker.mvp.model.CustomDateTimeInterval;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DistanceErrorHandler;
import com.soltaro.android.gpstracker.mvp.model.EventInfoWindowData;
import com.soltaro.android.gpstracker.mvp.model.EventMarkerItem;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.LIVE_LOCATION_TIME_FRAME_TYPE;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareRequest;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareTime;
import com.soltaro.android.gpstracker.mvp.model.MarkerItem;
import com.soltaro.android.gpstracker.mvp.model.NearByPOIData;
import com.soltaro.android.gpstracker.mvp.model.PlayBackHistoryData;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.PositionsWithTheirSpeed;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.RouteForGeofence;
import com.soltaro.android.gpstracker.mvp.model.StopInfoWindowData;
import com.soltaro.android.gpstracker.mvp.model.SummaryReport;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.mvp.model.utils.GeofenceFromRouteData;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.DateFormats;
import com.soltaro.android.gpstracker.utils.GeoUtils;
import com.soltaro.android.gpstracker.utils.IconUtils;
import com.soltaro.android.gpstracker.utils.LiveLocationFilter;
import com.soltaro.android.gpstracker.utils.MarkerOptionsFactory;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.VehicleIconResolver;
import com.soltaro.android.gpstracker.views.BoxedVerticalSeekBar;

import in.co.trackline.trackline.gpstracker.R;

import widget.MapContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TRKL_MapPerDeviceActivity extends MapBottomDetailsActivity implements LocationView, PlainView,
        PlaybackView, HistoryView, PositionView, SettingsListView, DeviceView,
        SummaryListView, BaseTrackerActivity.DateTimeIntervalCallback, MapContainer.OnMapGestureListener {
    /**
     * Static, so it outlives this activity; showGeofenceRoute sets it just before starting the
     * geofence collection activity.
     */
    public static GeofenceFromRouteData pendingGeofenceRoute;
    public User user3;
    public DevicePresenter liveLocationPresenter;
    public AppStates appState;
    public Gson gson;
    public ReportsConfig reportsConfig;
    public CommandPinConfig commandPinConfig;
    public ReportPresenter2 deviceRequestPresenter;
    @BindView(R.id.speedDial)
    SpeedDialView speedDial;
    @BindView(R.id.deviceAndAddressInfo)
    LinearLayout deviceAndAddressInfo;
    @BindView(R.id.trafficButton)
    FloatingActionButton trafficButton;
    @BindView(R.id.lastPingAddress)
    TextView lastPingAddress;
    @BindView(R.id.geofenceButton)
    FloatingActionButton geofenceButton;
    @BindView(R.id.mapTypeButton)
    FloatingActionButton mapTypeButton;
    @BindView(R.id.eventButton)
    FloatingActionButton eventButton;
    @BindView(R.id.eventShowHideButton)
    FloatingActionButton eventShowHideButton;
    @BindView(R.id.pathButton)
    FloatingActionButton pathButton;
    @BindView(R.id.pathAnimationButton)
    FloatingActionButton pathAnimationButton;
    @BindView(R.id.pathBoxedVerticalSeekBar)
    BoxedVerticalSeekBar pathBoxedVerticalSeekBar;
    @BindView(R.id.backButton)
    LinearLayout backButton;
    @BindView(R.id.currentButton)
    FloatingActionButton currentButton;
    @BindView(R.id.pathSpeedButton)
    FloatingActionButton pathSpeedButton;
    @BindView(R.id.deviceName)
    TextView deviceName;
    /**
     * Milliseconds per playback step: animationDuration is how long the marker move takes,
     * animationDelay is the wait before the runnable is posted again. resetAnimationTiming sets
     * both to the base values and setSpeedFromIndex lowers them.
     */
    long animationDuration;
    int animationDelay;
    /**
     * Timings at speed index 1; setSpeedFromIndex subtracts from these two values.
     */
    long baseAnimationDuration = 1800;
    int baseAnimationDelay = 1800;
    @BindView(R.id.parkingButton)
    FloatingActionButton parkingButton;
    @BindView(R.id.radarLocButton)
    LinearLayout radarLocButton;
    @BindView(R.id.mapStyleButton)
    FloatingActionButton mapStyleButton;
    @BindView(R.id.fetchCommandsButton)
    FloatingActionButton fetchCommandsButton;
    /**
     * Milliseconds taken off both timings per speed step in setSpeedFromIndex.
     */
    int speedStep = 300;
    /**
     * One-based speed chosen in the speed dialog; showSpeedDialog places the range bar pin at
     * selectedSpeedIndex - 1.
     */
    int selectedSpeedIndex = 1;
    /**
     * Zero-based pin index last reported by the range bar; it becomes selectedSpeedIndex only when
     * the dialog's button is pressed.
     */
    int speedBarIndex = 0;
    Location lastLocation;
    VehicleInfoWindowAdapter vehicleMarkerHelper;
    DialogRangeBarViewHolder rangeBarHolder;
    /**
     * Index of the next position the step runnable draws; startHistoryPlayback sets it to the
     * start index.
     */
    int playbackIndex = 0;
    /**
     * Replaced with a fresh instance each time playback starts or seeks, so the shown distance
     * counts from that point.
     */
    DistanceErrorHandler distanceTracker = new DistanceErrorHandler();
    /**
     * Last playback position drawn; each distance step is measured from it and its speed feeds the
     * icon key of the next marker.
     */
    Position currentPosition = null;
    Handler animationHandler = null;
    Runnable animationRunnable = null;
    DateTime fromDate = null;
    DateTime toDate = null;
    /**
     * Flipped by toggleAnimation: becoming true cancels the step runnable, so true means playback
     * is paused. animateToIndex also sets it when seeking, and showPlayback resets it to false.
     */
    boolean animating = false;
    /**
     * Set once startHistoryPlayback has built the runnable; the animation button then pauses or
     * resumes instead of starting over, and onResume does not switch back to live tracking.
     */
    boolean playbackStarted = false;
    @BindView(R.id.totalDistance)
    TextView totalDistance;
    /**
     * Key and localized-name pairs built by loadEventKeyNames for the route settings dialog.
     */
    List eventKeyNames = new ArrayList<>();
    /**
     * Working copy of the route event types while the route settings dialog is open;
     * saveRouteSettings copies it into reportsConfig.
     */
    Set routeEventTypes = null;
    /**
     * Kept after showObdDialog so each position passed to showPositionFor refreshes the OBD view.
     */
    DialogOBDDataHolder obdHolder = null;
    public DeviceGroupListPresenter statusPresenter;
    public CommandPresenter commandPresenter;
    /**
     * Lets onLocationGranted start location updates once; onLocationDenied clears it so a later
     * grant starts them again.
     */
    boolean registered;
    public TrackingListPresenter geofencePresenter;
    /**
     * Non-null only while a custom live share is being set up; onIntervalSelected then sends the
     * picked range to live sharing instead of fetching history.
     */
    private LiveLocationFilter liveShareConfig;
    private ClusterManager clusterManager;
    private Device device;
    private PlayBackHistoryData playbackData;
    private GoogleMap map;
    /**
     * Group keys of the event markers currently shown; the filter dialog edits it and
     * redrawEventMarkers reads it.
     */
    private final Set selectedEventTypes = new HashSet<>();
    private Set availableEventTypes = new HashSet<>();
    /**
     * Event markers on the map, held so redrawEventMarkers can remove them before drawing the new
     * selection.
     */
    private final List eventMarkers = new ArrayList<>();
    public LocationPresenter locationPresenter;
    public MapPlaybackPresenter historyPresenter;
    public LiveTrackingPresenter mapPresenter;

    private void onMapTypeButtonClicked(View v) {
        toggleMapType();
    }

    /**
     * Index 3 is where setupSpeedDial puts the geofence action when the share action is present;
     * the icon is geofence_off while the overlays are visible and geofence_on otherwise.
     */
    private void updateGeofenceFab() {
        addSpeedDialItem(R.id.fab_geofence,
                isOverlaysShown() ? R.drawable.geofence_off : R.drawable.geofence_on, R.color.white, 3);
    }

    @OnClick(R.id.speedDial)
    public void onViewClicked() {
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onCurrentButtonClicked(View v) {
        System.out.println("current button clicked");
        hidePlayback();
    }

    private void onPathButtonClicked(View v) {
        mapPresenter.setHelperFlag(true);
        // Playback is enabled on the history presenter before the range is picked; the picked
        // range then goes to fetchHistory.
        historyPresenter.setPlaybackEnabled(true);
        showDateRangePicker();
    }

    private void onPathSpeedClicked(View v) {
        showSpeedDialog();
    }

    private void onMapStyleClicked(View v) {
        applyMapStyle();
    }

    private void onFetchCommandsClicked(View v) {
        statusPresenter.selectDevice(device);
    }

    /**
     * Prefers the live lastPosition and falls back to the playback currentPosition; while the
     * bottom sheet is expanded the target is shifted by MapCameraHelper.offsetLatLng before a 2000
     * ms camera move.
     */
    private void onRadarClicked(View v) {
        mapPresenter.setHelperFlag(true);
        if (null != map) {
            if (null != lastPosition) {
                LatLng target = new LatLng(lastPosition.getLatitude(), lastPosition.getLongitude());
                if (sheetExpanded)
                    target = MapCameraHelper.offsetLatLng(map, target);
                map.animateCamera(CameraUpdateFactory.newLatLng(target),
                        2000, null);
            } else if (null != currentPosition) {
                LatLng target = new LatLng(currentPosition.getLatitude(), currentPosition.getLongitude());
                if (sheetExpanded)
                    target = MapCameraHelper.offsetLatLng(map, target);
                map.animateCamera(CameraUpdateFactory.newLatLng(target), 2000, null);
            }
        }
        // The message appears even when there is no map or position and the camera did not move.
        showShortMessage("Vehicle centered on Map");
    }

    private void onEventsClicked(View v) {
        // The device is passed to the report activity as a JSON string extra made with gson.
        startWithStringExtras(gson.toJson(device, Device.class), null, TRKL_ReportActivity.class, false);
    }

    private void onParkingClicked(View v) {
        // The current parkingMode flag decides whether the dialog offers to enable or disable
        // parking mode.
        showParkingDialog(device.getBoolean("parkingMode"));
    }

    private void onTrafficClicked(View v) {
        // Flips the stored traffic preference first, then applies it to the map if it is loaded
        // and swaps the button icon.
        setTrafficEnabled(!isTrafficEnabled());
        if (null != map) {
            map.setTrafficEnabled(isTrafficEnabled());
        }
        updateTrafficButton();
    }

    private boolean onSpeedDialAction(SpeedDialActionItem v) {
        speedDial.close();
        onSpeedDialItemSelected(v);
        return false;
    }

    /**
     * The device id is stamped and the command handed to the presenter before the pin check, so
     * both paths send the same object. With a non-blank secure pin the command also carries it
     * under "pinCommandSend" and sending waits for verifyPin in the pin dialog; otherwise it is
     * sent at once. The commands dialog is removed in both cases.
     */
    private void sendCommand(CommandsDialog dialog, Command command) {
        command.setDeviceId(device.getId());
        commandPresenter.setCommand(command);
        if (ValueChecks.hasValue(commandPinConfig)
                && ValueChecks.isNotBlank(commandPinConfig.getSecurePin())) {
            command.set("pinCommandSend", commandPinConfig.getSecurePin());
            showPinDialog();
        } else {
            commandPresenter.send();
        }
        removeFragment(dialog);
    }

    /**
     * Sends only when the input passes isFourDigitCode and equals the configured pin. For example
     * "12a4" fails the format check and "1235" against a pin of "1234" fails the match; in both
     * cases an error shows and the dialog stays open for another try.
     */
    private void verifyPin(OtpView txtPin, AlertDialog dialog, View v1) {
        String pin = getTrimmedText(txtPin);
        if (ValueChecks.isFourDigitCode(pin)) {
            if (pin.equals(commandPinConfig.getSecurePin())) {
                commandPresenter.send();
                dialog.dismiss();
            } else {
                showErrorMessage("Pin doesn't match!");
            }
        } else {
            showErrorMessage("Pin should be in numbers and length should be in 4");
        }
    }

    /**
     * Marker click handler used during live tracking. It opens the marker's info window. Returning
     * false lets the map's default click behaviour run.
     */
    private static boolean hideInfoWindow(Marker v) {
        v.showInfoWindow();
        return false;
    }

    /**
     * Any exception from the speech engine is swallowed, so a failure only leaves the address
     * unread; SpeechListener logs start, completion and errors. This handler is only attached when
     * the address is not blank.
     */
    private void speakAddress(Position position, View v) {
        try {
            Speech.getInstance().say(position.getAddress() + "", new SpeechListener(this));
        } catch (Exception e) {
        }
    }

    private void handleLiveLocationTime(LiveLocationShareDialog dialog, LiveLocationShareTime item) {
        // Zero shares a one-off link to the current position. Negative values choose a custom
        // live-share type and open a date-time picker whose result returns through
        // onIntervalSelected. Positive values are sent unchanged as the request time; the list
        // pairs "For 1 Hour" with 60, for example.
        if (0 == item.getTime()) {
            shareLocation();
        } else if (item.getTime() < 0) {
            // A non-null liveShareConfig makes the later date/time result go to live-share setup
            // instead of history fetching, as seen in onIntervalSelected.
            liveShareConfig = new LiveLocationFilter();
            if (-1 == item.getTime()) {
                liveShareConfig.setTimeFrameType(LIVE_LOCATION_TIME_FRAME_TYPE.PERIOD);
            } else if (-2 == item.getTime()) {
                liveShareConfig.setTimeFrameType(LIVE_LOCATION_TIME_FRAME_TYPE.RECURRING);
            } else if (-3 == item.getTime()) {
                liveShareConfig.setTimeFrameType(LIVE_LOCATION_TIME_FRAME_TYPE.RECURRING_WITH_TIME);
            }
            showTodayDateTimeRangePicker();
        } else {
            startLiveLocationShare(item.getTime());
        }
        removeFragment(dialog);
    }

    /**
     * Live tracking is stopped without clearing lastPosition, because the geo URI is built from
     * it. The POI title is the query, so a search for ATMs near 12.9, 77.6 opens
     * "geo:12.9,77.6?q=ATM"; setPackage limits the intent to the maps app.
     */
    private void openNearbyInMaps(PoiShareDialog dialog, NearByPOIData item) {
        resetMapState(false);
        Uri gmmIntentUri = Uri.parse("geo:" + lastPosition.getLatitude() + "," + lastPosition.getLongitude()
                + "?q=" + item.getTitle());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
        removeFragment(dialog);
    }

    private void shareDirections(Marker v, SweetAlertDialog dialog) {
        dialog.dismiss();
        // The link uses the marker's coordinates as the directions destination and goes out
        // through a share chooser.
        String message = "http://maps.google.com/maps?daddr=" + v.getPosition().latitude + "," + v.getPosition().longitude;
        shareText(message, "Sharing location");
    }

    private void openDirections(Marker v, SweetAlertDialog dialog) {
        dialog.dismiss();
        // Opens the same directions link with ACTION_VIEW instead of sharing it.
        Intent directionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + v.getPosition().latitude + "," + v.getPosition().longitude));
        startActivity(directionIntent);
    }

    /**
     * Markers with info window data get their window shown. Markers without it offer share or
     * directions. Returning true consumes the click.
     */
    private boolean onPlaybackMarkerClick(Marker v) {
        // Stop and event markers are tagged in drawStoppedMarkers and addEventMarkers; start, end
        // and direction-arrow markers have no tag and so open the share-or-directions dialog
        // instead.
        if (null != v.getTag()) {
            v.showInfoWindow();
        } else {
            showConfirmDialog("Use this Location", "" + v.getTitle(), "Share", "Directions",
                    dialog -> shareDirections(v, dialog),
                    dialog -> openDirections(v, dialog));
        }
        return true;
    }

    /**
     * The first press starts at position 0: startHistoryPlayback draws it and builds the runnable,
     * then scheduleNextFrame posts it, so the two calls must stay in this order. Later presses
     * only pause or resume through toggleAnimation.
     */
    private void onPathAnimationClicked(View v) {
        if (playbackStarted) {
            toggleAnimation();
        } else {
            startHistoryPlayback(0, true);
            scheduleNextFrame();
            pathAnimationButton.setImageResource(R.drawable.pause);
            makeViewVisible(pathSpeedButton);
            makeViewVisible(totalDistance);
        }
    }

    private void onEventShowHideClicked(View v) {
        showEventsFilterDialog();
    }

    private void onGeofenceButtonClicked(View v) {
        // The route comes back through showGeofenceRoute.
        historyPresenter.loadGeofenceRoute();
    }

    /**
     * The dialog takes seconds and the config stores milliseconds, so 300 entered is saved as
     * 300000. An empty event selection is stored as null, not as an empty set. The config is
     * persisted through PrefsManager before the dialog closes.
     */
    private void saveRouteSettings(DialogRouteSettingsHolder holder, AlertDialog dialog, View v) {
        int stopTime = getTextAsInt(holder.getTextMinimalStopDuration());
        reportsConfig.setMinimalStopDuration(TimeUnit.MILLISECONDS.convert((long) stopTime, TimeUnit.SECONDS));
        if (ValueChecks.hasElements(routeEventTypes)) {
            reportsConfig.setRouteEventTypes(new HashSet<>(routeEventTypes));
        } else {
            reportsConfig.setRouteEventTypes(null);
        }
        PrefsManager.setReportsConfig(reportsConfig);
        dialog.dismiss();
    }

    /**
     * Only cancels pending posts; playbackIndex is kept, so startAnimation resumes from the same
     * position.
     */
    private void stopAnimation() {
        cancelAnimationCallbacks();
        pathAnimationButton.setImageResource(R.drawable.play);
    }

    private void addSpeedDialAction(int id, int icon, int color) {
        speedDial.addActionItem(new SpeedDialActionItem.Builder(id, icon)
                .setFabBackgroundColor(ResourcesCompat.getColor(getResources(), color, getTheme()))
                .setFabImageTintColor(Color.WHITE)
                .create());
    }

    /**
     * Reposts the existing runnable after animationDelay, so createAnimationRunnable must already
     * have set the handler and runnable.
     */
    private void startAnimation() {
        mapPresenter.setHelperFlag(true);
        animationHandler.postDelayed(animationRunnable, animationDelay);
        pathAnimationButton.setImageResource(R.drawable.pause);
    }

    /**
     * Called for every playback step. showPositionFor gets animate true here, so it refreshes the
     * details but keeps the info window adapter and click handlers that showPlayback installed.
     */
    private synchronized void drawPositionMarker(boolean animate, MarkerOptions mark_pos, Position position, String info) {
        showPositionFor("Ping Duration", position, true);
        // draw position marker on map
        if (null == info) {
            info = buildPositionInfo(position, currentPosition);
        }
        // Stops the presenter from drawing the live route line; playback draws its own route.
        mapPresenter.mapHelper.drawRoute = false;
        // The marker moves to the new point over animationDuration milliseconds; when info is null
        // the icon key was built from the new position and currentPosition.
        mapPresenter.updateLocation(user3, info, mark_pos, null,
                new LatLng(position.getLatitude(),
                        position.getLongitude()), animationDuration, animate);
        // currentPosition must still be the previous position here; the runnable updates it only
        // after this call. With spatial distance the straight-line metres get getDm() percent
        // added, so 200 m with a dm of 5 becomes 200 + 5 * 200 / 100 = 210 m.
        double dist;
        if (playbackData.isUseSpacialDistance()) {
            dist = GeoUtils.distanceMeters(currentPosition.getLatitude(),
                    currentPosition.getLongitude(),
                    position.getLatitude(),
                    position.getLongitude());
            if (0 != playbackData.getDm()) {
                dist = dist + (playbackData.getDm() * dist / 100.0);
            }
            distanceTracker.updateOriginalDistance(dist);
        } else {
            distanceTracker.updateOriginalDistance(ReportFormats.computeDistance(currentPosition, position, false));
        }
        // Shows the running total kept by distanceTracker in the playback's distance unit.
        distance.setText(ReportFormats.formatDistanceForUnit(playbackData.getDistanceUnit(), distanceTracker.getShowDistance(), true));
    }

    /**
     * The flag flips before the check: becoming true pauses, becoming false resumes.
     */
    private void toggleAnimation() {
        animating = !animating;
        if (animating) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    /**
     * Each line is drawn 3 dp wide in the given colour from the positions converted by the history
     * presenter.
     */
    private ExtraPolyline buildPolyline(List positions, int color) {
        ExtraPolyline.Builder builder = new ExtraPolyline.Builder();
        builder.withPoints(historyPresenter.toLatLngs(positions));
        builder.withStrokeColor(color);
        return builder.withStrokeWidth(dpToPixelsFromResources(3.0F)).build();
    }

    /**
     * Removes every event marker from the map, then draws only the groups in selectedEventTypes; a
     * selected group with no items is skipped.
     */
    private void redrawEventMarkers() {
        for (Marker marker : (List<Marker>) eventMarkers) {
            marker.remove();
        }
        eventMarkers.clear();
        Set<String> selectedKeys = selectedEventTypes;
        for (String key : selectedKeys) {
            List<EventMarkerItem> eventMarkerItems = (List) playbackData.getGroupedEvents().get(key);
            if (ValueChecks.hasElements(eventMarkerItems)) {
                addEventMarkers(eventMarkerItems);
            }
        }
    }

    /**
     * A null or empty contact shows a message instead of opening the dialer.
     */
    private void callContact() {
        if (null == device.getContact() || device.getContact().isEmpty()) {
            showSuccessMessage("No Contact Number found!");
        } else {
            dialPhoneNumber(device.getContact());
        }
    }

    /**
     * Does nothing until createAnimationRunnable has set both the handler and the runnable.
     */
    private void cancelAnimationCallbacks() {
        if (null != animationHandler && null != animationRunnable) {
            animationHandler.removeCallbacks(animationRunnable);
        }
    }

    /**
     * When geofences are already loaded, the action toggles their overlays and updates the
     * speed-dial icon. Otherwise it requests this device's geofences, which arrive in showSims and
     * are drawn there.
     */
    private void onGeofenceAction() {
        if (isGeofencesChanged()) {
            if (isOverlaysShown()) {
                removeAllOverlays();
            } else {
                drawGeofences(map);
            }
            updateGeofenceFab();
        } else {
            geofencePresenter.setShowAll(false);
            geofencePresenter.selectDevice(device);
            geofencePresenter.loadList();
        }
    }

    /**
     * replaceActionItem puts the new item at the given index, so the icon changes without
     * rebuilding the menu.
     */
    private void addSpeedDialItem(int id, int icon, int color, int position) {
        speedDial.replaceActionItem(new SpeedDialActionItem.Builder(id, icon)
                .setFabBackgroundColor(ResourcesCompat.getColor(getResources(), color, getTheme()))
                .create(), position);
    }

    /**
     * Alternates between type 1 and type 4, with the button showing the icon for the other type;
     * any other stored type goes back to 1. The stored type is applied now if the map is loaded,
     * and onMapLoaded applies it otherwise.
     */
    private void toggleMapType() {
        if (getMapViewType() == 1 || getMapViewType() == 4) {
            if (getMapViewType() == 1) {
                setMapViewType(4);
                mapTypeButton.setImageResource(R.drawable.normal_map);
            } else if (getMapViewType() == 4) {
                setMapViewType(1);
                mapTypeButton.setImageResource(R.drawable.satellite_map);
            }
        } else {
            setMapViewType(1);
            mapTypeButton.setImageResource(R.drawable.satellite_map);
        }
        if (null != map) {
            map.setMapType(getMapViewType());
        }
    }

    /**
     * Seeking always ends paused: a running playback is cancelled and the flag set, then the map
     * presenter is cleared and the chosen position drawn without animation. Because
     * startHistoryPlayback rebuilds the runnable at that index, resuming continues from there.
     */
    private void animateToIndex(int progress) {
        if (!animating) {
            stopAnimation();
            animating = true;
        }
        mapPresenter.clear();
        startHistoryPlayback(progress, false);
    }

    /**
     * Needs fetched event types in reportsConfig and grouped events in playbackData; each gap gets
     * its own message. The items follow the iteration order of a HashSet of group keys, and each
     * box starts checked when its key is in selectedEventTypes.
     */
    private void showEventsFilterDialog() {
        if (ValueChecks.isBlankObject(reportsConfig) || ValueChecks.isEmptyCollection(reportsConfig.getRouteEventTypes())) {
            showErrorMessage("You have not fetched any events!");
        } else if (ValueChecks.isBlankObject(playbackData) || ValueChecks.isEmptyMap(playbackData.getGroupedEvents())) {
            showErrorMessage("You don't have any events to show!");
        } else {
            availableEventTypes = new HashSet<>(playbackData.getGroupedEvents().keySet());
            CFAlertDialog.Builder eventsDialog1 = new CFAlertDialog.Builder(this);
            eventsDialog1.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT);
            eventsDialog1.setBackgroundColor(ContextCompat.getColor(this, R.color.cfdialog_default_background_color));
            eventsDialog1.setTitle("Show/Hide events!");
            eventsDialog1.setTextColor(ContextCompat.getColor(this, R.color.header_accent_textview));
            String[] items = (String[]) availableEventTypes.toArray(new String[0]);
            boolean[] checkedItems = new boolean[items.length];
            for (int i = 0; i < items.length; ++i) {
                checkedItems[i] = selectedEventTypes.contains(items[i]);
            }
            eventsDialog1.setMultiChoiceItems(items, checkedItems,
                    new DialogInterface.OnMultiChoiceClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                            // Each tick changes selectedEventTypes straight away, but the markers
                            // only change when OK calls redrawEventMarkers.
                            String item = items[which];
                            if (isChecked) {
                                selectedEventTypes.add(item);
                            } else {
                                selectedEventTypes.remove(item);
                            }
                        }
                    }
            );
            eventsDialog1.addButton("OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.END,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface settingsDialog, int btnId) {
                            settingsDialog.dismiss();
                            redrawEventMarkers();
                        }
                    }
            );
            eventsDialog1.show();
        }
    }

    /**
     * Each new playback starts at speed index 1 with the base timings.
     */
    private void resetAnimationTiming() {
        animationDuration = baseAnimationDuration;
        animationDelay = baseAnimationDelay;
        selectedSpeedIndex = 1;
    }

    /**
     * Preset intervals go straight to fetchHistory. The custom option clears liveShareConfig so
     * that the later date-time result is treated as a history request, and the picker opens the
     * configured number of days back from now.
     */
    private void showDateRangePicker() {
        DateIntervalDialog dialog = DateIntervalDialog.newInstance();
        dialog.setTimeZone(ReportFormats.getUserTimeZone(user3));
        dialog.setListener(new DateIntervalDialog.DateIntervalListener() {
            @Override
            public void onIntervalSelected(CustomDateTimeInterval interval) {
                fetchHistory(interval.getFrom(), interval.getTo());
                removeFragment(dialog);
            }

            @Override
            public void onCustomSelected() {
                liveShareConfig = null;
                showDateTimeRangePicker(new DateTime().minusDays(AppConstants.getFetchDevicePositionHistoryInterval()));
                removeFragment(dialog);
            }
        });
        addFragment(dialog);
    }

    private void updateParkingButton() {
        // The icon shows the current parkingMode, and the click listener is set again on each
        // refresh.
        int resId = device.getBoolean("parkingMode") ? R.drawable.parking_mode_on : R.drawable.parking_mode_off;
        parkingButton.setImageResource(resId);
        parkingButton.setOnClickListener(v -> onParkingClicked(v));
    }

    /**
     * Only empties the collections; markers already on the map are not removed here.
     */
    private void clearEventState() {
        eventMarkers.clear();
        selectedEventTypes.clear();
        availableEventTypes.clear();
    }

    /**
     * The range is 0 to size - 1, one step per position, so 50 positions give 0 to 49. A change
     * made by the user seeks through animateToIndex, and the step runnable also moves the bar as
     * it advances.
     */
    private void setupPathSeekBar() {
        pathBoxedVerticalSeekBar.setMax(playbackData.getListSize() - 1);
        pathBoxedVerticalSeekBar.setStep(1);
        pathBoxedVerticalSeekBar.setValue(0);
        pathBoxedVerticalSeekBar.setOnBoxedPointsChangeListener(new BoxedVerticalSeekBar.OnBoxedPointsChangeListener() {
            @Override
            public void onPointsChanged(BoxedVerticalSeekBar boxedPoints, int value) {
                animateToIndex(value);
            }

            @Override
            public void onPointsChanging(BoxedVerticalSeekBar boxedPoints, int value) {
            }

            @Override
            public void onStartTracking(BoxedVerticalSeekBar boxedPoints) {
            }

            @Override
            public void onStopTracking(BoxedVerticalSeekBar boxedPoints) {
            }
        });
    }

    /**
     * Each marker is tagged with its info window data, so a click shows its window and the info
     * window listener titles it "Event".
     */
    private void addEventMarkers(List eventMarkerItems) {
        for (EventMarkerItem item : (List<EventMarkerItem>) eventMarkerItems) {
            Marker marker = map.addMarker(item.getMarkerOptions());
            marker.setTag(item.getEventInfoWindowData());
            eventMarkers.add(marker);
        }
    }

    /**
     * Any pending post is cancelled before the handler and runnable are replaced, so an older
     * runnable is not left queued. Each run draws position playbackIndex, makes it currentPosition
     * only after drawing, advances the index, reposts itself after animationDelay and moves the
     * seek bar. Once the index reaches the list size it stops reposting and seeks back to 0, which
     * leaves playback paused at the start.
     */
    private synchronized void createAnimationRunnable(boolean animate) {
        cancelAnimationCallbacks();
        animationHandler = new Handler();
        animationRunnable = new Runnable() {
            @Override
            public void run() {
                if (playbackIndex < playbackData.getListSize()) {
                    Log.i("Animation Time: ", "" + animationDuration);
                    Log.i("Delay Time: ", "" + animationDelay);
                    Position position = (Position) playbackData.getPositions().get(playbackIndex);
                    drawPositionMarker(animate, null, position, null);
                    currentPosition = position;
                    ++playbackIndex;
                    animationHandler.postDelayed(this, animationDelay);
                    pathBoxedVerticalSeekBar.setValue(playbackIndex);
                } else if (playbackIndex == playbackData.getListSize()) {
                    animateToIndex(0);
                    pathBoxedVerticalSeekBar.setValue(0);
                }
            }
        };
    }

    private void updateMapTypeIcon() {
        if (getMapViewType() == 1) {
            mapTypeButton.setImageResource(R.drawable.satellite_map);
        } else {
            mapTypeButton.setImageResource(R.drawable.normal_map);
        }
    }

    /**
     * The step is index - 1, and both timings drop by 300 per step plus 100 per step, with an
     * extra 100 at step 4. Index 1 keeps 1800 ms; index 3 gives 1800 - (600 + 200) = 1000 ms;
     * index 5 gives 1800 - (1200 + 500) = 100 ms.
     */
    private void setSpeedFromIndex(int index) {
        int animationSpeedStep = index - 1;
        Log.i("speedViaSeekBarToUse: ", "" + animationSpeedStep);
        int selection = 0;
        if (animationSpeedStep == 4) {
            selection = (animationSpeedStep * 100) + 100;
        } else {
            selection = animationSpeedStep * 100;
        }
        animationDuration = baseAnimationDuration - (speedStep * animationSpeedStep + selection);
        animationDelay = baseAnimationDelay - (speedStep * animationSpeedStep + selection);
    }

    private void updateTrafficButton() {
        // The icon shows the action the next click performs: the "off" icon while traffic is on.
        int icon = isTrafficEnabled() ? R.drawable.ic_traffic_mode_off_24dp : R.drawable.ic_traffic_mode_on_24dp;
        trafficButton.setImageResource(icon);
        trafficButton.setOnClickListener(this::onTrafficClicked);
    }

    /**
     * Stops live tracking and any earlier history load and clears lastPosition, then loads the
     * route with the current reportsConfig; the route data arrives in showPlayback.
     */
    private void fetchHistory(DateTime from, DateTime to) {
        resetMapState(true);
        historyPresenter.setReportsConfig(reportsConfig);
        historyPresenter.startRouteLoad(device, from, to);
    }

    /**
     * Share and route settings are added only when the user has neither ui.disableReport nor
     * ui.trackingOnly set, so the set of actions depends on the user.
     */
    private void setupSpeedDial() {
        speedDial.getMainFab().setSize(FloatingActionButton.SIZE_MINI);
        int buttonBackgroundTint = R.color.fab_button_background_tint;
        addSpeedDialAction(R.id.fab_nearby,
                R.drawable.ic_nearby, buttonBackgroundTint);
        addSpeedDialAction(R.id.fab_call,
                R.drawable.phone, buttonBackgroundTint);
        if (!user3.getBoolean("ui.disableReport") && !user3.getBoolean("ui.trackingOnly")) {
            addSpeedDialAction(R.id.fab_share,
                    R.drawable.ic_share_black_24dp, buttonBackgroundTint);
        }
        addSpeedDialAction(R.id.fab_geofence,
                R.drawable.geofence_on, R.color.white);
        if (!user3.getBoolean("ui.disableReport") && !user3.getBoolean("ui.trackingOnly")) {
            addSpeedDialAction(R.id.fab_settings,
                    R.drawable.settings_white, buttonBackgroundTint);
        }
        addSpeedDialAction(R.id.fab_can_data,
                R.drawable.dots_horizontal_circle, R.color.white);
        speedDial.setExpansionMode(1);
        speedDial.setOnActionSelectedListener(this::onSpeedDialAction);
    }

    /**
     * Asks for today's summary for this one device, from the start of the day to now; showFilters
     * reads such a summary list and shows the first entry's spent fuel.
     */
    private void requestDeviceData(Device device) {
        List deviceIds = new ArrayList<Long>();
        deviceIds.add(device.getId());
        deviceRequestPresenter.clearFilters();
        deviceRequestPresenter.setDevices(deviceIds);
        deviceRequestPresenter.setFromDate(DateFormats.formatIsoTimestamp(getStartOfDay()));
        deviceRequestPresenter.setToDate(DateFormats.formatIsoTimestamp(getCurrentDate()));
        deviceRequestPresenter.setTimeSlot(null);
        deviceRequestPresenter.setIncludeActive(false);
        deviceRequestPresenter.loadSummary("application/json");
    }

    /**
     * A null lastPosition means no live fix since the last reset, so nothing is shared.
     */
    private void shareLocation() {
        if (null == lastPosition) {
            showErrorMessage("Fetch Current Position again!");
        } else {
            String message = "http://maps.google.com/maps?daddr=" + lastPosition.getLatitude() + "," + lastPosition.getLongitude();
            shareText(message, "Here is my location");
        }
    }

    /**
     * A fixed-duration share for this device only; the presenter's response goes to showShareLink,
     * which shares the returned message.
     */
    private void startLiveLocationShare(long time) {
        LiveLocationShareRequest request = new LiveLocationShareRequest();
        request.setDeviceIds(new ArrayList<>());
        request.getDeviceIds().add(device.getId());
        request.setTime(time);
        liveLocationPresenter.shareLiveLocation(request);
    }

    private void shareText(String message, String title) {
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        intentShare.putExtra(Intent.EXTRA_SUBJECT, title);
        intentShare.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intentShare, "Share via"));
    }

    /**
     * Start and end go out as ISO timestamps with the type, timezone and days set in
     * onIntervalSelected; days stay unset when no day or all seven were picked.
     */
    private void startPeriodLiveLocationShare(LiveLocationFilter config) {
        LiveLocationShareRequest request = new LiveLocationShareRequest();
        request.setDeviceIds(new ArrayList<>());
        request.getDeviceIds().add(device.getId());
        request.setStartTime(DateFormats.formatIsoTimestamp(config.getStartTime()));
        request.setExpirationTime(DateFormats.formatIsoTimestamp(config.getEndTime()));
        request.setType(config.getTimeFrameType());
        request.setDays(config.getDays());
        request.setTimezone(config.getTimezone());
        liveLocationPresenter.shareLiveLocation(request);
    }

    /**
     * The pin is checked locally in verifyPin against commandPinConfig before the command is sent.
     */
    private void showPinDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_pin_submit, null);
        OtpView txtPin = dialogView.findViewById(R.id.txtPin);
        Button btnUpdate = dialogView.findViewById(R.id.btnUpdate);
        AlertDialog pinDialog = new AlertDialog.Builder(this).create();
        pinDialog.setView(dialogView);
        btnUpdate.setOnClickListener(v -> verifyPin(txtPin, pinDialog, v));
        pinDialog.show();
    }

    /**
     * The range bar is zero-based while selectedSpeedIndex is one-based, hence the - 1. Moving the
     * pin only records speedBarIndex; the timings change when the button calls onSpeedConfirmed.
     */
    private void showSpeedDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.trkl_dialog_seek_bar, null);
        rangeBarHolder = new DialogRangeBarViewHolder(dialogView);
        AlertDialog rangeBarDialog = new AlertDialog.Builder(this).create();
        rangeBarDialog.setView(dialogView);
        setObjectTextView(rangeBarHolder.getDialogHeader(), "Select speed");
        rangeBarHolder.getRangeBar().setSeekPinByIndex(selectedSpeedIndex - 1);
        rangeBarHolder.getRangeBar().setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue)
                -> onSpeedBarChanged(rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue));
        rangeBarHolder.getBtnUpdate().setOnClickListener(v -> onSpeedConfirmed(rangeBarDialog, v));
        rangeBarDialog.show();
    }

    /**
     * A new playback draws all event markers and marks every group key selected, so the filter
     * dialog opens with every box checked.
     */
    private void restoreEventMarkers() {
        if (null != playbackData.getEventMarkerItems()) {
            addEventMarkers(playbackData.getEventMarkerItems());
            selectedEventTypes.addAll(playbackData.getGroupedEvents().keySet());
        }
    }

    /**
     * The speed comes from the previous position, not the new one, and is null when there is no
     * previous position.
     */
    private String buildPositionInfo(Position newPosition, Position currentPosition) {
        Double speed = null;
        if (null != currentPosition) {
            speed = currentPosition.getSpeed();
        }
        String info = VehicleIconResolver.getVehicleIconKey(user3,
                newPosition, speed, device, true, true);
        return info;
    }

    private void showLiveLocationDialog() {
        LiveLocationShareDialog dialog = LiveLocationShareDialog.newInstance();
        List items = new ArrayList<LiveLocationShareTime>();
        items.add(new LiveLocationShareTime("Current Location", 0L));
        items.add(new LiveLocationShareTime("For 5 Minutes", 5L));
        items.add(new LiveLocationShareTime("For 30 Minutes", 30L));
        items.add(new LiveLocationShareTime("For 1 Hour", 60L));
        items.add(new LiveLocationShareTime("For 1 Day", 1440L));
        items.add(new LiveLocationShareTime("For 7 Days", 10080L));
        items.add(new LiveLocationShareTime("For 6 Months", 259200L));
        items.add(new LiveLocationShareTime("For 1 Year", 518400L));
        items.add(new LiveLocationShareTime("Custom Period", -1L));
        items.add(new LiveLocationShareTime("Recurring", -2L));
        items.add(new LiveLocationShareTime("Recurring with Time", -3L));
        dialog.setItems(items);
        dialog.setMessage("Live location for " + device.getName());
        dialog.setListener(item -> handleLiveLocationTime(dialog, item));
        addFragment(dialog);
    }

    /**
     * The list is rebuilt on each call so each name uses the current localized string for its
     * event key.
     */
    private void loadEventKeyNames() {
        List eventKeys = Arrays.asList("ignitionOn", "ignitionOff", "alarm", "deviceFuelDrop", "geofenceEnter", "geofenceExit", "maintenance", "driverChanged", "tollAreaEnter", "stateChanged", "acOn", "doorClosed", "doorOpen", "acOff", "deviceOverstay", "deviceIdle", "commandSend", "deviceRefuel");
        eventKeyNames.clear();
        for (String eventKey : (List<String>) eventKeys) {
            String localizedName = getLocalizedString(AndroidUiUtils.buildEventName(eventKey));
            eventKeyNames.add(new KeyName(eventKey, localizedName));
        }
    }

    /**
     * The holder is kept in obdHolder so later positions keep updating the dialog.
     */
    private void showObdDialog(Position position) {
        if (null == position) {
            showErrorMessage("Current position is empty");
        } else {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_obd_data, null);
            obdHolder = new DialogOBDDataHolder(dialogView);
            AlertDialog obdDialog = new AlertDialog.Builder(this).create();
            obdDialog.setView(dialogView);
            obdHolder.populateOBDData(this, position, user3);
            obdDialog.show();
        }
    }

    /**
     * Needs the injected presenters, gson, user3 and device, so onCreate calls it only after
     * injection and after reading the device extra.
     */
    private void initPresenters() {
        historyPresenter.attachView(this);
        historyPresenter.setGson(gson);
        historyPresenter.setUser(user3);
        historyPresenter.setDevice(device);
        mapPresenter.setView(this);
        statusPresenter.setView(this);
        geofencePresenter.setView(this);
        commandPresenter.setView(this);
        liveLocationPresenter.setView(this);
        deviceRequestPresenter.attachView(this);
    }

    private void showNearbyDialog() {
        PoiShareDialog nearbyDialog = PoiShareDialog.newInstance();
        List items = new ArrayList<NearByPOIData>();
        items.add(new NearByPOIData("Petrol Pump", R.drawable.ic_fuel_white));
        items.add(new NearByPOIData("Cng Station", R.drawable.ic_local_gas_station_white_24dp));
        items.add(new NearByPOIData("Charging Station", R.drawable.ic_charging_station));
        items.add(new NearByPOIData("ATM", R.drawable.ic_atm));
        items.add(new NearByPOIData("Parking", R.drawable.ic_parking));
        items.add(new NearByPOIData("Police Station", R.drawable.ic_shield));
        items.add(new NearByPOIData("Hospital", R.drawable.ic_local_hospital_white_24dp));
        items.add(new NearByPOIData("Chemists", R.drawable.ic_chemists));
        items.add(new NearByPOIData("Hotels", R.drawable.ic_hotels));
        items.add(new NearByPOIData("Night Shelters", R.drawable.ic_night_sheltors));
        items.add(new NearByPOIData("Restaurants", R.drawable.ic_restaurants));
        items.add(new NearByPOIData("Tolls", R.drawable.ic_toll_plaza));
        items.add(new NearByPOIData("Mechanics", R.drawable.ic_mechanics));
        items.add(new NearByPOIData("Shopping", R.drawable.ic_shopping));
        nearbyDialog.setPois(items);
        nearbyDialog.setMessage("Search nearby " + device.getName());
        nearbyDialog.setListener(item -> openNearbyInMaps(nearbyDialog, item));
        addFragment(nearbyDialog);
    }

    /**
     * Restarts from the given index with a fresh distance total. The first position serves as both
     * the new and the previous position, so its own speed picks the icon and the first distance
     * step is measured from the position to itself. The runnable is rebuilt here but not posted;
     * callers post it or leave playback paused.
     */
    private synchronized void startHistoryPlayback(int index, boolean animate) {
        playbackIndex = index;
        distanceTracker = new DistanceErrorHandler();
        Position firstPosition = (Position) playbackData.getPositions().get(playbackIndex);
        currentPosition = firstPosition;
        String info = buildPositionInfo(firstPosition, firstPosition);
        playbackData.setFirstHistoryMarkerOption(MarkerOptionsFactory.createMarkerOptions(this, info, firstPosition));
        drawPositionMarker(animate, playbackData.getFirstHistoryMarkerOption(), firstPosition, info);
        createAnimationRunnable(animate);
        playbackStarted = true;
    }

    /**
     * routeEventTypes is seeded from the saved config only when it has elements, otherwise the
     * previous working set stays. The stored minimal stop duration is shown in seconds, so 300000
     * ms appears as 300.
     */
    private void showRouteSettingsDialog() {
        loadEventKeyNames();
        if (null != reportsConfig && ValueChecks.hasElements(reportsConfig.getRouteEventTypes())) {
            routeEventTypes = new HashSet<String>(reportsConfig.getRouteEventTypes());
        }
        View v = getLayoutInflater().inflate(R.layout.dialog_route_settings, null);
        DialogRouteSettingsHolder holder = new DialogRouteSettingsHolder(this, v, new DialogRouteSettingsHolder.SelectionCallback() {
            @Override
            public void onSelected(Set selectedEvents) {
                routeEventTypes = selectedEvents;
            }
        });
        holder.setupEventTypes(routeEventTypes, eventKeyNames);
        AlertDialog settingsDialog = new AlertDialog.Builder(this).create();
        settingsDialog.setView(v);
        setObjectText(holder.getTextMinimalStopDuration(), TimeUnit.SECONDS.convert(reportsConfig.getMinimalStopDuration(), TimeUnit.MILLISECONDS));
        holder.getBtnUpdate().setOnClickListener(
                v1 -> saveRouteSettings(holder, settingsDialog, v1));
        settingsDialog.show();
    }

    /**
     * Each stop marker is tagged with its info window data, so a click shows its window and the
     * info window listener titles it "Stop".
     */
    private void drawStoppedMarkers() {
        if (null != playbackData.getStoppedMarkerItems()) {
            for (MarkerItem item : playbackData.getStoppedMarkerItems()) {
                Marker marker = map.addMarker(item.getMarkerOptions());
                marker.setTag(item.getStopInfoWindowData());
            }
        }
    }

    /**
     * The new style is applied now if the map is loaded; onMapLoaded and showPlayback also apply
     * the stored style.
     */
    protected void applyMapStyle() {
        toggleMapStyle();
        if (null != map) {
            map.setMapStyle(getMapStyleOptions());
        }
    }

    /**
     * Sends the opposite of the current mode; showDevice later copies the server's parkingMode and
     * updates the button.
     */
    private void onParkingConfirmed(boolean isParkingMode, SweetAlertDialog dialog) {
        dialog.dismiss();
        liveLocationPresenter.setDevice(device);
        liveLocationPresenter.setParkingMode(!isParkingMode);
    }

    /**
     * Every action needs lastPosition, which showPositionFor sets and which hidePlayback and
     * fetchHistory clear.
     */
    private void onSpeedDialItemSelected(SpeedDialActionItem v) {
        if (ValueChecks.isBlankObject(lastPosition)) {
            showErrorMessage("Device current position not available");
        } else {
            switch (v.getId()) {
                case R.id.fab_nearby:
                    showNearbyDialog();
                    break;
                case R.id.fab_call:
                    callContact();
                    break;
                case R.id.fab_share:
                    // The app-wide flag chooses between the live-share options dialog and a
                    // one-off location link.
                    if (AppConstants.shareLiveLocationIsEnabled()) {
                        showLiveLocationDialog();
                    } else {
                        shareLocation();
                    }
                    break;
                case R.id.fab_geofence:
                    onGeofenceAction();
                    break;
                case R.id.fab_settings:
                    showRouteSettingsDialog();
                    break;
                case R.id.fab_can_data:
                    showObdDialog(lastPosition);
                    break;
                default:
                    showErrorMessage("Code not implemented!");
                    break;
            }
        }
    }

    /**
     * Only the right pin index is kept; the bar is used with a single pin.
     */
    private void onSpeedBarChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
        speedBarIndex = rightPinIndex;
    }

    /**
     * Needs the runnable built by createAnimationRunnable, so startHistoryPlayback has to run
     * first.
     */
    private synchronized void scheduleNextFrame() {
        animationHandler.postDelayed(animationRunnable, animationDelay);
    }

    /**
     * The zero-based pin becomes the one-based speed index before the timings are recomputed.
     */
    private void onSpeedConfirmed(AlertDialog dialog, View v1) {
        selectedSpeedIndex = speedBarIndex + 1;
        setSpeedFromIndex(selectedSpeedIndex);
        dialog.dismiss();
    }

    /**
     * Keeps lastPosition when leaving for the maps app, because the geo URI needs it, and clears
     * it before loading history.
     */
    private void resetMapState(boolean resetLastPosition) {
        if (resetLastPosition)
            lastPosition = null;
        mapPresenter.stopTracking();
        historyPresenter.cancelSubscription();
        mapPresenter.resetMap();
        clearOverlayLists();
        cancelAnimationCallbacks();
    }

    @Override
    public void showBoards(List data) {
    }

    @Override
    public void showDevice(Device data) {
        // Only the parkingMode flag is copied from the returned device; other fields stay as they
        // were.
        device.set("parkingMode", Boolean.valueOf(data.getBoolean("parkingMode")));
        updateParkingButton();
    }

    @Override
    public void showGeofenceRoute(RouteForGeofence data) {
        // With route positions the route is put in the static field and the geofence collection
        // activity started; an empty route shows an error instead.
        if (ValueChecks.hasElements(data.getPositions())) {
            pendingGeofenceRoute = new GeofenceFromRouteData(data.getPositions(), "geofencePolyline");
            startAndMaybeFinish(TRKL_GeofenceCollectionActivity.class, false);
        } else {
            showErrorMessage("You don't have route to create Geofence!");
        }
    }

    @Override
    public void showDeviceIds(Set data) {
    }

    @Override
    public void showCameras(List data) {
    }

    @Override
    public void showLocation(Location location) {
        // The phone location is stored for the next VehicleInfoWindowAdapter and pushed into the
        // current one if it exists; showPlayback drops that adapter.
        if (null != location) {
            lastLocation = location;
            if (null != vehicleMarkerHelper)
                vehicleMarkerHelper.setLocation(location);
        } else {
            showErrorMessage("Current location not available, enable GPS!");
        }
    }

    @Override
    public void showPosition(Position data) {
    }

    /**
     * True switches the controls to playback mode, false to live mode. In live mode the command
     * button needs commandPermission, and users with ui.disableReport or ui.trackingOnly get the
     * same controls hidden as in onCreate. In playback the geofence button appears only for users
     * who are not restricted read-only.
     */
    @Override
    public void setTracking(boolean trackingMode) {
        // The animation button always shows play after a mode switch, since neither mode is
        // playing at that point.
        pathAnimationButton.setImageResource(R.drawable.play);
        if (trackingMode) {
            makeViewVisible(pathSpeedButton);
            makeViewVisible(pathAnimationButton);
            makeViewVisible(eventShowHideButton);
            makeViewVisible(pathBoxedVerticalSeekBar);
            makeViewVisible(totalDistance);
            makeViewGone(trafficButton);
            makeViewGone(eventButton);
            makeViewGone(speedDial);
            makeViewInvisible(fetchCommandsButton);
            if (!UserPermissions.isRestrictedReadonly(user3)) {
                makeViewVisible(geofenceButton);
            }
        } else {
            makeViewGone(pathSpeedButton);
            makeViewGone(geofenceButton);
            makeViewGone(eventShowHideButton);
            makeViewGone(pathAnimationButton);
            makeViewGone(pathBoxedVerticalSeekBar);
            makeViewVisible(trafficButton);
            makeViewVisible(eventButton);
            makeViewVisible(speedDial);
            if (device.getBoolean("commandPermission")) {
                makeViewVisible(fetchCommandsButton);
            }
            if (user3.getBoolean("ui.disableReport")) {
                makeViewInvisible(pathButton);
                makeViewInvisible(eventButton);
                makeViewInvisible(speedDial);
            }
            if (user3.getBoolean("ui.trackingOnly")) {
                makeViewInvisible(pathButton);
                makeViewInvisible(eventButton);
                makeViewInvisible(parkingButton);
                makeViewInvisible(fetchCommandsButton);
                makeViewInvisible(speedDial);
            }
            makeViewGone(totalDistance);
        }
    }

    @Override
    public void showPlaybackList(List data) {
        // Each command picked in the dialog goes to sendCommand, which adds the device id and any
        // pin step.
        CommandsDialog commandsDialog = CommandsDialog.newInstance();
        commandsDialog.setCommands(data);
        commandsDialog.setListener(item -> sendCommand(commandsDialog, item));
        addFragment(commandsDialog);
    }

    @Override
    public void onMapGesture() {
        // Map gestures clear the helper flag only while paused or while a live position is known;
        // onRadarClicked and the path and playback actions set it again.
        if (animating || null != lastPosition) {
            mapPresenter.setHelperFlag(false);
        }
    }

    @Override
    public void showCharts(List data) {
    }

    @Override
    public void showDeviceDetails(Device data) {
    }

    @Override
    public void showPlayback(PlayBackHistoryData data) {
        // Dropping the live info window adapter means later showLocation calls no longer update
        // it.
        vehicleMarkerHelper = null;
        clearEventState();
        playbackData = data;
        // playbackData must be assigned before setupPathSeekBar, which reads its list size.
        setupPathSeekBar();
        resetAnimationTiming();
        makeViewVisible(totalDistance);
        String distanceUnit = data.getDistanceUnit();
        double totalDist = data.getTotalDistanceTravelled();
        totalDistance.setText("Total : " + ReportFormats.formatDistanceForUnit(distanceUnit, totalDist, false));
        // New data is drawn but not started; the animation button starts it.
        playbackStarted = false;
        animating = false;
        if (null != map) {
            clearMap(map);
            map.setTrafficEnabled(false);
            map.setMapType(getMapViewType());
        }
        // Lines need at least two positions. With a speed limit of 0 one green line is drawn from
        // the first partition; otherwise each partition is drawn green when within the limit and
        // red when not.
        if (data.getListSize() > 1) {
            double speedLimit = device.getDouble("speedLimit");
            List<PositionsWithTheirSpeed> partitions = historyPresenter.splitBySpeed(
                    data.getPositions(), speedLimit);
            List<ExtraPolyline> polylines = new ArrayList<ExtraPolyline>();
            int withinSpeedColor = ContextCompat.getColor(this, R.color.green_dark);
            if (speedLimit == 0) {
                polylines.add(buildPolyline(partitions.get(0).getPositions(), withinSpeedColor));
            } else {
                for (PositionsWithTheirSpeed pws : partitions) {
                    int color = pws.isWithinSpeedLimit()
                            ? ContextCompat.getColor(this, R.color.green_dark)
                            : ContextCompat.getColor(this, R.color.red);
                    polylines.add(buildPolyline(pws.getPositions(), color));
                }
            }
            ViewOption.Builder polylineOptions = new ViewOption.Builder()
                    .withForceCenterMap(false)
                    .withPolylines(polylines.toArray(new ExtraPolyline[0]));
            MapUtils.showElements(polylineOptions.build(), map, this);
        }
        if (null != data.getStartAndEndMarkerOptions()) {
            map.addMarker(data.getStartAndEndMarkerOptions().getStartMarkerOptions());
            map.addMarker(data.getStartAndEndMarkerOptions().getEndMarkerOptions());
        }
        drawStoppedMarkers();
        restoreEventMarkers();
        // Holds "lat,lng" strings of stop and event markers, so direction arrows are not drawn on
        // the same spot.
        Set<String> centerSet = new HashSet<String>();
        if (null != data.getStoppedMarkerItems() || null != data.getEventMarkerItems()) {
            if (null != data.getStoppedMarkerItems()) {
                for (MarkerItem item : data.getStoppedMarkerItems()) {
                    LatLng point = item.getPosition();
                    centerSet.add(point.latitude + "," + point.longitude);
                }
            }
            if (null != data.getEventMarkerItems()) {
                for (EventMarkerItem item : data.getEventMarkerItems()) {
                    LatLng point = item.getPosition();
                    centerSet.add(point.latitude + "," + point.longitude);
                }
            }
            // Playback info windows and click handling are installed only when there are stop or
            // event markers.
            map.setInfoWindowAdapter(new PlaybackInfoWindowAdapter(this));
            map.setOnMarkerClickListener(v -> onPlaybackMarkerClick(v));
            map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                private void shareMarkerLocation(Marker v, String type, SweetAlertDialog dialog) {
                    dialog.dismiss();
                    String message = "http://maps.google.com/maps?daddr=" + v.getPosition().latitude + "," + v.getPosition().longitude;
                    shareText(message, type + " location");
                }

                private void openMarkerDirections(Marker v, SweetAlertDialog dialog) {
                    dialog.dismiss();
                    Intent directionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + v.getPosition().latitude + "," + v.getPosition().longitude));
                    startActivity(directionIntent);
                }

                @Override
                public void onInfoWindowClick(Marker v) {
                    String title;
                    // The dialog title comes from the tag type: stop markers, event markers, or an
                    // empty title for anything else.
                    if (v.getTag() instanceof StopInfoWindowData) {
                        title = "Stop";
                    } else if (v.getTag() instanceof EventInfoWindowData) {
                        title = "Event";
                    } else {
                        title = "";
                    }
                    showConfirmDialog(title + " Location", "Share " + title + " or get directions", "Share", "Directions",
                            dialog -> shareMarkerLocation(v, title, dialog),
                            dialog -> openMarkerDirections(v, dialog));
                }
            });
        }
        if (null != map) {
            map.setMapType(getMapViewType());
            map.setMapStyle(getMapStyleOptions());
        }
        if (ValueChecks.hasElements(data.getPositions())) {
            BitmapDescriptor directionArrow = IconUtils.getResourceIcon(getResources(), R.drawable.ic_navigation_polyline);
            // Every fourth position gets an arrow unless it is one of the last two: with 10
            // positions arrows go at 0 and 4, and 8 is skipped because it is not below 8.
            for (int i = 0; i < data.getPositions().size(); i += 4) {
                // no direction arrow on the last two positions
                if (i < data.getPositions().size() - 2) {
                    Position position = (Position) data.getPositions().get(i);
                    if (!centerSet.contains(position.getLatitude() + "," + position.getLongitude())) {
                        map.addMarker(MapPlaybackPresenter.createDirectionMarkerOptions(directionArrow, position));
                    }
                }
            }
        }
        pathAnimationButton.setOnClickListener(v -> onPathAnimationClicked(v));
        eventShowHideButton.setOnClickListener(v -> onEventShowHideClicked(v));
        geofenceButton.setOnClickListener(v -> onGeofenceButtonClicked(v));
        // Geofence overlays that are loaded and shown are drawn again over the new playback.
        if (isGeofencesChanged() && isOverlaysShown()) {
            drawGeofences(map);
        }
    }

    public void showRoutes(List data) {
    }

    @Override
    public void showOrders(List data) {
    }

    @Override
    public void onLocationRequested() {
        if (null != map) {
            // Turns on the map's my-location layer once location access is granted.
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void showPanels(List data) {
    }

    @Override
    public void showPages(List data) {
    }

    @Override
    public void showHistoryItems(List data) {
    }

    @Override
    public void hideLocation() {
        // Stops phone location updates from the location presenter.
        locationPresenter.dispose();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    /**
     * animate false is the live path: it installs the vehicle info window adapter, built with the
     * last phone location, plus share and directions handling. Playback passes true, leaving the
     * playback handlers in place. Both paths refresh the details, lastPosition, the OBD view if
     * open, the lock icon from "blocked" and the address line.
     */
    @Override
    public void showPositionFor(String headerPosition, Position position, boolean animate) {
        if (!animate) {
            vehicleMarkerHelper = new VehicleInfoWindowAdapter(this, lastLocation, user3);
            map.setInfoWindowAdapter(vehicleMarkerHelper);
            map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                private void shareVehicleLocation(Marker v, SweetAlertDialog dialog) {
                    dialog.dismiss();
                    String message = "http://maps.google.com/maps?daddr=" + v.getPosition().latitude + "," + v.getPosition().longitude;
                    shareText(message, "Vehicle location");
                }

                private void openVehicleDirections(Marker v, SweetAlertDialog dialog) {
                    dialog.dismiss();
                    Intent directionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + v.getPosition().latitude + "," + v.getPosition().longitude));
                    startActivity(directionIntent);
                }

                @Override
                public void onInfoWindowClick(Marker v) {
                    showConfirmDialog("Vehicle Location", "Share location or get directions", "Share", "Directions",
                            dialog -> shareVehicleLocation(v, dialog),
                            dialog -> openVehicleDirections(v, dialog));
                }
            });
            // Marker clicks open the info window and return false, so the map's default click
            // handling also runs.
            map.setOnMarkerClickListener(v -> hideInfoWindow(v));
        }
        bindDetails(user3, device, headerPosition, position, animate);
        lastPosition = position;
        if (null != obdHolder) {
            obdHolder.populateOBDData(this, position, user3);
        }
        fetchCommandsButton.setImageResource(position.getBooleanValue("blocked").booleanValue() ? R.drawable.lock_white : R.drawable.lock_open_white);
        lastPingAddress.setText(position.getAddress() + "");
        // The address is spoken on tap only when it is not blank; otherwise any earlier listener
        // is removed.
        if (ValueChecks.isNotBlank(position.getAddress())) {
            deviceAndAddressInfo.setOnClickListener(v -> speakAddress(position, v));
        } else {
            deviceAndAddressInfo.setOnClickListener(null);
        }
        if (isGeofencesChanged() && isOverlaysShown()) {
            drawGeofences(map);
        }
    }

    @Override
    protected void setSheetExpanded(boolean expanded) {
        // mapPresenter may not be set yet when the sheet reports its first state, hence the null
        // check.
        if (null != mapPresenter) {
            mapPresenter.setFollowEnabled(expanded);
        }
    }

    @Override
    protected void resolveLayout() {
        setLayoutId(R.layout.trkl_activity_map_per_device);
    }

    @Override
    public void showTanks(List data) {
    }

    @Override
    protected void requestDeviceFuel(Device device) {
        // Fuel requests are served by today's summary report for this device.
        requestDeviceData(device);
    }

    /**
     * Runs once the map fragment's async load completes after onCreate. Padding, compass, zoom,
     * toolbar and my-location controls are set, then the stored traffic, style and type. The map
     * then goes to the presenter, overlays are reset and live tracking starts for the device.
     */
    protected void onMapLoaded(GoogleMap googleMap) {
        this.map = googleMap;
        if (null != googleMap) {
            googleMap.setPadding(dpToPixelsFromResources(10.0F), dpToPixelsFromResources(72.0F), dpToPixelsFromResources(10.0F), dpToPixelsFromResources(5.0F));
            googleMap.getUiSettings().setCompassEnabled(true);
            googleMap.getUiSettings().setZoomControlsEnabled(true);
            googleMap.getUiSettings().setMapToolbarEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setTrafficEnabled(isTrafficEnabled());
            googleMap.setMapStyle(getMapStyleOptions());
            googleMap.setMapType(getMapViewType());
            mapPresenter.setMap(googleMap);
            mapPresenter.resetMap();
            clearOverlayLists();
            mapPresenter.setShowIdle(true);
            mapPresenter.setUser(user3);
            mapPresenter.setDevice(device);
            mapPresenter.restartTracking(device.getId());
            addSheetCallback(map);
        }
    }

    @Override
    public void onIntervalSelected(CustomDateTimeInterval interval) {
        fromDate = interval.getFrom();
        toDate = interval.getTo();
        // getMillis() is compared as the instant of each date, so a From date after the To date is
        // rejected.
        if (fromDate.getMillis() > toDate.getMillis()) {
            showInfoMessage("From date is larger than To date!");
        } else if (null == liveShareConfig) {
            // getStandardDays counts whole days, so a range of 10 days and 23 hours passes and 11
            // days is refused.
            if (new Duration(fromDate, toDate).getStandardDays() > 10L) {
                showErrorMessage("Can't fetch data more than 10 days");
            } else {
                fetchHistory(fromDate, toDate);
            }
        } else {
            // For a custom live share the picked range and timezone go into liveShareConfig;
            // PERIOD sends at once, and the recurring types first ask for weekdays.
            liveShareConfig.setTimezone(interval.getTimezone());
            liveShareConfig.setStartTime(new DateTime(fromDate));
            liveShareConfig.setEndTime(new DateTime(toDate));
            if (liveShareConfig.getTimeFrameType().equals(LIVE_LOCATION_TIME_FRAME_TYPE.PERIOD)) {
                startPeriodLiveLocationShare(liveShareConfig);
            } else {
                new DayPickerDialog.Builder(this).setMultiSelectionAllowed(true)
                        .setOnDaysSelectedListener(new DayPickerDialog.OnDaysSelectedListener() {
                    @Override
                    public void onDaysSelected(DayPickerView view, boolean[] selectedDays) {
                        Set days = new HashSet<Integer>();
                        // index 0 is reported as day 7
                        for (int i = 0; i <= 6; ++i) {
                            if (selectedDays[i]) {
                                int dayId = i == 0 ? 7 : i;
                                days.add(dayId);
                            }
                        }
                        // Days are set only for a partial selection, so none or all seven leave
                        // them unset; ticking indexes 0 and 3 gives {7, 3}.
                        if (ValueChecks.hasElements(days) && days.size() != 7) {
                            liveShareConfig.setDays(days);
                        }
                        startPeriodLiveLocationShare(liveShareConfig);
                    }
                }).build().show();
            }
        }
    }

    @Override
    public void showSims(List data) {
        // An empty geofence list shows an error; otherwise the geofences are stored, drawn and the
        // speed-dial icon updated.
        if (data.isEmpty()) {
            showErrorMessage("Device don't have Geofence!");
        } else {
            setGeofences(data);
            drawGeofences(map);
            updateGeofenceFab();
        }
    }

    @Override
    public void showDeviceStatus(Device data) {
    }

    @Override
    public void showDeviceSettings(Device data) {
    }

    @Override
    public void showFilters(List data) {
        // Only the first summary's spent fuel is shown, approximated and formatted for the user's
        // volume unit.
        if (ValueChecks.isEmptyCollection(data)) {
            showShortMessage("No data found");
            return;
        }
        SummaryReport summaryReport = (SummaryReport) data.get(0);
        showErrorMessage("Today Fuel: ~ " + ReportFormats.formatVolume(user3, summaryReport.getSpentFuel(), false));
    }

    @Override
    public void showGroupsList(List data) {
    }

    @Override
    public void showLogin() {
        // This view callback only shows the progress dialog.
        progressDialog.show();
    }

    @Override
    public void showHubs(List data) {
    }

    @Override
    public void showEvents(List data) {
    }

    /**
     * The action word and title follow the current mode, and confirming sends the opposite mode
     * through onParkingConfirmed.
     */
    protected void showParkingDialog(boolean isParkingMode) {
        String action = isParkingMode ? getString(R.string.trkl_disable) : getString(R.string.trkl_enable);
        String title = action + " " + getString(R.string.trkl_parking_mode) + " ?";
        showConfirmDialog(title,
                getString(R.string.trkl_parking_dialogue_content), action,
                getString(R.string.cancel),
                dialog -> onParkingConfirmed(isParkingMode, dialog),
                Dialog::dismiss);
    }

    @Override
    public void showHistoryAlerts(List data) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Date-time picker results are forwarded with this activity as the
        // DateTimeIntervalCallback it implements, so picked ranges reach onIntervalSelected.
        onDateTimeRangeResult(requestCode, resultCode, data, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come first: user3, gson, the configs and every presenter are filled in
        // by the component. The device comes from the launching intent's JSON extra and must be
        // read before any listener or presenter uses it. The map loads asynchronously and
        // continues in onMapLoaded.
        super.onCreate(savedInstanceState);
        // The layout is laid out full screen, behind the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        MapPerDeviceComponent.builder().setAppComponent(appComponent)
                .setAppStateModule(new AppStateModule())
                .setLocationModule2(new LocationModule2())
                .setTrackingModule(new TrackingModule())
                .setSessionModule(new SessionModule())
                .setEventModule(new EventModule())
                .setLocationModule(new LocationModule())
                .setVehicleModule(new VehicleModule2())
                .setAlarmModule(new AlarmModule())
                .setReportModule(new ReportModule())
                .build()
                .inject(this);
        storeUser(appComponent, user3);
        device = (Device) getExtraDataAsObject(gson, Device.class);
        SupportMapFragment fragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (null != fragment)
            fragment.getMapAsync(this::onMapLoaded);
        String driverName = device.getString("driverName");
        deviceName.setText("" + device.getName() + (ValueChecks.isNotBlank(driverName) ? " (" + driverName + ")" : ""));
        backButton.setOnClickListener(this::onBackClicked);
        // These visibility rules match the live-mode branch of setTracking.
        if (!device.getBoolean("commandPermission")) {
            makeViewInvisible(fetchCommandsButton);
        }
        if (user3.getBoolean("ui.disableReport")) {
            makeViewInvisible(pathButton);
            makeViewInvisible(eventButton);
        }
        if (user3.getBoolean("ui.trackingOnly")) {
            makeViewInvisible(pathButton);
            makeViewInvisible(eventButton);
            makeViewInvisible(parkingButton);
            makeViewInvisible(fetchCommandsButton);
        }
        currentButton.setOnClickListener(this::onCurrentButtonClicked);
        pathButton.setOnClickListener(v -> onPathButtonClicked(v));
        pathSpeedButton.setOnClickListener(v -> onPathSpeedClicked(v));
        mapStyleButton.setOnClickListener(v -> onMapStyleClicked(v));
        fetchCommandsButton.setOnClickListener(this::onFetchCommandsClicked);
        radarLocButton.setOnClickListener(this::onRadarClicked);
        eventButton.setOnClickListener(this::onEventsClicked);
        updateMapTypeIcon();
        mapTypeButton.setOnClickListener(this::onMapTypeButtonClicked);
        setUser(user3);
        applySheetState(false, 4, 48);
        initPresenters();
        updateParkingButton();
        setupSpeedDial();
        updateTrafficButton();
    }

    @Override
    protected void onDestroy() {
        // The step runnable is cancelled before the presenters are released, so no frame runs
        // afterwards.
        cancelAnimationCallbacks();
        locationPresenter.dispose();
        historyPresenter.cancelSubscription();
        mapPresenter.stopTracking();
        statusPresenter.dispose();
        geofencePresenter.dispose();
        commandPresenter.dispose();
        liveLocationPresenter.cancelRequest();
        deviceRequestPresenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back with a live position and no playback running restarts live tracking through
        // hidePlayback.
        if (null != lastPosition && !playbackStarted) {
            hidePlayback();
        }
    }

    @Override
    public void showShareLink(LiveLocationShareResponse data) {
        shareText(data.getMessage(), data.getTitle());
    }

    @Override
    public void showPlaybackPoints(List data) {
    }

    @Override
    public void showInfo(String title, String info) {
        // The speed button is hidden before the info dialog opens.
        makeViewGone(pathSpeedButton);
        showSuccessDialog(title, info);
    }

    @Override
    public void hidePlayback() {
        clusterManager = null;
        playbackStarted = false;
        makeViewGone(pathSpeedButton);
        setTracking(false);
        cancelAnimationCallbacks();
        if (null != map) {
            map.setTrafficEnabled(isTrafficEnabled());
            map.setMapType(getMapViewType());
        }
        lastPosition = null;
        mapPresenter.resetMap();
        clearOverlayLists();
        mapPresenter.setHelperFlag(true);
        historyPresenter.cancelSubscription();
        mapPresenter.setShowIdle(true);
        mapPresenter.setUser(user3);
        mapPresenter.setDevice(device);
        mapPresenter.restartTracking(device.getId());
    }

    @Override
    public void showViews(List data) {
    }

    @Override
    public void onLocationDenied() {
        // Clearing the flag lets a later onLocationGranted start updates again.
        registered = false;
        locationPresenter.dispose();
    }

    @Override
    public void showSchedules(List data) {
    }

    @Override
    public void onLocationGranted() {
        // Updates start only on the first grant after launch or after a denial.
        if (!registered) {
            locationPresenter.setView(this);
            locationPresenter.startLocationUpdates();
        }
        registered = true;
    }

    @Override
    public void showAddress(Address address) {
    }

    @Override
    public void showWarning(String title, String warning) {
        showDialog(title, warning, SweetAlertDialog.WARNING_TYPE);
    }

    @Override
    public void showLoading() {
        // This view callback only dismisses the progress dialog.
        dismissProgressDialog();
    }
}
