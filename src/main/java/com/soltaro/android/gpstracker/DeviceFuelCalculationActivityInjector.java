/*
 * Sets the four collaborators of the fuel calculation activity (states, listener, gson and user),
 * one field per static method. Each is a direct assignment with no checks, so every field holds
 * exactly what the last call for it passed, null included.
 */
package com.soltaro.android.gpstracker;

import app.presenter.DevicePresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class DeviceFuelCalculationActivityInjector {
    public static void setStates(TRKL_DeviceFuelCalculationActivity deviceFuelCalculationActivity, AppStates appStates) {
        deviceFuelCalculationActivity.states = appStates;
    }

    public static void setListener(TRKL_DeviceFuelCalculationActivity deviceFuelCalculationActivity, DevicePresenter devicePresenter) {
        deviceFuelCalculationActivity.listener = devicePresenter;
    }

    public static void setGson(TRKL_DeviceFuelCalculationActivity deviceFuelCalculationActivity, Gson gson) {
        deviceFuelCalculationActivity.gson = gson;
    }

    public static void setUser(TRKL_DeviceFuelCalculationActivity deviceFuelCalculationActivity, User user) {
        deviceFuelCalculationActivity.user = user;
    }
}
