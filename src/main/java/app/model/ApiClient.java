/*
 * Declares each server request the app makes as a method returning a raw Observable. Callers
 * therefore get untyped emissions and must cast them to the model they expect. The methods fall
 * into families that share parameter shapes. Report queries take device and group id lists and a
 * date range as strings. Per-entity list queries take device, user and group ids plus two flags.
 * Create, update and delete calls take the whole model object.
 */
package app.model;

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

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * The app's calls to the tracking server. Each method returns the request as an Observable that
 * runs when subscribed; RetrofitApiClient implements it over the Retrofit TracklineApi proxy.
 */
public interface ApiClient {

    /**
     * createNotification, updateNotification and deleteNotification each take the whole
     * Notification model rather than an id.
     */
    Observable createNotification(Notification notification);

    Observable updateNotification(Notification notification);

    /**
     * Takes a page number and a flag; deleteExpiredUsersOlderThanProvidedDays has the same shape.
     */
    Observable deleteExpiredDevicesOlderThanProvidedDays(int page, boolean flag);

    Observable createVendorAccountTransaction(VendorAccountTransactionRequest request);

    /**
     * Accumulators are sent against a device id, apart from the Device model that updateDevice
     * takes.
     */
    Observable updateDeviceAccumulators(long deviceId, DeviceAccumulators accumulators);

    /**
     * Shape shared with getIgnitionOnOffReports and getDeviceOnlineOfflineDurationReport: name,
     * device id list, group id list, flag, from and to dates, message, ReportsConfig.
     */
    Observable getIgnitionDurationReports(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, ReportsConfig config);

    Observable createDevice(Device device);

    Observable getUserDevicesState(long id, boolean status);

    Observable extendExpiration(ExpirationExtendRequest request);

    Observable checkUpdate(AppInfoRequest request);

    Observable getDevices(boolean flag, long id, List ids, List otherIds, String fromDate, String toDate);

    Observable performLogin(LoginCredential creds);

    Observable updateServer(Server server);

    /**
     * Parameter order matches getIgnitionDurationReports, so the same arguments can be passed to
     * either in the same order.
     */
    Observable getDeviceOnlineOfflineDurationReport(String DeviceName, List deviceId, List groupId, boolean status, String fromDate, String toDate, String message, ReportsConfig api);

    Observable shareLiveLocation(LiveLocationShareRequest request);

    /**
     * getUserBasicReport, getUserDeviceBaseReport and getDeviceBaseReports share the shape query,
     * id, flag, otherFlag, fromDate, toDate.
     */
    Observable getUserBasicReport(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate);

    Observable fetchServerInfo();

    Observable updateGroup(Group group);

    Observable testNotifications(String name, long id);

    Observable deleteAllPositionsAndEvents(long id);

    Observable performVendorAccountOperation(VendorAccountOperationRequest request);

    /**
     * Seven parameters, with three name strings and two booleans side by side. The compiler cannot
     * catch swapped strings or swapped booleans, so callers must keep this order exactly.
     */
    Observable getRequiredVendorAccountTransactions(String vendorOrUserName, long vendorId, boolean usePermission, String vendorUserAndName, String userName, ACCOUNT_TRANSACTION_TYPE transactionType, boolean credit);

    Observable generatePublicApiKey(long id);

    Observable deleteUser(User user);

    Observable sendCommand(Command command);

    Observable updateUser(User user);

    Observable createUser(User user);

    Observable fetchVendorData(long id);

    Observable updateUserPoints(PointsRequest request);

    Observable deleteNotification(Notification notification);

    Observable fetchUsersByType(long id, USER_TYPE type);

    Observable uploadDevicesInBulk(DevicesBulkUploadDto dto);

    Observable changeForgotPassword(ForgotPasswordOtpData forgotPasswordOtpData);

    /**
     * getRoutes, getPositions, getStopsReport and getTripsReport share this shape, with no message
     * string. getRouteReport takes a single device id instead of the lists.
     */
    Observable getRoutes(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config);

    /**
     * The caller must build the multipart part itself; the image type and vendor id are separate
     * arguments.
     */
    Observable uploadVendorImage(VENDOR_IMAGE_TYPE type, long id, MultipartBody.Part part);

    Observable validatePasswordWhilePinCreation(User user, ResetPinPasswordData data);

    /**
     * Takes a raw List, so element types are unchecked; fetchDeviceCumPositions covers the same
     * data through a request object.
     */
    Observable getDeviceCumPositions(List items);

    Observable deleteGeofence(Geofence geofence);

    /**
     * One of two updateDeviceAttributes overloads; the other takes a Device plus fuel readings.
     * Java picks between them by argument types, so a null argument needs a cast to choose one.
     */
    Observable updateDeviceAttributes(DeviceGenericAttributeUpdates deviceAttributeUpdates);

    Observable updateFcmToken(User user, FcmTokenUpdateData data);

    Observable switchNotification(FcmSwitchData data);

    Observable getUserManager(User user);

    Observable addGroup(Group group);

    Observable updateReportSchedule(ReportSchedulers reportSchedulers);

    Observable getUserDeviceBaseReport(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate);

    Observable getRouteReport(long deviceId, String fromDate, String toDate, ReportsConfig config);

    /**
     * getComputedAttributes, getSavedCommands, getNotifications, getDrivers and getGeofences all
     * take deviceId, userId, groupId, all, refresh in this order.
     */
    Observable getComputedAttributes(long deviceId, long userId, long groupId, boolean all, boolean refresh);

    /**
     * Unlike getIgnitionOnOffReports, this adds the useTimeFrame boolean between the message and
     * the config.
     */
    Observable getSummaryReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, boolean useTimeFrame, ReportsConfig config);

    Observable getAllDevicesOnMap(long deviceId);

    Observable getSavedCommands(long deviceId, long userId, long groupId, boolean all, boolean refresh);

    Observable getGroups(boolean orgOwned, long id);

    Observable updateGeofence(Geofence geofence);

    Observable enableParkingMode(long id, boolean status);

    Observable searchUser(SearchQuery query);

    Observable getNotifications(long deviceId, long userId, long groupId, boolean all, boolean refresh);

    Observable createDriver(Driver driver);

    Observable getOtpForgotPassword(ForgotPasswordData forgotPasswordData);

    Observable createReportSchedule(ReportSchedulers reportSchedulers);

    Observable getDeviceUsers(long deviceId);

    Observable getSupportedPorts();

    Observable createGeofence(Geofence geofence);

    Observable calculateFuelReadings(String name, boolean flag, List ids);

    Observable setExpiration(ExpirationRequest request);

    Observable getNotificationTypes();

    Observable performLogout(LogoutData logoutData);

    Observable uploadImage(MultipartBody.Part part);

    Observable getSupportNumber(long groupId);

    /**
     * Permissions travel in a raw LinkedHashMap, so key and value types are unchecked at compile
     * time while insertion order is kept. removePermissions takes the same shape.
     */
    Observable addPermissions(LinkedHashMap map);

    Observable getDeviceLastPosition(long id, long otherId, boolean flag);

    Observable getTotalDeviceCount(long id);

    Observable fetchDeviceCumPositions(DeviceCumPositionRequest request);

    Observable changeDeviceOwner(ChangeDeviceOwner request);

    Observable searchDeviceCumPosition(SearchQuery query);

    Observable requestExpirationExtension(ExpirationExtendRequest request);

    Observable removePermissions(LinkedHashMap map);

    Observable getDrivers(long deviceId, long userId, long groupId, boolean all, boolean refresh);

    Observable getPositions(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config);

    Observable getRouteForGeofence(long id, String fromDate, String toDate);

    Observable updateVendorAccount(VendorAccount account);

    Observable getVendorPublicDetails(VendorWhiteRequest request);

    /**
     * Two booleans are interleaved with two ids and the date range, so argument order matters.
     */
    Observable getVendorBillingSchedulerTransaction(String name, long id, boolean flag, String fromDate, String toDate, long otherId, boolean otherFlag);

    /**
     * Takes a third id list and no ReportsConfig, unlike getRoutes or getStopsReport.
     */
    Observable getEvents(String name, List deviceIds, List groupIds, List otherIds, boolean status, String fromDate, String toDate);

    /**
     * Filters by a TRANSACTION_STATUS enum value and then a separate boolean flag.
     */
    Observable fetchTransactions(String name, String fromDate, String toDate, TRANSACTION_STATUS status, boolean flag);

    Observable deleteExpiredUsersOlderThanProvidedDays(int page, boolean flag);

    Observable searchDevice(SearchQuery query);

    Observable getSentCommands(long id);

    Observable getThirdPartyUsefulLinks();

    Observable getPositionsForDevice(long id, List ids, String fromDate, String toDate);

    /**
     * Fuel-readings overload of updateDeviceAttributes; see the generic overload above.
     */
    Observable updateDeviceAttributes(Device device, DeviceFuelReadingsAttribute deviceAttributeUpdates);

    Observable deleteReportScheduler(long id);

    Observable getIgnitionOnOffReports(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, String message, ReportsConfig config);

    Observable updateExpiryByImei(ThirdPartyExpiryViaImeiListDto thirdPartyExpiryViaImeiListDto);

    Observable getStopsReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config);

    Observable getGeofences(long deviceId, long userId, long groupId, boolean all, boolean refresh);

    Observable deleteDevice(Device device);

    /**
     * Extends the base-report shape with a filter flag and an id list after the date range.
     */
    Observable getDeviceStatusGroupReport(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate, boolean filterFlag, List ids);

    Observable deleteGroup(Group group);

    /**
     * Nine parameters: name, two ids, a flag, the date range, two id lists and a final flag; every
     * argument must be passed in exactly this order.
     */
    Observable getPointsTransaction(String name, long id, long otherId, boolean status, String fromDate, String toDate, List deviceIds, List groupIds, boolean flag);

    Observable resetOwnPassword(User user, ResetOwnPasswordData data);

    Observable getDeviceBaseReports(String query, long id, boolean flag, boolean otherFlag, String fromDate, String toDate);

    Observable updateDevice(Device device);

    Observable getReportSchedulersByCreatedAt(long id, long otherId);

    Observable getTripsReport(String name, List deviceIds, List groupIds, boolean status, String fromDate, String toDate, ReportsConfig config);

    /**
     * The flag comes before the id here, as in getGroups; getUserDevicesState uses the opposite
     * order, id then flag.
     */
    Observable getCalendars(boolean bool, long vendorId);

    Observable updateDriver(Driver driver);
}
