/*
 * Adapts the ApiClient interface onto a Retrofit-generated service. The constructor builds that
 * service once from the supplied Retrofit instance, and each method forwards its arguments to
 * exactly one service call and returns that call's Observable unchanged. When a method is given a
 * model object, it often takes the object's id for the path or parameter and sends the object
 * itself as the body. Report methods that accept a ReportsConfig reduce it to plain numeric
 * thresholds and send zero when no usable config is present. A few calls add fixed values such as
 * the application package id, and the only state is the service field, set once and shared by
 * every call.
 */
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

import okhttp3.MultipartBody;

import app.model.ApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Retrofit;

import io.reactivex.Observable;

/**
 * Holds no per-call state beyond the final service, so one instance can serve many callers. Each
 * method returns the service's Observable without subscribing to it, which leaves subscription and
 * threading to the caller.
 */
public class RetrofitApiClient implements ApiClient {

    /**
     * Proxy that Retrofit builds for the endpoint interface. It is final and assigned once in the
     * constructor, so it is never reassigned and is non-null after construction.
     */
    private final TracklineApi service;

    /**
     * The Retrofit instance must already be set up with its base URL, converters and an RxJava
     * call adapter that can produce Observable return types. Retrofit validates interface methods
     * on their first invocation, or at create time when eager validation is enabled, so a
     * misconfigured instance may only fail on the first request.
     */
    public RetrofitApiClient(Retrofit retrofit) {
        service = retrofit.create(TracklineApi.class);
    }

    @Override
    public Observable createNotification(Notification notification) {
        return service.addNotification(notification);
    }

    @Override
    public Observable updateNotification(Notification notification) {
        // The notification's id addresses the record to change, and the whole object is sent as
        // the body. A null notification throws on getId before any request is built; the same
        // id-plus-body pattern is used for groups, users, geofences, devices, drivers, report
        // schedulers and vendor accounts.
        return service.updateNotification(notification.getId(), notification);
    }

    @Override
    public Observable deleteExpiredDevicesOlderThanProvidedDays(int page, boolean flag) {
        return service.deleteExpiredDevicesOlderThanProvidedDays(page, flag);
    }

    @Override
    public Observable createVendorAccountTransaction(VendorAccountTransactionRequest request) {
        return service.transactionVendorAccount(request);
    }

    @Override
    public Observable updateDeviceAccumulators(long deviceId, DeviceAccumulators accumulators) {
        // Sends the accumulator values to the service's reset call, keyed by the given device id.
        return service.reset(deviceId, accumulators);
    }

    @Override
    public Observable getIgnitionDurationReports(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, ReportsConfig config) {
        // The name, both id lists, the status flag, the date range and the message are passed in
        // order, and the config is not used to build this request.
        return service.getIgnitionDurationReports(name, deviceIds, groupIds, status, fromDate, toDate, message);
    }

    @Override
    public Observable createDevice(Device device) {
        return service.addDevice(device);
    }

    /**
     * The single status flag fills two separate service parameters, so both always carry the same
     * value; status=true sends true twice.
     */
    @Override
    public Observable getUserDevicesState(long id, boolean status) {
        // app package id and version code
        return service.userDevicesState(id, status, status, "in.co.trackline.trackline.gpstracker", 80101962L);
    }

    @Override
    public Observable extendExpiration(ExpirationExtendRequest request) {
        // Sends the request to the service's user expiration extension call, whereas
        // requestExpirationExtension sends the same request type to the device expiration call.
        return service.extendUserExpirationTime(request);
    }

    @Override
    public Observable checkUpdate(AppInfoRequest request) {
        // Only the name and package name are read from the request; no other AppInfoRequest field
        // reaches the service.
        return service.checkUpdate(request.getName(), request.getPackageName());
    }

    @Override
    public Observable getDevices(boolean flag, long id, List ids, List otherIds, String fromDate, String toDate) {
        // All six arguments are forwarded in the same order they arrive, with no defaults applied.
        return service.getDevices(flag, id, ids, otherIds, fromDate, toDate);
    }

    @Override
    public Observable performLogin(LoginCredential creds) {
        // The username and password are read from the credential and sent as separate values
        // together with the fixed application package id, not as a body object; a null credential
        // throws before the call.
        return service.login(creds.getUsername(), creds.getPassword(), "in.co.trackline.trackline.gpstracker");
    }

    @Override
    public Observable updateServer(Server server) {
        return service.updateServer(server);
    }

    @Override
    public Observable getDeviceOnlineOfflineDurationReport(String DeviceName, List deviceId, List groupId, boolean status, String fromDate, String toDate, String message, ReportsConfig api) {
        // Zero is the threshold sent whenever no usable value is found in the config.
        long minimalStopDurationInMillis = 0;
        // The threshold is replaced only when ValueChecks.hasValue accepts both the config and its
        // offline minimum. For example, a config holding 300000 sends 300000, while a null config
        // or an unset minimum leaves 0.
        if (ValueChecks.hasValue(api) ) {
            if (ValueChecks.hasValue(api.getMinimumTimeToConsiderForOffline())) {
                minimalStopDurationInMillis = api.getMinimumTimeToConsiderForOffline();
            }
        }
        return service.getDeviceOnlineOfflineDurationReport(DeviceName, deviceId, groupId, status, fromDate, toDate, message,minimalStopDurationInMillis);
    }

    @Override
    public Observable shareLiveLocation(LiveLocationShareRequest request) {
        return service.changeShareDevicePositionStatus(request);
    }

    @Override
    public Observable getUserBasicReport(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate) {
        return service.getUserBasicReport(query, id, flag, otherFlag, fromDate, toDate);
    }

    @Override
    public Observable fetchServerInfo() {
        return service.getServer();
    }

    @Override
    public Observable updateGroup(Group group) {
        // The group's id selects the record to update, and the full group is sent as the body.
        return service.updateGroup(group.getId(), group);
    }

    @Override
    public Observable testNotifications(String name, long id) {
        return service.testNotifications(name, id);
    }

    @Override
    public Observable deleteAllPositionsAndEvents(long id) {
        // Only the id is sent; which records are removed is decided by the service endpoint.
        return service.deleteAllPositionsAndEvents(id);
    }

    @Override
    public Observable performVendorAccountOperation(VendorAccountOperationRequest request) {
        return service.operationvendorAccount(request);
    }

    @Override
    public Observable getRequiredVendorAccountTransactions(String vendorOrUserName, long vendorId, boolean usePermission, String vendorUserAndName, String userName, ACCOUNT_TRANSACTION_TYPE transactionType, boolean credit) {
        // The seven filter arguments are passed through unchanged and in the same order, including
        // the transaction type enum and the credit flag.
        return service.getVendorAccountTransaction(vendorOrUserName, vendorId, usePermission, vendorUserAndName, userName, transactionType, credit);
    }

    @Override
    public Observable generatePublicApiKey(long id) {
        return service.generatePublicApiKey(id);
    }

    @Override
    public Observable deleteUser(User user) {
        // Only the user's id is sent; no other User field travels with the delete.
        return service.deleteUser(user.getId());
    }

    @Override
    public Observable sendCommand(Command command) {
        // The command is passed as is to the service's updateSavedCommands call.
        return service.updateSavedCommands(command);
    }

    @Override
    public Observable updateUser(User user) {
        return service.updateUser(user.getId(), user);
    }

    @Override
    public Observable createUser(User user) {
        return service.addUser(user);
    }

    @Override
    public Observable fetchVendorData(long id) {
        // Looks up the vendor account by the given id alone.
        return service.getVendorAccount(id);
    }

    @Override
    public Observable updateUserPoints(PointsRequest request) {
        return service.updateUserPoints(request);
    }

    @Override
    public Observable deleteNotification(Notification notification) {
        return service.deleteNotification(notification.getId());
    }

    @Override
    public Observable fetchUsersByType(long id, USER_TYPE type) {
        // The id and USER_TYPE go to the service's getUsers call without filtering here.
        return service.getUsers(id, type);
    }

    @Override
    public Observable uploadDevicesInBulk(DevicesBulkUploadDto dto) {
        // The bulk upload DTO is sent in one request as it stands.
        return service.bulkUpload(dto);
    }

    @Override
    public Observable changeForgotPassword(ForgotPasswordOtpData forgotPasswordOtpData) {
        return service.changePasswordWithEmailOtp(forgotPasswordOtpData);
    }

    @Override
    public Observable getRoutes(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        // ValueChecks.hasValue chooses between the config's minimal ping duration and 0; a config
        // with 60000 sends 60000, and a null config sends 0.
        long minimalPingDuration = ValueChecks.hasValue(config) ? config.getMinimalPingDuration() : 0L;
        return service.getRoutes(name, deviceIds, groupIds, status, fromDate, toDate, minimalPingDuration);
    }

    @Override
    public Observable uploadVendorImage(VENDOR_IMAGE_TYPE type, long id, MultipartBody.Part part) {
        // The image type and vendor id go with the multipart part to the service's
        // uploadPrivacyPolicyForAppLogin call, so every VENDOR_IMAGE_TYPE uses that same endpoint.
        return service.uploadPrivacyPolicyForAppLogin(type, id, part);
    }

    @Override
    public Observable validatePasswordWhilePinCreation(User user, ResetPinPasswordData data) {
        // The user's id names whose password is checked, and the reset data is sent as the body.
        return service.validatePasswordWhilePinCreation(user.getId(), data);
    }

    @Override
    public Observable getDeviceCumPositions(List items) {
        // Sends the raw list, unlike fetchDeviceCumPositions, which sends a
        // DeviceCumPositionRequest to a separate status call.
        return service.getDeviceCumPositions(items);
    }

    @Override
    public Observable deleteGeofence(Geofence geofence) {
        return service.deleteGeofence(geofence.getId());
    }

    @Override
    public Observable updateDeviceAttributes(DeviceGenericAttributeUpdates deviceAttributeUpdates) {
        // This single-argument overload sends the generic attribute updates to the end-user
        // attribute call, while the two-argument overload sends fuel readings for one device.
        return service.deviceUpdateAttributesByEndUser(deviceAttributeUpdates);
    }

    @Override
    public Observable updateFcmToken(User user, FcmTokenUpdateData data) {
        // The user's id selects the account, and the token data is sent through the service's V2
        // token call.
        return service.updateFcmTokenV2(user.getId(), data);
    }

    @Override
    public Observable switchNotification(FcmSwitchData data) {
        return service.switchNotification(data);
    }

    @Override
    public Observable getUserManager(User user) {
        // Only the user's id is used to fetch that user's manager.
        return service.getMyManger(user.getId());
    }

    @Override
    public Observable addGroup(Group group) {
        return service.addGroup(group);
    }

    @Override
    public Observable updateReportSchedule(ReportSchedulers reportSchedulers) {
        // The scheduler's id addresses the record, and the full scheduler is sent as the body.
        return service.updateReportScheduler(reportSchedulers.getId(), reportSchedulers);
    }

    @Override
    public Observable getUserDeviceBaseReport(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate) {
        return service.getUserDeviceBaseReport(query, id, flag, otherFlag, fromDate, toDate);
    }

    @Override
    public Observable getRouteReport(long deviceId, String fromDate, String toDate, ReportsConfig config) {
        // A missing config means a zero stop threshold and no event-type filter.
        boolean hasConfig = ValueChecks.hasValue(config);
        ArrayList routeEventTypes = null;
        long minimalStopDuration;
        if (hasConfig) {
            minimalStopDuration = config.getMinimalStopDuration();
            // The event types are copied into a new ArrayList only when ValueChecks.hasElements
            // accepts them. Otherwise routeEventTypes stays null rather than becoming an empty
            // list, so the service receives null. Copying also keeps later changes to the config's
            // collection from affecting this request.
            if (ValueChecks.hasElements(config.getRouteEventTypes())) {
                routeEventTypes = new ArrayList<>(config.getRouteEventTypes());
            }
        } else {
            minimalStopDuration = 0L;
        }
        return service.getRouteWithStops(deviceId, fromDate, toDate, minimalStopDuration, routeEventTypes);
    }

    @Override
    public Observable getComputedAttributes(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        // The device, user and group ids and the two flags are forwarded unchanged; the same
        // five-argument shape is used for commands, notifications, drivers and geofences.
        return service.getComputedAttributes(deviceId, userId, groupId, all, refresh);
    }

    @Override
    public Observable getSummaryReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, boolean useTimeFrame,
            ReportsConfig config) {
        int startHour;
        int startMinute;
        int endHour;
        int endMinute;
        // The time frame is used only when useTimeFrame is true, the config is present and its
        // summary time frame is present. Otherwise all four bounds are 0, so useTimeFrame=false
        // with a frame of 08:30 to 17:45 still sends 0, 0, 0, 0.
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
        // After the date range the bounds are passed as start hour, start minute, end hour and end
        // minute, then the message, and the final argument is always false.
        return service.getSummaryReports(name, deviceIds, groupIds, status, fromDate, toDate, startHour, startMinute, endHour, endMinute, message, false);
    }

    @Override
    public Observable getAllDevicesOnMap(long deviceId) {
        // Only the single id is passed to the map endpoint.
        return service.getAllDevicesOnMap(deviceId);
    }

    @Override
    public Observable getSavedCommands(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getSavedCommands(deviceId, userId, groupId, all, refresh);
    }

    @Override
    public Observable getGroups(boolean orgOwned, long id) {
        // Both arguments pass through unchanged.
        return service.getGroups(orgOwned, id);
    }

    @Override
    public Observable updateGeofence(Geofence geofence) {
        return service.updateGeofence(geofence.getId(), geofence);
    }

    @Override
    public Observable enableParkingMode(long id, boolean status) {
        // Served by the parking mode endpoint with the device id and the requested state.
        return service.enableParkingMode(id, status);
    }

    @Override
    public Observable searchUser(SearchQuery query) {
        return service.searchUser(query);
    }

    @Override
    public Observable getNotifications(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getNotifications(deviceId, userId, groupId, all, refresh);
    }

    @Override
    public Observable createDriver(Driver driver) {
        return service.addDriver(driver);
    }

    @Override
    public Observable getOtpForgotPassword(ForgotPasswordData forgotPasswordData) {
        // Overwrites the caller's ForgotPasswordData app field with the fixed package id before
        // sending, so the object keeps that value after the call, and a null argument throws here.
        forgotPasswordData.setApp("in.co.trackline.trackline.gpstracker");
        return service.getOtpForgotPassword(forgotPasswordData);
    }

    @Override
    public Observable createReportSchedule(ReportSchedulers reportSchedulers) {
        return service.addReportScheduler(reportSchedulers);
    }

    @Override
    public Observable getDeviceUsers(long deviceId) {
        // Fetches the users attached to the given device id.
        return service.getDeviceUsers(deviceId);
    }

    @Override
    public Observable getSupportedPorts() {
        return service.getSupportedPorts();
    }

    @Override
    public Observable createGeofence(Geofence geofence) {
        return service.addGeofence(geofence);
    }

    @Override
    public Observable calculateFuelReadings(String name, boolean flag, List ids) {
        // The name, flag and id list pass through unchanged.
        return service.calculateFuelReadings(name, flag, ids);
    }

    @Override
    public Observable setExpiration(ExpirationRequest request) {
        return service.updateExpirationTime(request);
    }

    @Override
    public Observable getNotificationTypes() {
        return service.getNotificationTypes();
    }

    @Override
    public Observable performLogout(LogoutData logoutData) {
        return service.logoutData(logoutData);
    }

    @Override
    public Observable uploadImage(MultipartBody.Part part) {
        return service.uploadProfileImage(part);
    }

    @Override
    public Observable getSupportNumber(long groupId) {
        return service.getSupportNumber(groupId);
    }

    /**
     * The map is forwarded as given; a LinkedHashMap keeps the caller's insertion order when
     * iterated. removePermissions follows the same pattern for the reverse operation.
     */
    @Override
    public Observable addPermissions(LinkedHashMap map) {
        return service.addPermissions(map);
    }

    @Override
    public Observable getDeviceLastPosition(long id, long otherId, boolean flag) {
        // Both ids and the flag pass through unchanged.
        return service.getDeviceLastPosition(id, otherId, flag);
    }

    @Override
    public Observable getTotalDeviceCount(long id) {
        return service.getTotalDeviceCount(id);
    }

    @Override
    public Observable fetchDeviceCumPositions(DeviceCumPositionRequest request) {
        // Uses the status variant of the cum-positions call, with a request object instead of a
        // bare list.
        return service.getDeviceCumPositionsForStatus(request);
    }

    @Override
    public Observable changeDeviceOwner(ChangeDeviceOwner request) {
        return service.changeDeviceOwner(request);
    }

    @Override
    public Observable searchDeviceCumPosition(SearchQuery query) {
        return service.searchDeviceCumPosition(query);
    }

    @Override
    public Observable requestExpirationExtension(ExpirationExtendRequest request) {
        // Sends the request to the device expiration extension call rather than the user call used
        // by extendExpiration.
        return service.extendDeviceExpiration(request);
    }

    @Override
    public Observable removePermissions(LinkedHashMap map) {
        return service.removePermissions(map);
    }

    @Override
    public Observable getDrivers(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getDrivers(deviceId, userId, groupId, all, refresh);
    }

    @Override
    public Observable getPositions(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        // Uses the same rule as getRoutes: the config's minimal ping duration when
        // ValueChecks.hasValue accepts the config, otherwise 0.
        long minimalPingDuration = ValueChecks.hasValue(config) ? config.getMinimalPingDuration() : 0L;
        return service.getPositions(name, deviceIds, groupIds, status, fromDate, toDate, minimalPingDuration);
    }

    @Override
    public Observable getRouteForGeofence(long id, String fromDate, String toDate) {
        // The single id and the date range are the only inputs.
        return service.getRouteForGeofence(id, fromDate, toDate);
    }

    @Override
    public Observable updateVendorAccount(VendorAccount account) {
        return service.updateVendorAccount(account.getId(), account);
    }

    @Override
    public Observable getVendorPublicDetails(VendorWhiteRequest request) {
        return service.getVendorPublicDetails(request);
    }

    @Override
    public Observable getVendorBillingSchedulerTransaction(String name, long id, boolean flag, String fromDate, String toDate, long otherId, boolean otherFlag) {
        return service.getVendorBillingSchedulerTransaction(name, id, fromDate, toDate, otherId, otherFlag);
    }

    @Override
    public Observable getEvents(String name, List deviceIds, List groupIds, List otherIds, boolean status, String fromDate, String toDate) {
        // The three id lists are passed in the same order they arrive, before the status flag and
        // the dates.
        return service.getEvents(name, deviceIds, groupIds, otherIds, status, fromDate, toDate);
    }

    @Override
    public Observable fetchTransactions(String name, String fromDate, String toDate, TRANSACTION_STATUS status, boolean flag) {
        return service.getVendorBillingScheduler(name, fromDate, toDate, status, flag);
    }

    @Override
    public Observable deleteExpiredUsersOlderThanProvidedDays(int page, boolean flag) {
        return service.deleteExpiredUsersOlderThanProvidedDays(page, flag);
    }

    @Override
    public Observable searchDevice(SearchQuery query) {
        return service.searchDevice(query);
    }

    @Override
    public Observable getSentCommands(long id) {
        return service.getSentCommands(id);
    }

    @Override
    public Observable getThirdPartyUsefulLinks() {
        return service.getThirdPartyUsefulLinks();
    }

    @Override
    public Observable getPositionsForDevice(long id, List ids, String fromDate, String toDate) {
        // The id, the id list and the date range pass through unchanged.
        return service.getPositionsForDevice(id, ids, fromDate, toDate);
    }

    @Override
    public Observable updateDeviceAttributes(Device device, DeviceFuelReadingsAttribute deviceAttributeUpdates) {
        // Only the device's id is read from Device, and the fuel readings attribute is sent as the
        // body.
        return service.updateFuelReadingsAttribute(device.getId(),deviceAttributeUpdates);
    }

    @Override
    public Observable deleteReportScheduler(long id) {
        return service.deleteReportScheduler(id);
    }

    @Override
    public Observable getIgnitionOnOffReports(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, ReportsConfig config) {
        // As with getIgnitionDurationReports, config is not passed on to the service.
        return service.getIgnitionOnOffReports(name, deviceIds, groupIds, status, fromDate, toDate, message);
    }

    @Override
    public Observable updateExpiryByImei(ThirdPartyExpiryViaImeiListDto thirdPartyExpiryViaImeiListDto) {
        return service.setThirdPartyExpiryToSpecificDevicesAtOnce(thirdPartyExpiryViaImeiListDto);
    }

    @Override
    public Observable getStopsReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        // Uses the config's minimal stop duration rather than its ping duration, and 0 when the
        // config is absent.
        long minimalStopDuration = ValueChecks.hasValue(config) ? config.getMinimalStopDuration() : 0L;
        return service.getStopsReports(name, deviceIds, groupIds, status, fromDate, toDate, minimalStopDuration);
    }

    @Override
    public Observable getGeofences(long deviceId, long userId, long groupId, boolean all, boolean refresh) {
        return service.getGeofences(deviceId, userId, groupId, all, refresh);
    }

    @Override
    public Observable deleteDevice(Device device) {
        // Only the device's id is sent for the delete.
        return service.deleteDevice(device.getId());
    }

    @Override
    public Observable getDeviceStatusGroupReport(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate, boolean filterFlag, List ids) {
        // All eight filter arguments, including the trailing flag and id list, are forwarded
        // unchanged.
        return service.getDeviceStatusGroupReport(query, id, flag, otherFlag, fromDate, toDate, filterFlag, ids);
    }

    @Override
    public Observable deleteGroup(Group group) {
        return service.deleteGroup(group.getId());
    }

    @Override
    public Observable getPointsTransaction(String name, long id, long otherId, boolean status, String fromDate, String toDate, List deviceIds, List groupIds, boolean flag) {
        // The nine arguments are forwarded in the same order they arrive.
        return service.getPointsTransaction(name, id, otherId, status, fromDate, toDate, deviceIds, groupIds, flag);
    }

    @Override
    public Observable resetOwnPassword(User user, ResetOwnPasswordData data) {
        // The user's id selects the account, and the reset data is sent as the body.
        return service.resetMyPassword(user.getId(), data);
    }

    @Override
    public Observable getDeviceBaseReports(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate) {
        return service.getDeviceBaseReports(query, id, flag, otherFlag, fromDate, toDate);
    }

    @Override
    public Observable updateDevice(Device device) {
        return service.updateDevice(device.getId(), device);
    }

    @Override
    public Observable getReportSchedulersByCreatedAt(long id, long otherId) {
        return service.getReportSchedulersByCreatedAt(id, otherId);
    }

    @Override
    public Observable getTripsReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config) {
        // All three thresholds default to zero when no usable config is present. Otherwise
        // distance, trip duration and parking duration are read from the config, so values of 0.5,
        // 120000 and 300000 are sent exactly as read.
        double minimalTripDistance;
        long minimalTripDuration;
        long minimalParkingDuration;
        if (ValueChecks.hasValue(config)) {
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
        // The thresholds are positional: a double distance, then trip duration, then parking
        // duration. The two durations are both long, so swapping them would still compile but
        // would send the wrong values.
        return service.getTripsReports(name, deviceIds, groupIds, status, fromDate, toDate, minimalTripDistance, minimalTripDuration, minimalParkingDuration);
    }

    @Override
    public Observable getCalendars(boolean bool, long vendorId) {
        // Forwards both arguments to the calendars endpoint.
        return service.getCalendars(bool, vendorId);
    }

    @Override
    public Observable updateDriver(Driver driver) {
        // The driver's id addresses the record, and the full driver is sent as the body.
        return service.updateDriver(driver.getId(), driver);
    }

}
