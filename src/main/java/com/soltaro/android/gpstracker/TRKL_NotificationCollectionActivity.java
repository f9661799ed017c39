package com.soltaro.android.gpstracker;

import app.presenter.NotificationPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.UserListPresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Lists, adds and deletes notification rules and sends a test notification.
 */
public class TRKL_NotificationCollectionActivity extends BaseTrackerActivity {
    public AppStates appStates;
    public UserListPresenter notificationCache;
    public TrackListPresenter sensorCache;
    public NotificationPresenter eventCache;
    public Gson gson;
    public User user;

    public String getLocalizedString(String name) {
        int id = getResources().getIdentifier(name, "string", getPackageName());
        return id == 0 ? name : getString(id);
    }
}
