/*
 * Builds its presenter by hand in onCreate from AlertModule, feeding it the parent component's
 * ApiClient. It creates the user from a fresh AppStateModule and registers itself as the
 * presenter's view. Each onStart selects that user and refreshes. onStop disposes the presenter,
 * so the select-and-refresh cycle repeats each time the screen returns.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;

import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.UserFactory;
import app.di2.AppComponent;
import app.presenter.UserListPresenter;

import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.mvp.model.User;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Lists the calendars of the signed-in user. No component exists for it, so the presenter is
 * built here from the modules the other screens use for calendars.
 */
public class TRKL_CalendarCollectionActivity extends CalendarCollectionActivity {
    UserListPresenter presenter;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_list);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Calendars", null, true);
        AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        AlertModule alertModule = new AlertModule();
        presenter = alertModule.provideAlertStore(alertModule.provideAlertSettings(component.getRepository()));
        // The user comes from a new AppStateModule here, not from a scoped binding in a component.
        user = UserFactory.provideUser(new AppStateModule());
        storeUser(component, user);
        presenter.setView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.selectUser(user);
        presenter.refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the refresh in onStart, so every start is followed by a dispose.
        presenter.dispose();
    }
}
