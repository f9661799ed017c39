/*
 * Loads route, raw position and geofence route data for a playback map through a shared request
 * object, and turns the results into Google Maps marker options for a PlaybackView. attachView
 * stores the view and also uses it as the Android Context, which the icon and string helpers read.
 * The setters for user, Gson, reports config and playback mode feed the route callback, so they
 * should be set before a route load. A route result becomes stop markers, event markers grouped by
 * display name, optional start and end flags and a PlayBackHistoryData handed to the view.
 * splitBySpeed and toLatLngs are standalone helpers the view can call on position lists.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import app.request.ReportConfigRequests;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.ui.IconGenerator;
import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Event;
import com.soltaro.android.gpstracker.mvp.model.EventInfoWindowData;
import com.soltaro.android.gpstracker.mvp.model.EventMarkerItem;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.MarkerItem;
import com.soltaro.android.gpstracker.mvp.model.PlayBackHistoryData;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.PositionsWithTheirSpeed;
import com.soltaro.android.gpstracker.mvp.model.ReportPositionMinorData;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.RouteDetails;
import com.soltaro.android.gpstracker.mvp.model.RouteForGeofence;
import com.soltaro.android.gpstracker.mvp.model.StartAndEndMarkerOptions;
import com.soltaro.android.gpstracker.mvp.model.StopData;
import com.soltaro.android.gpstracker.mvp.model.StopInfoWindowData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.IconUtils;

import app.model.ApiErrorCallback;

import mvp.view.PlaybackView;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import static com.soltaro.android.gpstracker.utils.ReportFormats.getDistanceUnit;
import static com.soltaro.android.gpstracker.utils.ReportFormats.getUserTimeZone;
import static com.soltaro.android.gpstracker.utils.ValueChecks.isBlank;
import static com.soltaro.android.gpstracker.utils.ValueChecks.isBlankObject;
import static com.soltaro.android.gpstracker.utils.ValueChecks.isEmptyCollection;
import static com.soltaro.android.gpstracker.utils.ValueChecks.isNotBlank;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.joda.time.DateTime;

public class MapPlaybackPresenter {
    private PlaybackView view;
    /**
     * Holds only the disposable of the most recent load; cancelSubscription disposes whatever was
     * stored here last.
     */
    private Disposable subscription;
    private final ReportConfigRequests routeRepository;
    /**
     * Set in attachView by casting the view; the event marker code casts it again to
     * BaseTrackerActivity for localized strings and raw resources.
     */
    private Context context;
    private User user;
    private Gson gson;
    /**
     * Defaults to false; the route callback still builds markers, but it shows playback only when
     * this is true.
     */
    private boolean playbackEnabled;
    /**
     * Starts true; when false, stop and event marker lists come back empty and the start and end
     * flags stay null.
     */
    private boolean markersEnabled = true;
    private Device device;
    /**
     * Passed to the repository in startRouteLoad.
     */
    private ReportsConfig reportsConfig;

    public MapPlaybackPresenter(ReportConfigRequests positionRepository) {
        routeRepository = positionRepository;
    }

    /**
     * Builds one event's label and bubble marker. The label starts as the localized event type,
     * plus ": " and the alarm type when one is given. A "template" attribute replaces it, and then
     * a maintenance name or, failing that, a geofence name is appended. For example, template "T"
     * with geofenceName "Home" gives "T Home". The event's show name is rewritten even when null
     * is returned for a missing position.
     */
    private EventMarkerItem createEventMarker(Event event, String type, ReportPositionMinorData position) {
        BaseTrackerActivity trackerActivity = (BaseTrackerActivity) context;
        // This first show name is needed because the branch without a template reads it back as
        // the base label.
        event.setShowName(trackerActivity.getLocalizedString(AndroidUiUtils.buildEventName(event.getType())) +
                (isNotBlank(type) ? ": " + type : ""));
        EventInfoWindowData infoWindowData = null;
        String eventName;
        if (event.attributesContainskey("template")) {
            eventName = event.getString("template");
        } else {
            eventName = event.getShowName();
        }
        if (event.attributesContainskey("maintenanceName")) {
            eventName = eventName + " " + event.getString("maintenanceName");
        } else if (event.attributesContainskey("geofenceName")) {
            eventName = eventName + " " + event.getString("geofenceName");
        }
        // createEventMarkers groups markers by this final name, so it must be stored on the event
        // before returning.
        event.setShowName(eventName);
        // Events without a resolved position get no marker; the caller skips the null.
        if (isBlankObject(position)) {
            return null;
        }
        infoWindowData = new EventInfoWindowData(
                eventName, event, position, user, getUserTimeZone(user));
        IconGenerator iconGenerator = new IconGenerator(context);
        iconGenerator.setColor(ContextCompat.getColor(context, R.color.blue_dark));
        iconGenerator.setTextAppearance(R.style.BlackText);

        Bitmap markerbitmap = iconGenerator.makeIcon(eventName);

        // Anchor (0.5, 1) puts the bottom centre of the bubble on the event's coordinates.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(position.getLatitude(), position.getLongitude()))
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromBitmap(markerbitmap));

        return new EventMarkerItem(markerOptions, infoWindowData);
    }

    /**
     * Used by loadPositions; the list of positions goes straight to the view's playback points.
     */
    private ApiErrorCallback createListCallback() {
        return new ApiErrorCallback<List<Position>>(view) {

            @Override
            public void handleResult(List<Position> result) {
                handlePoints(result);
            }

            void handlePoints(List<Position> positions) {
                view.showPlaybackPoints(positions);
            }

        };
    }

    /**
     * Anchor (0, 1) puts the bottom-left corner of the 24 by 42 icon on the position. The title
     * uses string concatenation, so a null address becomes the text "null".
     */
    public static MarkerOptions createFlagMarkerOptions(Context context, Position position, String drawable) {


        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(position.getLatitude(), position.getLongitude()))
                .anchor(0f, 1f)
                .icon(IconUtils.getVehicleIcon(context, drawable, 24, 42))
                .title("" + position.getAddress());

        return markerOptions;
    }

    /**
     * The arrow is centred on the point, rotated by the position's course in degrees, and flat so
     * it turns with the map rather than the screen.
     */
    public static MarkerOptions createDirectionMarkerOptions(BitmapDescriptor arrow, Position position) {


        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(position.getLatitude(), position.getLongitude()))
                .anchor(0.5f, 0.5f)
                .rotation((float) position.getCourse())
                .icon(arrow)
                .flat(true)
                .title("" + position.getAddress());

        return markerOptions;
    }

    /**
     * Handles getRouteReport results; all view calls run on the main thread because of the
     * observeOn in loadRoute.
     */
    private ApiErrorCallback createRouteCallback() {
        return new ApiErrorCallback<RouteDetails>(view) {

            @Override
            public void handleResult(RouteDetails result) {
                handleRoute(result);
            }

            void handleRoute(RouteDetails routeDetails) {
                // Tracking is turned off first and turned back on only when playback data is
                // actually shown.
                view.setTracking(false);

                // At least two moving positions are needed to draw a route. Zero or one moving
                // position hides playback and shows an error instead.
                if (routeDetails.getOnlyMovingPositionList().size() > 1) {
                    List<StopData> stopDatas = routeDetails.getStopDataList();
                    List<MarkerItem> stoppedMarkerItems = createStopMarkers(stopDatas);
                    HashMap<String, List<EventMarkerItem>> sortedEvents = new HashMap<>();
                    Collection<Event> events = routeDetails.getEvents();
                    // sortedEvents is filled by createEventMarkers as a side effect and then
                    // passed on as the grouped events.
                    List<EventMarkerItem> eventMarkerItems = createEventMarkers(events, routeDetails.getPositionsAgainstEvents(), sortedEvents);

                    // With playback disabled, the markers built above are not handed to the view
                    // and tracking stays off.
                    if (playbackEnabled) {
                        StartAndEndMarkerOptions startAndEndMarkerOptions = null;

                        // The green flag marks the first position and the red flag the last;
                        // without markers the options object stays null.
                        if (markersEnabled) {
                            MarkerOptions startMarkerOptions = createFlagMarkerOptions(context, routeDetails.getFirstPosition(), "flag_green");
                            MarkerOptions endMarkerOptions = createFlagMarkerOptions(context, routeDetails.getLastPosition(), "flag_red");

                            startAndEndMarkerOptions = new StartAndEndMarkerOptions(startMarkerOptions, endMarkerOptions);
                        }


                        view.setTracking(true);

                        PlayBackHistoryData data = new PlayBackHistoryData();
                        data.setDistanceUnit(getDistanceUnit(user));
                        // The moving-only list is set both as the playback positions and as the
                        // retrieved original list.
                        data.setPositions(routeDetails.getOnlyMovingPositionList());
                        data.setStoppedMarkerItems(stoppedMarkerItems);
                        data.setEventMarkerItems(eventMarkerItems);
                        data.setGroupedEvents(sortedEvents);
                        data.setStartAndEndMarkerOptions(startAndEndMarkerOptions);
                        data.setTotalDistanceTravelled(routeDetails.getTotalDistanceTravelled());
                        data.setRetrievedOriginalPositionList(routeDetails.getOnlyMovingPositionList());
                        data.setDm(routeDetails.getDm());
                        data.setUseSpacialDistance(routeDetails.isUseSpacialDistance());
                        view.showPlayback(data);
                    }
                } else {
                    view.hidePlayback();
                    view.showError("No route data found!");
                }
            }

        };
    }

    /**
     * Loads and localizes the alarm type table from a raw resource on each call, even when markers
     * are off. For each event it looks up the position by the event's position id, labels alarm
     * events with their localized alarm type, and skips events with no position. Each kept marker
     * is added to the flat list and to groupedEvents under the event's final show name.
     */
    public List<EventMarkerItem> createEventMarkers(Collection<Event> events, HashMap<Long, ReportPositionMinorData> positionsAgainstEvents,
                                                    HashMap<String, List<EventMarkerItem>> groupedEvents) {

        BaseTrackerActivity trackerActivity = (BaseTrackerActivity) context;
        List<EventMarkerItem> eventMarkerItems = new ArrayList<>();

        List<KeyName> alarms = trackerActivity.parseJsonList(gson, KeyName.class,
                trackerActivity.readRawResourceById(
                        R.raw.alarm_types));

        HashMap<String, String> alarmTypes = new HashMap<>();

        for (KeyName alarm : alarms) {
            alarm.setShowName(trackerActivity.getLocalizedString(alarm.getName()));
            // A later alarm entry with the same key overwrites the earlier one's name.
            alarmTypes.put((String) alarm.getKey(), alarm.getShowName());
        }

        if (markersEnabled) {
            for (Event event : events) {

                ReportPositionMinorData position = positionsAgainstEvents.get(event.getPositionId());

                String alarmType = null;

                if (event.getType().equals("alarm")) {
                    alarmType = alarmTypes.get(event.getString("alarm"));
                }

                EventMarkerItem eventMarkerItem = createEventMarker(event, alarmType, position);

                if (eventMarkerItem != null) {
                    eventMarkerItems.add(eventMarkerItem);

                    List<EventMarkerItem> markerItems = groupedEvents.get(event.getShowName());

                    // A missing group, or one that is present but empty, is replaced by a new list
                    // stored under the name; later events with the same name append to it.
                    if (isEmptyCollection(markerItems)) {
                        markerItems = new ArrayList<>();
                        groupedEvents.put(event.getShowName(), markerItems);
                    }

                    markerItems.add(eventMarkerItem);

                }
            }
        }
        return eventMarkerItems;
    }

    /**
     * Passes the geofence route result unchanged to the view.
     */
    private ApiErrorCallback createGeofenceCallback() {
        return new ApiErrorCallback<RouteForGeofence>(view) {

            @Override
            public void handleResult(RouteForGeofence result) {
                handleGeofence(result);
            }

            void handleGeofence(RouteForGeofence routeDetails) {
                view.showGeofenceRoute(routeDetails);
            }

        };
    }

    /**
     * Returns one marker per stop in input order, or an empty list when markers are disabled.
     */
    public List<MarkerItem> createStopMarkers(List<StopData> stopDatas) {

        List<MarkerItem> stoppedMarkerItems = new ArrayList<>();

        if (markersEnabled) {
            for (StopData stopData : stopDatas) {
                MarkerItem stoppedMarkerItem = createStopMarker(stopData);
                stoppedMarkerItems.add(stoppedMarkerItem);
            }
        }
        return stoppedMarkerItems;
    }

    /**
     * Builds an orange bubble labelled with the stop's index, anchored bottom-centre on the stop
     * position. Its info window carries the stop and start positions, the user's time zone and the
     * stop duration.
     */
    private MarkerItem createStopMarker(StopData stopData) {
        StopInfoWindowData infoWindowData = new StopInfoWindowData(
                "Stop",
                stopData.getStopPosition(),
                stopData.getStartPosition(),
                getUserTimeZone(user),
                stopData.getStopDuration());

        IconGenerator iconGenerator = new IconGenerator(context);
        iconGenerator.setColor(ContextCompat.getColor(context, R.color.orange));
        iconGenerator.setTextAppearance(R.style.BlackText);

        // Concatenation turns the numeric stop index into the bubble's text, for example 3 becomes
        // "3".
        Bitmap markerbitmap = iconGenerator.makeIcon("" + stopData.getStopIndex());

        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(stopData.getStopPosition().getLatitude(), stopData.getStopPosition().getLongitude()))
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromBitmap(markerbitmap));

        return new MarkerItem(markerOptions, infoWindowData);
    }

    public void setReportsConfig(ReportsConfig reportsConfig) {
        this.reportsConfig = reportsConfig;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The view must also be a Context, or this cast throws ClassCastException. Call this before
     * any load, because loads call the view and callbacks are built with it.
     */
    public void attachView(PlaybackView view) {
        this.view = view;
        this.context = (Context) view;
    }

    public void loadRoute() {
        // The chain below subscribes on the io scheduler and delivers results on the Android main
        // thread, so the callback can touch the view directly.
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) routeRepository.getRouteReport()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createRouteCallback());
    }

    /**
     * Uses whatever device ids the repository already holds; loadPositionsForGeofences sets them
     * first.
     */
    public void loadPositions() {
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) routeRepository.getPositionsForDevice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createListCallback());
    }

    /**
     * Keeps order and length: index i of the array is the coordinate of positions.get(i), and an
     * empty list gives an empty array.
     */
    public LatLng[] toLatLngs(List<Position> positions) {
        LatLng[] latLngs = new LatLng[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            Position position = positions.get(i);
            LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
            latLngs[i] = latLng;
        }
        return latLngs;
    }

    public void loadGeofenceRoute() {
        // An id of 0 or a blank from or to date shows an error message.
        if (routeRepository.getId() == 0L || isBlank(routeRepository.getFromDate())
                || isBlank(routeRepository.getToDate())) {
            view.showError("Device not selected or time not defined!");
        }
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) routeRepository.getRouteForGeofence()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createGeofenceCallback());
    }

    /**
     * Cuts a route into consecutive runs below or at/above the speed limit, with true marking a
     * below-limit run. A limit of 0 returns one run holding all the input, flagged true. The first
     * two points always open the first run. After that, a point on the other side of the limit
     * closes the current run and starts a new one from the previous point and this one, so
     * adjacent runs share a point. For example, limit 50 and speeds 10, 20, 60, 70, 30 give
     * [10,20] true, [20,60,70] false and [70,30] true. An empty list with a non-zero limit returns
     * no runs.
     */
    public List<PositionsWithTheirSpeed> splitBySpeed(List<Position> positionsWithoutParking, double speedLimitInKm) {

        List<PositionsWithTheirSpeed> routes = new ArrayList<>();

        if (speedLimitInKm == 0) {
            routes.add(new PositionsWithTheirSpeed(positionsWithoutParking, true));
            return routes;
        }

        List<Position> positions = new ArrayList<>();
        boolean allSplitOk = true;

        for (int i = 0; i < positionsWithoutParking.size(); i++) {
            Position position = positionsWithoutParking.get(i);

            if (i < 2) {
                positions.add(position);
                // The second point overwrites the flag set by the first, so the first run's flag
                // depends only on the second point's speed.
                allSplitOk = (position.getSpeed() < speedLimitInKm);
                continue;
            } else if (allSplitOk) {

                if (position.getSpeed() < speedLimitInKm) {
                    positions.add(position);
                    continue;
                } else {
                    routes.add(new PositionsWithTheirSpeed(positions, true));
                    positions = new ArrayList<>();
                    // Repeating the previous point keeps the two runs joined when they are drawn
                    // as separate lines.
                    positions.add(positionsWithoutParking.get(i - 1));
                    positions.add(position);
                }

                allSplitOk = false;
                continue;

            } else if (position.getSpeed() >= speedLimitInKm) {
                positions.add(position);
                continue;
            } else {
                routes.add(new PositionsWithTheirSpeed(positions, false));
                positions = new ArrayList<>();
                positions.add(positionsWithoutParking.get(i - 1));
                positions.add(position);
            }

            allSplitOk = true;

        }

        // The last open run is added with the flag of the side it was collecting.
        if (positions.size() > 0) {
            routes.add(new PositionsWithTheirSpeed(positions, allSplitOk));
        }

        return routes;

    }

    /**
     * Does nothing when no load has run or the last subscription is already disposed; earlier
     * loads' subscriptions are not tracked.
     */
    public void cancelSubscription() {
        //dispose the subscription if it is still active.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Copies the device id, date range and stored reports config into the shared repository before
     * loading. The route request reads them from there.
     */
    public void startRouteLoad(Device device, DateTime from, DateTime to) {
        routeRepository.setId(device.getId());
        routeRepository.setDateRange(from, to);
        routeRepository.setConfig(reportsConfig);
        loadRoute();
    }

    public void setPlaybackEnabled(boolean playbackEnabled) {
        this.playbackEnabled = playbackEnabled;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * The ids are stored on the repository first because loadPositions reads them from there.
     */
    public void loadPositionsForGeofences(List<Long> deviceIds) {
        routeRepository.setDeviceIds(deviceIds);
        loadPositions();
    }
}
