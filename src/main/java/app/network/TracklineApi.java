/*
 * Declares, as a Retrofit interface, every REST call the app makes to its tracking backend. The
 * calls cover server settings, devices and positions, reports, notifications, geofences, commands,
 * users, permissions, and vendor billing. Each method is stateless and returns an RxJava
 * Observable that runs its request only when subscribed, so any ordering between calls is left to
 * the caller. Methods typed with a plain model deliver the decoded body only on a 2xx status and
 * signal an error otherwise. Methods typed with Response<...> emit the response for any HTTP
 * status, and an error reaches onError only for transport or conversion failures.
 */
package app.network;

import com.soltaro.android.gpstracker.mvp.model.ACCOUNT_TRANSACTION_TYPE;
import com.soltaro.android.gpstracker.mvp.model.AcDurationReport;
import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapState;
import com.soltaro.android.gpstracker.mvp.model.AppInfo;
import com.soltaro.android.gpstracker.mvp.model.Attribute;
import com.soltaro.android.gpstracker.mvp.model.Calendar;
import com.soltaro.android.gpstracker.mvp.model.ChangeDeviceOwner;
import com.soltaro.android.gpstracker.mvp.model.Command;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceBaseReport;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPositionRequest;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReading;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReadingAttributeValue;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReadingsAttribute;
import com.soltaro.android.gpstracker.mvp.model.DeviceGenericAttributeUpdates;
import com.soltaro.android.gpstracker.mvp.model.DeviceOnlineOfflineDurationReport;
import com.soltaro.android.gpstracker.mvp.model.DeviceStatusGroupReportModel;
import com.soltaro.android.gpstracker.mvp.model.DevicesBulkUploadDto;
import com.soltaro.android.gpstracker.mvp.model.DevicesBulkUploadResponse;
import com.soltaro.android.gpstracker.mvp.model.Driver;
import com.soltaro.android.gpstracker.mvp.model.Event;
import com.soltaro.android.gpstracker.mvp.model.ExpirationExtendRequest;
import com.soltaro.android.gpstracker.mvp.model.ExpirationRequest;
import com.soltaro.android.gpstracker.mvp.model.FcmSwitchData;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordOtpData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordResponse;
import com.soltaro.android.gpstracker.mvp.model.Geofence;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.IgnitionDurationReport;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareRequest;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.LogoutData;
import com.soltaro.android.gpstracker.mvp.model.ModelWithPort;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import com.soltaro.android.gpstracker.mvp.model.PointsRequest;
import com.soltaro.android.gpstracker.mvp.model.PointsTransaction;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.PublicAPIToken;
import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;
import com.soltaro.android.gpstracker.mvp.model.ResetOwnPasswordData;
import com.soltaro.android.gpstracker.mvp.model.RouteDetails;
import com.soltaro.android.gpstracker.mvp.model.RouteForGeofence;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.StopReport;
import com.soltaro.android.gpstracker.mvp.model.SummaryReport;
import com.soltaro.android.gpstracker.mvp.model.TRANSACTION_STATUS;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyExpiryViaImeiListDto;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyExpiryViaImeiListResponse;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyUsefulLinks;
import com.soltaro.android.gpstracker.mvp.model.TripReport;
import com.soltaro.android.gpstracker.mvp.model.Typed;
import com.soltaro.android.gpstracker.mvp.model.USER_TYPE;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserAndDeviceBaseReport;
import com.soltaro.android.gpstracker.mvp.model.UserBasicReport;
import com.soltaro.android.gpstracker.mvp.model.UserDevicesState;
import com.soltaro.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountOperationRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountTransaction;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountTransactionRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorBillingScheduler;
import com.soltaro.android.gpstracker.mvp.model.VendorBillingSchedulerTransaction;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.VendorWhiteRequest;
import com.soltaro.android.gpstracker.mvp.model.utils.DeviceAccumulators;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordData;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordResponse;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Retrofit builds the implementation of this interface, and each method becomes one HTTP request.
 * Every path here is relative and has no leading slash, so it is resolved under the base URL's
 * path; a leading "/" would resolve against the host root instead. The Observable return type works
 * only if a matching call adapter is registered on the Retrofit instance.
 */
public interface TracklineApi {

    /**
     * Reads the server-wide settings. updateServer below PUTs a whole Server entity back through
     * the registered body converter and receives the stored result.
     */
    @GET("server")
    Observable<Server> getServer();

    @PUT("server")
    Observable<Server> updateServer(@Body Server entity);

    /**
     * Both ids are primitive longs, so both query parameters are sent on every request, and this
     * signature has no way to leave one out.
     */
    @GET("reportSchedulers/getByCreatedByAndUserId")
    Observable<List<ReportSchedulers>> getReportSchedulersByCreatedAt(@Query("createdById") long createdById, @Query("userId") long userId);

    @POST("reportSchedulers")
    Observable<ReportSchedulers> addReportScheduler(@Body ReportSchedulers entity);

    /**
     * The id fills the {id} path segment and the entity goes in the body. A long prints as plain
     * decimal digits, so id 42 yields reportSchedulers/42.
     */
    @PUT("reportSchedulers/{id}")
    Observable<ReportSchedulers> updateReportScheduler(@Path("id") long id, @Body ReportSchedulers entity);

    /**
     * Response<Void> means no body is decoded. Because the adapter emits the response for any
     * status, callers must check isSuccessful() rather than wait for onError, which fires only
     * when the request itself fails.
     */
    @DELETE("reportSchedulers/{id}")
    Observable<Response<Void>> deleteReportScheduler(@Path("id") long id);

    @POST("notifications")
    Observable<Notification> addNotification(@Body Notification entity);

    @PUT("notifications/{id}")
    Observable<Notification> updateNotification(@Path("id") long id, @Body Notification entity);

    @GET("notifications/types")
    Observable<List<Typed>> getNotificationTypes();

    /**
     * All five filters are primitives, so every request carries all of them. For example, deviceId
     * 0, userId 5, groupId 0, all false and refresh true give
     * deviceId=0&userId=5&groupId=0&all=false&refresh=true. Drivers, computed attributes, saved
     * commands and geofences reuse the same filter shape.
     */
    @GET("notifications")
    Observable<List<Notification>> getNotifications(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupID, @Query("all") boolean all, @Query("refresh") boolean refresh);

    @DELETE("notifications/{id}")
    Observable<Response<Void>> deleteNotification(@Path("id") long id);

    /**
     * The notificator string is URL-encoded into its path segment. Retrofit throws if it is null,
     * since a path value cannot be omitted. userId travels as a query parameter on the POST.
     */
    @POST("notifications/test/{notificator}")
    Observable<Response<Void>> testNotifications(@Path("notificator") String notificator, @Query("userId") long userId);

    @GET("groups")
    Observable<List<Group>> getGroups(@Query("all") boolean all, @Query("userId") long userId);

    @POST("groups")
    Observable<Group> addGroup(@Body Group entity);

    @PUT("groups/{id}")
    Observable<Group> updateGroup(@Path("id") long id, @Body Group entity);

    @DELETE("groups/{id}")
    Observable<Response<Void>> deleteGroup(@Path("id") long id);

    /**
     * The path carries the device id, while time and firstFetch are always appended as query
     * parameters because both are primitives.
     */
    @GET("devices/{id}/deviceLastPosition")
    Observable<Position> getDeviceLastPosition(@Path("id") long id, @Query("time") long time, @Query("firstFetch") boolean firstFetch);

    /**
     * List arguments expand to one parameter per element, so id [3, 9] gives id=3&id=9. A null
     * list, or a null creation-time string, is dropped from the URL entirely. all and userId are
     * primitives and are therefore always present.
     */
    @GET("devices")
    Observable<List<Device>> getDevices(@Query("all") boolean all, @Query("userId") long userId, @Query("id") List<Long> id, @Query("uniqueId") List<String> uniqueId, @Query("fromCreationTime") String fromCreationTime, @Query("toCreationTime") String toCreationTime);

    @POST("devices")
    Observable<Device> addDevice(@Body Device entity);

    @GET("android/deviceUsers")
    Observable<List<User>> getDeviceUsers(@Query("deviceId") long deviceId);


    /**
     * Sends the full Device as the PUT body. deviceUpdateAttributesByEndUser below sends only a
     * generic attribute-update object and also receives the resulting Device.
     */
    @PUT("devices/{id}")
    Observable<Device> updateDevice(@Path("id") long id, @Body Device entity);

    @PUT("android/deviceUpdateAttributesByEndUser")
    Observable<Device> deviceUpdateAttributesByEndUser(@Body DeviceGenericAttributeUpdates deviceGenericAttributeUpdates);

    /**
     * days and dryRun ride as query parameters on a GET, and the reply is decoded into a Set of
     * device ids. deleteExpiredUsersOlderThanProvidedDays follows the same pattern for users.
     */
    @GET("devices/deleteExpiredDevicesOlderThanProvidedDays")
    Observable<Set<Long>> deleteExpiredDevicesOlderThanProvidedDays(@Query("days") int days, @Query("dryRun") boolean dryRun);

    @DELETE("devices/{id}")
    Observable<Response<Void>> deleteDevice(@Path("id") long id);

    /**
     * Uses GET with only the path id and decodes the Device returned, so a non-2xx status reaches
     * the subscriber as an error.
     */
    @GET("devices/{id}/deleteAllPositionsAndEvents")
    Observable<Device> deleteAllPositionsAndEvents(@Path("id") long id);

    /**
     * The body is whatever the DeviceAccumulators object holds. Only the status comes back,
     * because the Response<Void> wrapper skips decoding.
     */
    @PUT("devices/{id}/accumulators")
    Observable<Response<Void>> reset(@Path("id") long id, @Body DeviceAccumulators emptyImpl);

    /**
     * The accept argument is copied into the Accept header as given, and Retrofit drops the header
     * when it is null. deviceId [1, 2] with an empty groupId list yields deviceId=1&deviceId=2 and
     * no groupId parameter. mail and minimalPingDuration are primitives and are always sent.
     */
    @GET("reports/positions")
    Observable<Response<List<Position>>> getPositions(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("minimalPingDuration") long duration);

    /**
     * Unlike the report calls, the Accept header is fixed to JSON by annotation, so callers cannot
     * request another format. The positions list becomes repeated id parameters, and null from or
     * to values are omitted.
     */
    @GET("positions")
    @Headers(value = {"Accept: application/json"})
    Observable<List<Position>> getPositionsForDevice(@Query("deviceId") long deviceId, @Query("id") List<Long> positions, @Query("from") String from, @Query("to") String to);

    /**
     * Follows the five-filter shape described for getNotifications, so every filter value is
     * always part of the URL.
     */
    @GET("drivers")
    Observable<List<Driver>> getDrivers(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupID, @Query("all") boolean all, @Query("refresh") boolean refresh);

    @POST("drivers")
    Observable<Driver> addDriver(@Body Driver entity);

    @PUT("drivers/{id}")
    Observable<Driver> updateDriver(@Path("id") long id, @Body Driver entity);


    /**
     * Calendars take only the all flag and a user id, and both are always sent.
     */
    @GET("calendars")
    Observable<List<Calendar>> getCalendars(@Query("all") boolean all, @Query("userId") long userId);

    /**
     * Computed attributes use the same five always-present filters as notifications and drivers.
     */
    @GET("attributes/computed")
    Observable<List<Attribute>> getComputedAttributes(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupID, @Query("all") boolean all, @Query("refresh") boolean refresh);

    /**
     * types expands like the id lists, with one type parameter per element. A null or empty list
     * sends no type filter at all. The caller's Accept value picks the reply format.
     */
    @GET("reports/events")
    Observable<Response<List<Event>>> getEvents(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("type") List<String> types, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to);

    /**
     * timeSlot is a nullable String, so passing null leaves it out. The ignition duration report
     * otherwise uses the same device, group, mail and date parameters as the other per-device
     * reports.
     */
    @GET("reports/ignitionDuration")
    Observable<Response<List<IgnitionDurationReport>>> getIgnitionDurationReports(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    /**
     * This is a user-scoped report: userId, mail and all are primitives and always sent, while
     * null from or to values are dropped.
     */
    @GET("reports/usersBasicReport")
    Observable<Response<List<UserBasicReport>>> getUserBasicReport(@Header("Accept") String accept, @Query("userId") long userId, @Query("mail") boolean mail, @Query("all") boolean all, @Query("from") String from, @Query("to") String to);

    /**
     * Takes the same user-scoped parameters as the users basic report, against
     * reports/deviceBaseReport.
     */
    @GET("reports/deviceBaseReport")
    Observable<Response<List<DeviceBaseReport>>> getDeviceBaseReports(@Header("Accept") String accept, @Query("userId") long userId, @Query("mail") boolean mail, @Query("all") boolean all, @Query("from") String from, @Query("to") String to);

    /**
     * Takes the same parameters as getPositions, including minimalPingDuration, but targets
     * reports/route.
     */
    @GET("reports/route")
    Observable<Response<List<Position>>> getRoutes(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("minimalPingDuration") long duration);

    /**
     * Returns one decoded object instead of a Response wrapper, so a non-2xx status arrives as an
     * error rather than as a value.
     */
    @GET("reports/routeForGeofence")
    Observable<RouteForGeofence> getRouteForGeofence(@Query("deviceId") long id, @Query("from") String from, @Query("to") String to);

    /**
     * The double is printed with Double.toString, so a distance of 0.5 gives
     * minimalTripDistance=0.5 and 500 gives 500.0. Both duration thresholds are longs and always
     * present.
     */
    @GET("reports/trips")
    Observable<Response<List<TripReport>>> getTripsReports(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("minimalTripDistance") double distance, @Query("minimalTripDuration") long duration, @Query("minimalParkingDuration") long parkingDuration);

    /**
     * deviceStatus expands to one parameter per status string. groupOnly, mail and all are always
     * sent, and the caller's Accept value chooses the reply format.
     */
    @GET("reports/deviceStatusGroupReport")
    Observable<Response<java.util.List<DeviceStatusGroupReportModel>>> getDeviceStatusGroupReport(
            @Header("Accept") String accept,
            @Query("userId") long userId,
            @Query("mail") boolean mail,
            @Query("all") boolean all,
            @Query("from") String from,
            @Query("to") String to,
            @Query("groupOnly") boolean groupOnly,
            @Query("deviceStatus") List<String> deviceStatus
    );

    /**
     * minimalStopDuration is a primitive long, so a threshold is always sent, even when it is 0.
     */
    @GET("reports/stops")
    Observable<Response<List<StopReport>>> getStopsReports(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("minimalStopDuration") long minimalStopDuration);

    /**
     * The time-of-day window is four ints that are always sent and printed without zero padding.
     * For example, 08:30 to 17:00 gives startHour=8&startMinute=30&endHour=17&endMinute=0.
     * useTimeAsInterval is likewise always included.
     */
    @GET("reports/summary")
    Observable<Response<List<SummaryReport>>> getSummaryReports(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("startHour") int startHour, @Query("startMinute") int startMinute, @Query("endHour") int endHour, @Query("endMinute") int endMinute, @Query("timeSlot") String timeSlot, @Query("useTimeAsInterval") boolean useTimeAsInterval);

    @GET("commands")
    Observable<List<Command>> getSavedCommands(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupID, @Query("all") boolean all, @Query("refresh") boolean refresh);

    /**
     * POSTs a single Command to commands/send and decodes the Command returned. getSentCommands
     * reads the same path with GET, filtered only by deviceId.
     */
    @POST("commands/send")
    Observable<Command> updateSavedCommands(@Body Command command);

    @GET("commands/send")
    Observable<List<Command>> getSentCommands(@Query("deviceId") long deviceId);

    /**
     * Geofence listing uses the same five always-present filters. The add, update and delete calls
     * below mirror the group and notification calls.
     */
    @GET("geofences")
    Observable<List<Geofence>> getGeofences(@Query("deviceId") long deviceId, @Query("userId") long userId, @Query("groupId") long groupID, @Query("all") boolean all, @Query("refresh") boolean refresh);

    @POST("geofences")
    Observable<Geofence> addGeofence(@Body Geofence entity);

    @PUT("geofences/{id}")
    Observable<Geofence> updateGeofence(@Path("id") long id, @Body Geofence entity);

    @DELETE("geofences/{id}")
    Observable<Response<Void>> deleteGeofence(@Path("id") long id);

    /**
     * The map becomes the request body. A LinkedHashMap keeps insertion order, so the serialized
     * keys appear in the order the caller put them.
     */
    @POST("permissions")
    Observable<Response<Void>> addPermissions(@Body LinkedHashMap<String, Long> map);

    @HTTP(path = "permissions", method = "DELETE", hasBody = true)
    Observable<Response<Void>> removePermissions(@Body LinkedHashMap<String, Long> map);

    /**
     * The password data goes in the body while the user id fills the path. The decoded User is
     * returned only on a 2xx status.
     */
    @PUT("users/{id}/resetOwnPassword")
    Observable<User> resetMyPassword(@Path("id") long id, @Body ResetOwnPasswordData resetOwnPasswordData);

    @DELETE("users/{id}")
    Observable<Response<Void>> deleteUser(@Path("id") long id);

    /**
     * The reply is decoded as a String, which works only if a registered converter accepts a bare
     * string body.
     */
    @GET("users/{id}/supportNumber")
    Observable<String> getSupportNumber(@Path("id") long id);

    @GET("users/{id}/generatePublicApiKey")
    Observable<PublicAPIToken> generatePublicApiKey(@Path("id") long id);

    /**
     * Takes no parameters and decodes a list of models paired with ports.
     */
    @GET("server/supportedPorts")
    Observable<List<ModelWithPort>> getSupportedPorts();

    @GET("server/getAllThirdPartyUsefulLinks")
    Observable<ThirdPartyUsefulLinks> getThirdPartyUsefulLinks();

    /**
     * Sends a PointsRequest body and returns the updated User. A failed status surfaces as an
     * error, not as a value.
     */
    @PUT("users/updateUserPointsV2")
    Observable<User> updateUserPoints(@Body PointsRequest pointsRequest);

    @PUT("devices/extendDeviceExpirationTime")
    Observable<Device> extendDeviceExpiration(@Body ExpirationExtendRequest entity);

    @POST("users")
    Observable<User> addUser(@Body User user);

    /**
     * USER_TYPE becomes query text through a converter-supplied string form, or through the enum's
     * toString() when no converter provides one. A null value leaves userType out of the URL.
     */
    @GET("users")
    Observable<List<User>> getUsers(@Query("userId") long userId, @Query("userType") USER_TYPE user_type);

    /**
     * Search is a PUT with the SearchQuery in the body. The two calls below send the same body
     * type for devices, and for devices paired with positions.
     */
    @PUT("android/searchUser")
    Observable<List<User>> searchUser(@Body SearchQuery query);

    @PUT("android/searchDevice")
    Observable<List<Device>> searchDevice(@Body SearchQuery query);

    @PUT("android/searchDeviceCumPosition")
    Observable<List<DeviceCumPosition>> searchDeviceCumPosition(@Body SearchQuery query);

    @PUT("users/updateExpirationTime")
    Observable<User> updateExpirationTime(@Body ExpirationRequest expirationRequest);

    @FormUrlEncoded
    @POST("session")
    Observable<User> login(@Field("username") String username, @Field("password") String password, @Query("app") String app);

    @PUT("users/{id}")
    Observable<User> updateUser(@Path("id") long id, @Body User user);

    /**
     * Uses the same ExpirationExtendRequest body as extendDeviceExpiration but returns a User
     * instead of a Device.
     */
    @PUT("users/extendUserExpirationTime")
    Observable<User> extendUserExpirationTime(@Body ExpirationExtendRequest entity);

    /**
     * The user id fills the {userId} segment. The account returned here carries the id that
     * updateVendorAccount expects in its own path.
     */
    @GET("vendorAccount/getByUser/{userId}")
    Observable<VendorAccount> getVendorAccount(@Path("userId") long userId);

    @PUT("vendorAccount/{id}")
    Observable<VendorAccount> updateVendorAccount(@Path("id") long id, @Body VendorAccount vendorAccount);

    /**
     * The transaction and operation requests are each sent as a PUT body, and each decodes the
     * resulting VendorAccount.
     */
    @PUT("vendorAccount/transactAccount")
    Observable<VendorAccount> transactionVendorAccount(@Body VendorAccountTransactionRequest vendorAccountTransactionRequest);

    @PUT("vendorAccount/operateOnAccount")
    Observable<VendorAccount> operationvendorAccount(@Body VendorAccountOperationRequest vendorAccountTransactionRequest);

    /**
     * transactionType is an enum sent by its string form and omitted when null. actionBy and mail
     * are booleans and always sent.
     */
    @GET("vendorAccountTransaction/getTransactions")
    Observable<Response<List<VendorAccountTransaction>>> getVendorAccountTransaction(@Header("Accept") String accept, @Query("userId") long userId, @Query("actionBy") boolean actionBy, @Query("from") String from, @Query("to") String to, @Query("transactionType") ACCOUNT_TRANSACTION_TYPE transactionType, @Query("mail") boolean mail);

    /**
     * deviceId is a primitive here, so it is sent even when filtering only by user. The type and
     * purpose lists expand into repeated parameters.
     */
    @GET("pointsTransactions/getTransactions")
    Observable<Response<List<PointsTransaction>>> getPointsTransaction(@Header("Accept") String accept, @Query("userId") long userId, @Query("deviceId") long deviceId, @Query("actionBy") boolean actionBy, @Query("from") String from, @Query("to") String to, @Query("transactionType") List<String> transactionType, @Query("transactionPurpose") List<String> transactionPurpose, @Query("mail") boolean mail);

    /**
     * transaction_status is an enum query value that Retrofit drops when it is null. from and to
     * behave the same way.
     */
    @GET("vendorBillingScheduler/getTransactions")
    Observable<Response<List<VendorBillingScheduler>>> getVendorBillingScheduler(@Header("Accept") String accept, @Query("from") String from, @Query("to") String to, @Query("transactionStatus") TRANSACTION_STATUS transaction_status, @Query("mail") boolean mail);

    /**
     * vendorBillingSchedulerId and userId are primitives and always sent, so a request cannot skip
     * either filter.
     */
    @GET("vendorBillingSchedulerTransaction/getTransactions")
    Observable<Response<List<VendorBillingSchedulerTransaction>>> getVendorBillingSchedulerTransaction(@Header("Accept") String accept, @Query("userId") long userId, @Query("from") String from, @Query("to") String to, @Query("vendorBillingSchedulerId") long vendorBillingSchedulerId, @Query("mail") boolean mail);

    /**
     * The count is decoded into a Long, which requires the converter to accept a bare numeric
     * body.
     */
    @GET("users/{id}/totalDevicesCount")
    Observable<Long> getTotalDeviceCount(@Path("id") long id);

    /**
     * Sends the password check in the body, addressed by user id in the path, and decodes a
     * dedicated response type.
     */
    @PUT("users/{id}/validatePasswordWhilePinCreation")
    Observable<ResetPinPasswordResponse> validatePasswordWhilePinCreation(@Path("id") long id, @Body ResetPinPasswordData resetPinPasswordData);

    /**
     * The ids travel inside the request body rather than as repeated query parameters, so a long
     * list does not lengthen the URL. getDeviceCumPositions below sends a bare List<Long> body the
     * same way.
     */
    @PUT("devices/deviceCumPositionsForStatus")
    Observable<List<DeviceCumPosition>> getDeviceCumPositionsForStatus(@Body DeviceCumPositionRequest deviceIds);

    @PUT("devices/deviceCumPositions")
    Observable<List<DeviceCumPosition>> getDeviceCumPositions(@Body List<Long> deviceIds);

    /**
     * The ownership change is described entirely by the ChangeDeviceOwner body, and the call
     * returns the Device.
     */
    @PUT("devices/changeDeviceOwner")
    Observable<Device> changeDeviceOwner(@Body ChangeDeviceOwner changeDeviceOwner);

    @GET("users/{id}/getUserManager")
    Observable<User> getMyManger(@Path("id") long id);

    /**
     * The IMEI list travels in the body of a single PUT, and the call decodes one response object.
     */
    @PUT("users/setThirdPartyAPIExpiryToSpecificDevicesAtOnce")
    Observable<ThirdPartyExpiryViaImeiListResponse> setThirdPartyExpiryToSpecificDevicesAtOnce(@Body ThirdPartyExpiryViaImeiListDto expiryListViaImei);

    @GET("users/deleteExpiredUsersOlderThanProvidedDays")
    Observable<Set<Long>> deleteExpiredUsersOlderThanProvidedDays(@Query("days") int days, @Query("dryRun") boolean dryRun);

    /**
     * Both strings are query parameters, and either one is omitted if it is null.
     */
    @GET("android/updateInfo")
    Observable<AppInfo> checkUpdate(@Query("name") String name, @Query("packageName") String packageName);

    @PUT("android/fcmSwitchData")
    Observable<Response<Void>> switchNotification(@Body FcmSwitchData fcmSwitchData);

    /**
     * enable is a query flag, and no body is declared, so Retrofit sends an empty body with this
     * PUT.
     */
    @PUT("devices/{id}/parkingMode")
    Observable<Device> enableParkingMode(@Path("id") long id, @Query("enable") boolean enable);

    /**
     * Two separate PUTs, each sending its own body type and both decoding a
     * ForgotPasswordResponse.
     */
    @PUT("users/getOtpForgotPassword")
    Observable<ForgotPasswordResponse> getOtpForgotPassword(@Body ForgotPasswordData forgotPasswordData);

    @PUT("users/changePasswordWithEmailOtp")
    Observable<ForgotPasswordResponse> changePasswordWithEmailOtp(@Body ForgotPasswordOtpData forgotPasswordOtpData);

    /**
     * The unit key and the filter flag ride in the query, while the readings list forms the body.
     * A null key drops the key parameter.
     */
    @PUT("android/calculateFuelReadings")
    Observable<DeviceFuelReadingAttributeValue> calculateFuelReadings(@Query("key")String selectedUnitOfMeasurement, @Query("filterRandomReading") boolean filterRandomReadings, @Body List<DeviceFuelReading> fuelReadings);

    /**
     * The token data goes in the body, with the user id in the path.
     */
    @PUT("users/{id}/updateFcmTokenV2")
    Observable<User> updateFcmTokenV2(@Path("id") long id, @Body FcmTokenUpdateData fcmTokenUpdateData);

    /**
     * deviceId is a query parameter here, not a path segment, next to the attribute body.
     */
    @PUT("android/updateFuelReadingsAttribute")
    Observable<Device> updateFuelReadingsAttribute(@Query("deviceId") long deviceId, @Body DeviceFuelReadingsAttribute deviceFuelReadingsAttribute);

    /**
     * Only the status of the logout request is reported, because the Response<Void> wrapper skips
     * body decoding.
     */
    @PUT("android/logoutWithData")
    Observable<Response<Void>> logoutData(@Body LogoutData logoutData);

    /**
     * A single GET keyed by user id returns one aggregate map-state object.
     */
    @GET("users/{id}/allDevicesOnMap")
    Observable<AllDevicesMapState> getAllDevicesOnMap(@Path("id") long id);

    /**
     * The bulk upload DTO is sent as one PUT body and answered with a single response object.
     */
    @PUT("devices/bulkUpload")
    Observable<DevicesBulkUploadResponse> bulkUpload(@Body DevicesBulkUploadDto devicesBulkUploadDTO);

    /**
     * stopTime is always sent as a long, and eventType expands to one parameter per element, with
     * a null list omitted.
     */
    @GET("reports/routeWithStops")
    Observable<RouteDetails> getRouteWithStops(
            @Query("deviceId") long deviceId,
            @Query("from") String from,
            @Query("to") String to,
            @Query("stopTime") long stopTime,
            @Query("eventType") List<String> eventType);

    /**
     * Served by reports/acDuration, and takes the same parameters as the ignition duration report.
     */
    @GET("reports/acDuration")
    Observable<Response<List<AcDurationReport>>> getIgnitionOnOffReports(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot);

    /**
     * minimumTimeToConsiderForOffline is a primitive and always sent. The timeSlot string may be
     * null and is then omitted.
     */
    @GET("reports/offlineDuration")
    Observable<Response<List<DeviceOnlineOfflineDurationReport>>> getDeviceOnlineOfflineDurationReport(@Header("Accept") String accept, @Query("deviceId") List<Long> deviceId, @Query("groupId") List<Long> groupId, @Query("mail") boolean mail, @Query("from") String from, @Query("to") String to, @Query("timeSlot") String timeSlot, @Query("minimumTimeToConsiderForOffline") long minimumTimeToConsiderForOffline);

    /**
     * Takes the same user-scoped parameters as the users basic report, with userdId filling the
     * userId query.
     */
    @GET("reports/usersAndDevicesBasic")
    Observable<Response<List<UserAndDeviceBaseReport>>> getUserDeviceBaseReport(@Header("Accept") String accept, @Query("userId") long userdId, @Query("mail") boolean mail, @Query("all") boolean all, @Query("from") String from, @Query("to") String to);

    /**
     * The share request is a PUT body, and the decoded reply carries the share result.
     */
    @PUT("android/getDevicesLocationShareLink")
    Observable<LiveLocationShareResponse> changeShareDevicePositionStatus(@Body LiveLocationShareRequest liveLocationShareRequest);

    @Multipart
    @POST("users/updateProfileImage")
    Observable<User> uploadProfileImage(@Part MultipartBody.Part file);

    /**
     * pieChartOnly and deviceCountOnly are always sent alongside app and appVersion. With both
     * flags false, the query contains pieChartOnly=false&deviceCountOnly=false plus the app
     * details.
     */
    @GET("users/{id}/userDevicesState")
    Observable<UserDevicesState> userDevicesState(
            @Path("id") long userId,
            @Query("pieChartOnly") boolean pieChartOnly,
            @Query("deviceCountOnly") boolean deviceCountOnly,
            @Query("app") String app,
            @Query("appVersion") long appVersion
    );

    /**
     * Mixes the URL and the multipart body: imageType and userId travel as query parameters, and
     * the file travels in the single part.
     */
    @Multipart
    @POST("vendors/uploadVendorImage")
    Observable<VendorPublicDetails> uploadPrivacyPolicyForAppLogin(@Query("imageType") VENDOR_IMAGE_TYPE vendor_image_type, @Query("userId") long userId, @Part MultipartBody.Part file);

    /**
     * Sends a VendorWhiteRequest body and decodes the public vendor details.
     */
    @PUT("vendors/getVendorDetails")
    Observable<VendorPublicDetails> getVendorPublicDetails(@Body VendorWhiteRequest vendorWhiteRequest);
}
