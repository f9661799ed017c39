/*
 * Builds device and position searches for ApiClient. searchDevices and getDeviceCumPositions read
 * fields stored through the setters, while the other three take a request object on each call.
 * Both stored-field calls read deviceIds, so setting it for one also affects the other.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.DeviceCumPositionRequest;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;

import java.util.List;

import app.model.ApiClient;
import io.reactivex.Observable;

public class DeviceSearchQueryRequests {
    private final ApiClient api;
    private long id;
    private boolean active;
    private List groupIds;
    private String name;
    private String imei;
    private List deviceIds;

    public DeviceSearchQueryRequests(ApiClient api) {
        this.api = api;
    }

    /**
     * Unset fields go out as false, zero or null, and the lists are passed as the same references
     * given to the setters.
     */
    public Observable searchDevices() {
        return api.getDevices(active, id, deviceIds, groupIds, name, imei);
    }

    /**
     * Sends only deviceIds; active, id, the group ids, name and imei are ignored here.
     */
    public Observable getDeviceCumPositions() {
        return api.getDeviceCumPositions(deviceIds);
    }

    public Observable fetchCumulativePositions(DeviceCumPositionRequest request) {
        return api.fetchDeviceCumPositions(request);
    }

    public Observable searchPositions(SearchQuery request) {
        return api.searchDeviceCumPosition(request);
    }

    public Observable searchDeviceQuery(SearchQuery request) {
        return api.searchDevice(request);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceIds(List deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setGroupIds(List groupIds) {
        this.groupIds = groupIds;
    }

    public void setId(long id) {
        this.id = id;
    }
}
