/*
 * Runs one report request at a time against a shared ReportExportRequests object and routes each
 * reply to a SummaryListView. Each load writes the stored filter fields into the repository, shows
 * loading, and starts a request that runs on the io scheduler and is delivered on the main thread.
 * Every callback first passes the HTTP response through handleErrorResponse. The body then goes to
 * one of up to three view methods, chosen by whether the devices and groups filters are empty, and
 * an empty body adds a "not found" error. cancelRequest and clearFilters reset the request and
 * filter state independently.
 */
package app.presenter;

import app.request.ReportExportRequests;

import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;

import app.model.ApiErrorCallback;

import mvp.view.SummaryListView;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Response;

import static com.soltaro.android.gpstracker.utils.ValueChecks.isEmptyCollection;
import static com.soltaro.android.gpstracker.utils.ValueChecks.isNotBlank;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the report screens. Every load method first copies the current filters into the
 * shared repository and then sends its request. Filters persist between loads until clearFilters
 * is called. includeActive is sent as the include-archived flag.
 */
public class ReportPresenter2 {

    /**
     * Every load calls showLoading on this field, and every callback is built with it, so
     * attachView must run before any load.
     */
    private SummaryListView view;
    /**
     * The latest request; disposables holds every request, so cancelRequest stops them all.
     */
    private Disposable subscription;
    /**
     * Collects the disposable of every started load; clearing it stops them all and leaves the
     * container usable for later loads.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ReportExportRequests repository;
    private ReportsConfig reportsConfig;
    /**
     * Along with groups, this decides which of the three view methods a routed callback calls.
     * With no devices the first is used, with devices but no groups the second, and with both the
     * third.
     */
    private List devices;
    private List groups;
    private List userIds;
    private String fromDate;
    private String toDate;
    private String timeSlot;
    /**
     * The user report loads also take a parameter with the same name; inside them, this field
     * still goes to the repository as the archived flag.
     */
    private boolean includeActive;
    /**
     * Only loadSummary sends this, as the include-deleted flag.
     */
    private boolean includeDisabled;

    public ReportPresenter2(ReportExportRequests repo) {
        repository = repo;
    }

    /**
     * Returns true when the response has been fully handled and the caller should stop. A 204
     * shows a success warning. Any status other than 200 with a non-blank error message shows that
     * message under "Failure". A 200, or a non-200 whose message is blank, returns false and the
     * caller goes on to read the body.
     */
    private boolean handleErrorResponse(Response response) {
        int statusCode = response.code();

        if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
            view.showWarning("Success", "Report sent successfully.");
            return true;
        }

        if (statusCode != HttpURLConnection.HTTP_OK) {
            String message = ApiErrorCallback.errorMessageFor(response);

            if (isNotBlank(message)) {
                view.showInfo("Failure", message);
                return true;
            }
        }

        return false;

    }

    public void attachView(SummaryListView view) {
        this.view = view;
    }

    /**
     * Shared by loadPositions and loadRoutes, so route results are routed to the same three view
     * methods as positions.
     */
    private ApiErrorCallback createPositionsCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List positions = response.body();

                if (isEmptyCollection(devices)) {
                    view.showQueues(response.body());
                } else if (isEmptyCollection(groups)) {
                    view.showYears(response.body());
                } else {
                    view.showLabels(response.body());
                }

                // The empty check runs after the list is handed to the view, so the view receives
                // the empty list and then the error message.
                if (isEmptyCollection(positions)) {
                    view.showError("No Position data found in this interval!");
                }
            }
        };
    }

    public void setDevices(List devices) {
        this.devices = devices;
    }


    /**
     * Handles loadStops; the body is routed by the devices and groups filters like the other list
     * reports.
     */
    private ApiErrorCallback createStopsCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List stopsData = response.body();

                if (isEmptyCollection(devices)) {
                    view.showGrids(stopsData);
                } else if (isEmptyCollection(groups)) {
                    view.showCategories(stopsData);
                } else {
                    view.showHeaders(stopsData);
                }

                if (isEmptyCollection(stopsData)) {
                    view.showError("Stop data not found in this interval!");
                }
            }
        };
    }


    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }


    /**
     * Handles loadSummary with the same three-way routing on devices and groups.
     */
    private ApiErrorCallback createSummaryCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List summaryData = response.body();
                if (isEmptyCollection(devices)) {
                    view.showEntries(summaryData);
                } else if (isEmptyCollection(groups)) {
                    view.showFilters(summaryData);
                } else {
                    view.showRules(summaryData);
                }
                if (isEmptyCollection(summaryData)) {
                    view.showError("Summary data not found in this interval!");
                }
            }
        };
    }


    public void setGroups(List groups) {
        this.groups = groups;
    }

    /**
     * Handles loadTrips; the devices and groups fields are read when the reply arrives, so filters
     * changed meanwhile affect which view method is used.
     */
    private ApiErrorCallback createTripsCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List trips = response.body();

                if (isEmptyCollection(devices)) {
                    view.showOutputs(trips);
                } else if (isEmptyCollection(groups)) {
                    view.showAssets(trips);
                } else {
                    view.showUpdates(trips);
                }

                if (isEmptyCollection(trips)) {
                    view.showError("Trip data not found in this interval!");
                }
            }
        };
    }


    public void setIncludeActive(boolean includeActive) {
        this.includeActive = includeActive;
    }


    /**
     * Not routed by filters: the body always goes to showUnits before the empty check.
     */
    private ApiErrorCallback createUserDeviceCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List userDevices = response.body();
                view.showUnits(userDevices);
                if (isEmptyCollection(userDevices)) {
                    view.showError("User and Device data not found in this interval!");
                }
            }
        };
    }


    public void setReportsConfig(ReportsConfig reportsConfig) {
        this.reportsConfig = reportsConfig;
    }


    /**
     * Like the user-device callback, the body always goes to a single view method, showOrders.
     */
    private ApiErrorCallback createUserReportCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List userReports = response.body();
                view.showOrders(userReports);
                if (isEmptyCollection(userReports)) {
                    view.showError("User Report data not found in this interval!");
                }
            }
        };
    }


    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * Used by loadAcDuration, whose request is the ignition on/off report.
     */
    private ApiErrorCallback createAcDurationCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List acDurations = response.body();

                if (isEmptyCollection(devices)) {
                    view.showGroupsList(acDurations);
                } else if (isEmptyCollection(groups)) {
                    view.showPages(acDurations);
                } else {
                    view.showPanels(acDurations);
                }

                if (isEmptyCollection(acDurations)) {
                    view.showError("Ac Duration data not found in this interval!");
                }
            }
        };
    }


    public void setToDate(String toDate) {
        this.toDate = toDate;
    }


    /**
     * Always renders with showHubs; the devices and groups filters do not change the target view
     * method here.
     */
    private ApiErrorCallback createDeviceReportCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;
                List deviceReports = response.body();
                view.showHubs(deviceReports);
                if (isEmptyCollection(deviceReports)) {
                    view.showError("Device Report data not found in this interval!");
                }
            }
        };
    }


    public void setUserIds(List userIds) {
        this.userIds = userIds;
    }


    /**
     * Handles loadOnlineOffline with the usual routing on devices and groups.
     */
    private ApiErrorCallback createOnlineOfflineCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List onlineOffline = response.body();

                if (isEmptyCollection(devices)) {
                    view.showVersions(onlineOffline);
                } else if (isEmptyCollection(groups)) {
                    view.showCards(onlineOffline);
                } else {
                    view.showNodes(onlineOffline);
                }

                if (isEmptyCollection(onlineOffline)) {
                    view.showError("Online/Offline data not found in this interval!");
                }
            }
        };
    }

    public void setIncludeDisabled(boolean includeDisabled) {
        this.includeDisabled = includeDisabled;
    }


    /**
     * Always renders with showCharts, regardless of the devices and groups filters.
     */
    private ApiErrorCallback createDeviceStatusCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List deviceStatus = response.body();
                view.showCharts(deviceStatus);
                if (isEmptyCollection(deviceStatus)) {
                    view.showError("Device status Report data not found in this interval!");
                }
            }
        };
    }


    /**
     * Handles loadEvents with three-way routing on devices and groups.
     */
    private ApiErrorCallback createEventsCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List list = response.body();
                if (isEmptyCollection(devices)) {
                    view.showWidgets(list);
                } else if (isEmptyCollection(groups)) {
                    view.showValues(list);
                } else {
                    view.showOptions(list);
                }

                if (isEmptyCollection(list)) {
                    view.showError("Event data not found in this interval!");
                }
            }
        };
    }

    /**
     * Handles loadIgnitionDuration with the same three-way routing.
     */
    private ApiErrorCallback createIgnitionDurationCallback() {
        return new ApiErrorCallback<Response<List>>(view) {

            @Override
            public void handleResult(Response<List> result) {
                handleResponse(result);
            }

            void handleResponse(Response<List> response) {
                if (handleErrorResponse(response)) return;

                List ignition = response.body();

                if (isEmptyCollection(devices)) {
                    view.showViews(ignition);
                } else if (isEmptyCollection(groups)) {
                    view.showBoards(ignition);
                } else {
                    view.showRegions(ignition);
                }

                if (isEmptyCollection(ignition)) {
                    view.showError("Ignition Duration data not found in this interval!");
                }
            }
        };
    }

    /**
     * Unlike loadPositions, this load also sends the time slot.
     */
    public void loadAcDuration(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        // The time slot is written here before the request is built.
        repository.setTimeSlot(timeSlot);
        repository.setIncludeArchived(includeActive);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getIgnitionOnOffReports(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createAcDurationCallback());
        // Tracking the disposable here lets cancelRequest stop this request even after a later
        // load replaces subscription.
        disposables.add(subscription);
    }

    /**
     * Sends the filters but no reports config; the report type, device id and monthly flag go
     * directly into the request call.
     */
    public void loadDeviceReport(String type, long deviceId, boolean monthly) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setTimeSlot(timeSlot);
        repository.setIncludeArchived(includeActive);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getDeviceBaseReports(type, deviceId, monthly)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createDeviceReportCallback());
        disposables.add(subscription);
    }

    /**
     * Also skips the reports config; the format, device id, display flags and aggregates list are
     * passed straight to the request.
     */
    public void loadDeviceStatus(String format, long deviceId, boolean isDrawable, boolean dashlabel, List aggregates) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setTimeSlot(timeSlot);
        repository.setIncludeArchived(includeActive);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getDeviceStatusGroupReport(format, deviceId, isDrawable, dashlabel, aggregates)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createDeviceStatusCallback());
        disposables.add(subscription);
    }

    /**
     * This is the only load that sends userIds, as vehicle ids. It does not send timeSlot.
     */
    public void loadEvents(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        // The user id filter goes to the repository under the vehicle ids setter.
        repository.setVehicleIds(userIds);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setIncludeArchived(includeActive);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getEvents(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createEventsCallback());
        disposables.add(subscription);
    }

    /**
     * Sends time slot and config along with the common filters, then uses the ignition duration
     * callback.
     */
    public void loadIgnitionDuration(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setTimeSlot(timeSlot);
        repository.setIncludeArchived(includeActive);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getIgnitionDurationReports(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createIgnitionDurationCallback());
        disposables.add(subscription);
    }

    /**
     * Sets the archived flag before the time slot; the order of setters does not matter here,
     * since all of them run before the request is built.
     */
    public void loadOnlineOffline(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setIncludeArchived(includeActive);
        repository.setTimeSlot(timeSlot);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getDeviceOnlineOfflineDurationReport(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createOnlineOfflineCallback());
        disposables.add(subscription);
    }

    /**
     * Sends no time slot; the reply is routed by createPositionsCallback.
     */
    public void loadPositions(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setIncludeArchived(includeActive);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getPositions(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createPositionsCallback());
        disposables.add(subscription);
    }

    /**
     * Same filters as loadPositions, and its reply goes through the positions callback too.
     */
    public void loadRoutes(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setIncludeArchived(includeActive);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getRoutes(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createPositionsCallback());
        disposables.add(subscription);
    }

    /**
     * Sends the common filters and config without a time slot.
     */
    public void loadStops(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setIncludeArchived(includeActive);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getStopsReport(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createStopsCallback());
        disposables.add(subscription);
    }

    /**
     * Sends the widest set of filters, including time slot and the deleted flag taken from
     * includeDisabled.
     */
    public void loadSummary(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setTimeSlot(timeSlot);
        repository.setIncludeArchived(includeActive);
        repository.setIncludeDeleted(includeDisabled);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getSummaryReport(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createSummaryCallback());
        disposables.add(subscription);
    }

    /**
     * Sends the common filters and config without a time slot.
     */
    public void loadTrips(String format) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setIncludeArchived(includeActive);
        repository.setConfig(reportsConfig);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getTripsReport(format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createTripsCallback());
        disposables.add(subscription);
    }

    /**
     * The parameter includeActive shadows the field. The field goes to the repository as the
     * archived flag, while the parameter is passed to the request itself. With the field false and
     * the argument true, the repository gets false and the request call gets true.
     */
    public void loadUserDevices(String format, long userId, boolean includeActive) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setTimeSlot(timeSlot);
        // The this qualifier is what selects the stored filter rather than the parameter.
        repository.setIncludeArchived(this.includeActive);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getUserDeviceBaseReport(format, userId, includeActive)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createUserDeviceCallback());
        disposables.add(subscription);
    }

    /**
     * Same setup as loadUserDevices: the field sets the archived flag, the parameter goes to the
     * request call, and no reports config is sent.
     */
    public void loadUserReports(String format, long userId, boolean includeActive) {
        repository.setDeviceIds(devices);
        repository.setGroupIds(groups);
        repository.setFromDate(fromDate);
        repository.setToDate(toDate);
        repository.setTimeSlot(timeSlot);
        repository.setIncludeArchived(this.includeActive);
        view.showLoading();
        //dividing subscription and observing from different threads.
        subscription = (Disposable) repository.getUserBasicReport(format, userId, includeActive)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(createUserReportCallback());
        disposables.add(subscription);
    }

    //cancelling pending request.
    public void cancelRequest() {
        //dispose the subscription if it is still active.
        if (subscription != null && !subscription.isDisposed()) subscription.dispose();
        // Clearing the composite disposes every tracked load, including ones started before the
        // most recent.
        disposables.clear();

    }

    /**
     * Resets only the stored filter values. The view, repository contents and running requests are
     * untouched, so the next load writes these nulls and false flags into the repository.
     */
    public void clearFilters() {
        devices = null;
        groups = null;
        userIds = null;
        fromDate = null;
        toDate = null;
        timeSlot = null;
        reportsConfig = null;
        includeActive = false;
        includeDisabled = false;
    }
}
