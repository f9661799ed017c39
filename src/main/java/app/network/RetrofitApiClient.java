package app.network;

import com.soltaro.android.gpstracker.mvp.model.ACCOUNT_TRANSACTION_TYPE;
import com.soltaro.android.gpstracker.mvp.model.AppInfoRequest;
import com.soltaro.android.gpstracker.mvp.model.ChangeDeviceOwner;
import com.soltaro.android.gpstracker.mvp.model.Command;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPositionRequest;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReadingsAttribute;
import com.soltaro.android.gpstracker.mvp.model.DeviceGenericAttributeUpdates;
import com.soltaro.android.gpstracker.mvp.model.DevicesBulkUploadDto;
import com.soltaro.android.gpstracker.mvp.model.Driver;
import com.soltaro.android.gpstracker.mvp.model.ExpirationExtendRequest;
import com.soltaro.android.gpstracker.mvp.model.ExpirationRequest;
import com.soltaro.android.gpstracker.mvp.model.FcmSwitchData;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordOtpData;
import com.soltaro.android.gpstracker.mvp.model.Geofence;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareRequest;
import com.soltaro.android.gpstracker.mvp.model.LoginCredential;
import com.soltaro.android.gpstracker.mvp.model.LogoutData;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import com.soltaro.android.gpstracker.mvp.model.PointsRequest;
import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.ResetOwnPasswordData;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.TRANSACTION_STATUS;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyExpiryViaImeiListDto;
import com.soltaro.android.gpstracker.mvp.model.USER_TYPE;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountOperationRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountTransactionRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorWhiteRequest;
import com.soltaro.android.gpstracker.mvp.model.utils.DeviceAccumulators;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordData;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import http.ImageUploadOptions;

import app.model.ApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Retrofit;

import reactive.ApiCall;

/**
 * Adapter that fulfils ApiClient by delegating each call to the Retrofit-generated TracklineApi
 * proxy. Most methods pass arguments straight through; the ones with logic fill in report
 * thresholds from ReportsConfig, defaulting to zero when config or a field is absent.
 */
public class RetrofitApiClient implements ApiClient {

    private final TracklineApi service;

    public RetrofitApiClient(Retrofit retrofit) {
        // Retrofit builds the TracklineApi proxy once here; every method below reuses this single
        // instance.
        service = retrofit.create(TracklineApi.class);
    }

    @Override
    public ApiCall createNotification(Notification notification) {
        return service.createNotification(notification);
    }

    @Override
    public ApiCall updateNotification(Notification notification) {
        // Update-style calls pass the entity id separately from the body, so the entity must
        // already carry its id.
        return service.updateNotification(notification.getId(), notification);
    }

    @Override
    public ApiCall fetchPage(int page, boolean flag) {
        return service.fetchPage(page, flag);
    }

    @Override
    public ApiCall createVendorAccountTransaction(VendorAccountTransactionRequest request) {
        return service.createVendorAccountTransaction(request);
    }

    @Override
    public ApiCall updateDeviceAccumulators(long deviceId, DeviceAccumulators accumulators) {
        return service.updateDeviceAccumulators(deviceId, accumulators);
    }

    @Override
    public ApiCall fetchReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, ReportsConfig config) {
        // The config argument is accepted but not forwarded; only the first seven parameters reach
        // the service.
        return service.fetchReport(name, deviceIds, groupIds, status, fromDate, toDate, message);
    }

    @Override
    public ApiCall createDevice(Device device) {
        return service.createDevice(device);
    }

    /**
     * The same status value is passed for two service parameters, along with a fixed package id
     * and version code.
     */
    @Override
    public ApiCall fetchUserConfig(long id, boolean status) {
        // app package id and version code
        return service.getUserConfig(id, status, status, "in.co.trackline.trackline.gpstracker", 80101962L);
    }

    @Override
    public ApiCall extendExpiration(ExpirationExtendRequest request) {
        return service.extendExpiration(request);
    }

    @Override
    public ApiCall createPoint(AppInfoRequest request) {
        // Only name and package name are sent from the request.
        return service.getAppInfo(request.getName(), request.getPackageName());
    }

    @Override
    public ApiCall fetchFilteredList(boolean flag, long id, List ids, List otherIds, String fromDate, String toDate) {
        return service.fetchFilteredList(flag, id, ids, otherIds, fromDate, toDate);
    }

    @Override
    public ApiCall performLogin(LoginCredential creds) {
        // The login request always carries the fixed app package id alongside the credentials.
        return service.login(creds.getUsername(), creds.getPassword(), "in.co.trackline.trackline.gpstracker");
    }

    @Override
    public ApiCall updateServer(Server server) {
        return service.updateServer(server);
    }

    @Override
    public ApiCall getDeviceStoppageReport(String DeviceName, List deviceId, List groupId, boolean status, String fromDate, String toDate, String message, ReportsConfig api) {
        // Defaults to 0 so the offline report still gets a threshold when config or its minimum
        // offline time is missing.
        long minimalStopDurationInMillis = 0;
        if (ValueChecks.hasValue(api) ) {
            // The getter is checked with hasValue before being assigned to a primitive long, so a
            // missing value leaves the 0 default in place.
            if (ValueChecks.hasValue(api.getMinimumTimeToConsiderForOffline())) {
                minimalStopDurationInMillis = api.getMinimumTimeToConsiderForOffline();
            }
        }
        // The stoppage report is served by the offline-duration endpoint, with the configured
        // offline minimum passed as the duration argument.
        return service.getOfflineDurationReport(DeviceName, deviceId, groupId, status, fromDate, toDate, message,minimalStopDurationInMillis);
    }

    @Override
    public ApiCall shareLiveLocation(LiveLocationShareRequest request) {
        return service.shareLiveLocation(request);
    }

    @Override
    public ApiCall fetchPagedList(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate) {
        return service.fetchPagedList(query, id, flag, otherFlag, fromDate, toDate);
    }

    @Override
    public ApiCall fetchServerInfo() {
        return service.fetchServerInfo();
    }

    @Override
    public ApiCall updateGroup(Group group) {
        return service.updateGroup(group.getId(), group);
    }

    @Override
    public ApiCall fetchByName(String name, long id) {
        return service.fetchByName(name, id);
    }

    @Override
    public ApiCall fetchDeviceData(long id) {
        return service.fetchDeviceData(id);
    }

    @Override
    public ApiCall performVendorAccountOperation(VendorAccountOperationRequest request) {
        return service.performVendorAccountOperation(request);
    }

    @Override
    public ApiCall getRequiredVendorAccountTransactions(String vendorOrUserName, long vendorId, boolean usePermission, String vendorUserAndName, String userName, ACCOUNT_TRANSACTION_TYPE transactionType, boolean credit) {
        return service.getVendorAccountTransactions(vendorOrUserName, vendorId, usePermission, vendorUserAndName, userName, transactionType, credit);
    }

    @Override
    public ApiCall fetchPointData(long id) {
        // Maps to the third-party position endpoint for the given id.
        return service.getThirdPartyPosition(id);
    }

    @Override
    public ApiCall deleteUser(User user) {
        // Delete calls send only the id; the rest of the object is ignored.
        return service.deleteUser(user.getId());
    }

    @Override
    public ApiCall sendCommand(Command command) {
        return service.sendCommand(command);
    }

    @Override
    public ApiCall updateUser(User user) {
        return service.updateUser(user.getId(), user);
    }

    @Override
    public ApiCall createUser(User user) {
        return service.createUser(user);
    }

    @Override
    public ApiCall fetchVendorData(long id) {
        return service.fetchVendorData(id);
    }

    @Override
    public ApiCall requestPoints(PointsRequest request) {
        return service.requestPoints(request);
    }

    @Override
    public ApiCall deleteNotification(Notification notification) {
        return service.deleteNotification(notification.getId());
    }

    @Override
    public ApiCall fetchUsersByType(long id, USER_TYPE type) {
        return service.fetchUsersByType(id, type);
    }

    @Override
    public ApiCall uploadDevicesInBulk(DevicesBulkUploadDto dto) {
        return service.uploadDevicesInBulk(dto);
    }

    @Override
    public ApiCall changeForgotPassword(ForgotPasswordOtpData forgotPasswordOtpData) {
        return service.changePasswordWithOtp(forgotPasswordOtpData);
    }

    @Override
    public ApiCall getPingDurationReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        // Falls back to 0 when no config is given; when config exists its value is used as
        // returned, with no further check.
        long minimalPingDuration = ValueChecks.hasValue(config) ? config.getMinimalPingDuration() : 0L;
        return service.getPingDurationReport(name, deviceIds, groupIds, status, fromDate, toDate, minimalPingDuration);
    }

    @Override
    public ApiCall uploadVendorImage(VENDOR_IMAGE_TYPE type, long id, ImageUploadOptions.Part part) {
        return service.uploadVendorImage(type, id, part);
    }

    @Override
    public ApiCall resetPinPassword(User user, ResetPinPasswordData data) {
        return service.resetPinPassword(user.getId(), data);
    }

    @Override
    public ApiCall updateItems(List items) {
        return service.updateItems(items);
    }

    @Override
    public ApiCall deleteGeofence(Geofence geofence) {
        return service.deleteGeofence(geofence.getId());
    }

    @Override
    public ApiCall updateDeviceAttributes(DeviceGenericAttributeUpdates deviceAttributeUpdates) {
        return service.updateDeviceAttributes(deviceAttributeUpdates);
    }

    @Override
    public ApiCall updateFcmToken(User user, FcmTokenUpdateData data) {
        return service.updateFcmToken(user.getId(), data);
    }

    /**
     * Despite its name, this sends the FCM switch data to the FCM switch endpoint.
     */
    @Override
    public ApiCall createGroup(FcmSwitchData data) {
        return service.updateFcmSwitch(data);
    }

    @Override
    public ApiCall fetchUserById(User user) {
        return service.fetchUserById(user.getId());
    }

    @Override
    public ApiCall addGroup(Group group) {
        return service.addGroup(group);
    }

    @Override
    public ApiCall updateReportSchedule(ReportSchedulers reportSchedulers) {
        return service.updateReportScheduler(reportSchedulers.getId(), reportSchedulers);
    }

    @Override
    public ApiCall fetchPagedListExtended(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate) {
        return service.fetchPagedListExtended(query, id, flag, otherFlag, fromDate, toDate);
    }

    @Override
    public ApiCall getRouteReport(long deviceId, String fromDate, String toDate, ReportsConfig config) {
        boolean hasConfig = ValueChecks.hasValue(config);
        // Stays null unless config supplies a non-empty list of route event types, so an empty
        // list is sent the same way as no list at all.
        ArrayList routeEventTypes = null;
        long minimalStopDuration;
        if (hasConfig) {
            minimalStopDuration = config.getMinimalStopDuration();
            if (ValueChecks.isNotEmpty(config.getRouteEventTypes())) {
                // Copied into a fresh ArrayList so later changes to the config's list do not alter
                // what this call sends.
                routeEventTypes = new ArrayList<>(config.getRouteEventTypes());
            }
        } else {
            // Without config the route report uses a zero minimal stop duration and no event type
            // filter.
            minimalStopDuration = 0L;
        }
        return service.getRouteReport(deviceId, fromDate, toDate, minimalStopDuration, routeEventTypes);
    }

    @Override
    public ApiCall fetchRangeSummary(long id, long from, long to, boolean flag, boolean otherFlag) {
        return service.fetchRangeSummary(id, from, to, flag, otherFlag);
    }

    @Override
    public ApiCall getSummaryReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, boolean useTimeFrame,
            ReportsConfig config) {
        int startHour;
        int startMinute;
        int endHour;
        int endMinute;
        // All three conditions must hold to use the configured window; the order matters because
        // getSummaryTimeFrame is only called after config is known to have a value.
        if (useTimeFrame && ValueChecks.hasValue(config) && ValueChecks.hasValue(config.getSummaryTimeFrame())) {
            startHour = config.getSummaryTimeFrame().getStartHour();
            startMinute = config.getSummaryTimeFrame().getStartMinute();
            endHour = config.getSummaryTimeFrame().getEndHour();
            endMinute = config.getSummaryTimeFrame().getEndMinute();
        } else {
            startHour = 0;
            startMinute = 0;
            endHour = 0;
            endMinute = 0;
        }
        // The trailing false is always sent regardless of caller input, and when useTimeFrame is
        // false or no summary time frame is configured, all four hour and minute values go as 0,
        // so the server receives 00:00 to 00:00 for the window.
        return service.getSummaryReport(name, deviceIds, groupIds, status, fromDate, toDate, startHour, startMinute, endHour, endMinute, message, false);
    }

    @Override
    public ApiCall getDeviceMountingState(long deviceId) {
        // Mounting state is served by the third-party trip interval endpoint.
        return service.getThirdPartyDeviceTripInterval(deviceId);
    }

    @Override
    public ApiCall fetchRangeDetails(long id, long from, long to, boolean flag, boolean otherFlag) {
        return service.fetchRangeDetails(id, from, to, flag, otherFlag);
    }

    @Override
    public ApiCall groupPageFetch(boolean orgOwned, long id) {
        return service.getGroups(orgOwned, id);
    }

    @Override
    public ApiCall updateGeofence(Geofence geofence) {
        return service.updateGeofence(geofence.getId(), geofence);
    }

    @Override
    public ApiCall userPageFetch(long id, boolean status) {
        // Served by the calendars endpoint with the id and status.
        return service.getCalendars(id, status);
    }

    @Override
    public ApiCall searchList(SearchQuery query) {
        // Search queries from this method go to the group search endpoint.
        return service.searchGroups(query);
    }

    @Override
    public ApiCall fetchRangeEvents(long id, long from, long to, boolean flag, boolean otherFlag) {
        return service.fetchRangeEvents(id, from, to, flag, otherFlag);
    }

    @Override
    public ApiCall createDriver(Driver driver) {
        return service.createDriver(driver);
    }

    @Override
    public ApiCall verifyOTP(ForgotPasswordData forgotPasswordData) {
        // Mutates the caller's ForgotPasswordData by setting the app package id before the OTP
        // request is sent.
        forgotPasswordData.setApp("in.co.trackline.trackline.gpstracker");
        return service.requestForgotPasswordOtp(forgotPasswordData);
    }

    @Override
    public ApiCall createReportSchedule(ReportSchedulers reportSchedulers) {
        return service.createReportScheduler(reportSchedulers);
    }

    @Override
    public ApiCall getDeviceParkingState(long deviceId) {
        // Parking state is served by the third-party accumulators endpoint.
        return service.getThirdPartyDeviceAccumulators(deviceId);
    }

    @Override
    public ApiCall fetchCurrentSession() {
        return service.fetchCurrentSession();
    }

    @Override
    public ApiCall createGeofence(Geofence geofence) {
        return service.createGeofence(geofence);
    }

    @Override
    public ApiCall fetchMatching(String name, boolean flag, List ids) {
        return service.fetchMatching(name, flag, ids);
    }

    @Override
    public ApiCall setExpiration(ExpirationRequest request) {
        return service.setExpiration(request);
    }

    @Override
    public ApiCall fetchAllItems() {
        return service.fetchAllItems();
    }

    @Override
    public ApiCall performLogout(LogoutData logoutData) {
        return service.logoutWithData(logoutData);
    }

    @Override
    public ApiCall uploadImage(ImageUploadOptions.Part part) {
        return service.uploadImage(part);
    }

    @Override
    public ApiCall getAppInformation(long groupId) {
        // Sends groupId to the third-party group users endpoint.
        return service.getThirdPartyGroupUsers(groupId);
    }

    @Override
    public ApiCall updateSettingsMap(LinkedHashMap map) {
        return service.updateSettingsMap(map);
    }

    @Override
    public ApiCall fetchBetween(long id, long otherId, boolean flag) {
        return service.fetchBetween(id, otherId, flag);
    }

    @Override
    public ApiCall fetchItem(long id) {
        return service.fetchItem(id);
    }

    @Override
    public ApiCall fetchDeviceCumPositions(DeviceCumPositionRequest request) {
        return service.fetchDeviceCumPositions(request);
    }

    @Override
    public ApiCall registerPoint(ChangeDeviceOwner request) {
        // Sends the request to the change device owner endpoint.
        return service.changeDeviceOwner(request);
    }

    @Override
    public ApiCall searchItems(SearchQuery query) {
        return service.searchItems(query);
    }

    @Override
    public ApiCall requestExpirationExtension(ExpirationExtendRequest request) {
        return service.requestExpirationExtension(request);
    }

    @Override
    public ApiCall updatePreferencesMap(LinkedHashMap map) {
        return service.updatePreferencesMap(map);
    }

    @Override
    public ApiCall fetchRangeRecords(long id, long from, long to, boolean flag, boolean otherFlag) {
        return service.fetchRangeRecords(id, from, to, flag, otherFlag);
    }

    @Override
    public ApiCall getPingReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        // Same defaulting as the ping duration report: config value if present, otherwise 0.
        long minimalPingDuration = ValueChecks.hasValue(config) ? config.getMinimalPingDuration() : 0L;
        return service.getPingReport(name, deviceIds, groupIds, status, fromDate, toDate, minimalPingDuration);
    }

    @Override
    public ApiCall fetchForPeriod(long id, String fromDate, String toDate) {
        return service.fetchForPeriod(id, fromDate, toDate);
    }

    @Override
    public ApiCall updateVendorAccount(VendorAccount account) {
        return service.updateVendorAccount(account.getId(), account);
    }

    @Override
    public ApiCall submitVendorWhiteRequest(VendorWhiteRequest request) {
        return service.submitVendorWhiteRequest(request);
    }

    @Override
    public ApiCall fetchAccountLog(String name, long id, boolean flag, String fromDate, String toDate, long otherId, boolean otherFlag) {
        // The flag argument is not forwarded; the service call takes name, id, dates, otherId and
        // otherFlag only.
        return service.fetchAccountLog(name, id, fromDate, toDate, otherId, otherFlag);
    }

    @Override
    public ApiCall fetchMultiReport(String name, List deviceIds, List groupIds, List otherIds, boolean status, String fromDate, String toDate) {
        return service.fetchMultiReport(name, deviceIds, groupIds, otherIds, status, fromDate, toDate);
    }

    @Override
    public ApiCall fetchTransactions(String name, String fromDate, String toDate, TRANSACTION_STATUS status, boolean flag) {
        return service.fetchTransactions(name, fromDate, toDate, status, flag);
    }

    @Override
    public ApiCall fetchPageFiltered(int page, boolean flag) {
        return service.fetchPageFiltered(page, flag);
    }

    @Override
    public ApiCall searchRecords(SearchQuery query) {
        return service.searchRecords(query);
    }

    @Override
    public ApiCall fetchRecord(long id) {
        return service.fetchRecord(id);
    }

    @Override
    public ApiCall fetchAppDefaults() {
        return service.fetchAppDefaults();
    }

    @Override
    public ApiCall fetchForDevices(long id, List ids, String fromDate, String toDate) {
        return service.fetchForDevices(id, ids, fromDate, toDate);
    }

    @Override
    public ApiCall updateDeviceAttributes(Device device, DeviceFuelReadingsAttribute deviceAttributeUpdates) {
        // Fuel readings are keyed by the device's id, so the device must already have one.
        return service.updateFuelReadingsAttribute(device.getId(),deviceAttributeUpdates);
    }

    @Override
    public ApiCall fetchEntry(long id) {
        return service.fetchEntry(id);
    }

    @Override
    public ApiCall fetchReportData(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, ReportsConfig config) {
        // As with fetchReport, config is not passed on to the service.
        return service.fetchReportData(name, deviceIds, groupIds, status, fromDate, toDate, message);
    }

    @Override
    public ApiCall updateExpiryByImei(ThirdPartyExpiryViaImeiListDto thirdPartyExpiryViaImeiListDto) {
        return service.setThirdPartyExpiryForDevices(thirdPartyExpiryViaImeiListDto);
    }

    @Override
    public ApiCall getStopsReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        // Uses the config's minimal stop duration, or 0 when config is absent.
        long minimalStopDuration = ValueChecks.hasValue(config) ? config.getMinimalStopDuration() : 0L;
        return service.getStopsReport(name, deviceIds, groupIds, status, fromDate, toDate, minimalStopDuration);
    }

    @Override
    public ApiCall fetchRangeEntries(long id, long from, long to, boolean flag, boolean otherFlag) {
        return service.fetchRangeEntries(id, from, to, flag, otherFlag);
    }

    @Override
    public ApiCall deleteDevice(Device device) {
        return service.deleteDevice(device.getId());
    }

    @Override
    public ApiCall fetchPagedListWithFilter(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate, boolean filterFlag, List ids) {
        return service.fetchPagedListWithFilter(query, id, flag, otherFlag, fromDate, toDate, filterFlag, ids);
    }

    @Override
    public ApiCall deleteGroup(Group group) {
        return service.deleteGroup(group.getId());
    }

    @Override
    public ApiCall fetchFilteredReport(String name, long id, long otherId, boolean status, String fromDate, String toDate, List deviceIds, List groupIds, boolean flag) {
        return service.fetchFilteredReport(name, id, otherId, status, fromDate, toDate, deviceIds, groupIds, flag);
    }

    @Override
    public ApiCall resetOwnPassword(User user, ResetOwnPasswordData data) {
        return service.resetOwnPassword(user.getId(), data);
    }

    @Override
    public ApiCall fetchPagedListFiltered(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate) {
        return service.fetchPagedListFiltered(query, id, flag, otherFlag, fromDate, toDate);
    }

    @Override
    public ApiCall updateDevice(Device device) {
        return service.updateDevice(device.getId(), device);
    }

    @Override
    public ApiCall fetchRelation(long id, long otherId) {
        return service.fetchRelation(id, otherId);
    }

    @Override
    public ApiCall getTripsReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        double minimalTripDistance;
        long minimalTripDuration;
        long minimalParkingDuration;
        if (ValueChecks.hasValue(config)) {
            // These two getter results are discarded; only trip duration, parking duration and
            // trip distance are forwarded to the trips report.
            config.getMinimalPingDuration();
            minimalTripDuration = config.getMinimalTripDuration();
            minimalParkingDuration = config.getMinimalParkingDuration();
            config.getMinimalStopDuration();
            minimalTripDistance = config.getMinimalTripDistance();
        } else {
            minimalTripDistance = 0.0;
            minimalTripDuration = 0L;
            minimalParkingDuration = 0L;
        }
        // Distance is a double while the two durations are longs; with no config all three are
        // sent as zero.
        return service.getTripsReport(name, deviceIds, groupIds, status, fromDate, toDate, minimalTripDistance, minimalTripDuration, minimalParkingDuration);
    }

    @Override
    public ApiCall fetchDeviceRegistrationId(boolean bool, long vendorId) {
        // Forwards both arguments to the report schedulers by creator endpoint.
        return service.getReportSchedulersByCreator(bool, vendorId);
    }

    @Override
    public ApiCall updateDriver(Driver driver) {
        return service.updateDriver(driver.getId(), driver);
    }

}
