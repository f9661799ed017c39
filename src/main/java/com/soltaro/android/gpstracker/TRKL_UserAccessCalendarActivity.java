/*
 * Shows a user's weekly access times as an editable table and returns the edited result to the
 * screen that launched it. onCreate binds the views, injects dependencies and attaches itself to
 * the presenter. It then reads a UserAccessTime from the launch extras, or starts an empty one,
 * and fills the table through AccessTimeUtils. Pressing Update converts the table rows back into
 * time frames, stores them on the same object and returns it as JSON under result_data with
 * RESULT_OK. Most presenter view callbacks are empty; only the loading, info, error and
 * profile-update callbacks do anything.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.di.AppStateModule;
import app.di.RouteModule;
import app.di2.AppComponent;
import app.di2.ProfileComponentImpl;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserAccessTime;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.AccessTimeUtils;
import com.soltaro.android.gpstracker.views.datatable.DataTable;

import app.presenter.VendorPresenter;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Set;

import mvp.view.UserView;

import tables.TableHeader;

public class TRKL_UserAccessCalendarActivity extends BaseTrackerActivity implements UserView {

    /**
     * The injection call in onCreate is the only thing that fills this field, and the same holds
     * for gson, appStates and presenter, since no line in this class assigns them.
     */
    public User user;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dataTable)
    DataTable dataTable;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;


    public Gson gson;

    public AppStates appStates;

    public VendorPresenter presenter;

    /**
     * Edited in place: onCreate loads it from the extras, and pressing Update overwrites its times
     * from the table.
     */
    UserAccessTime userAccessTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_user_access_calendar);
        // The views must be bound before setupToolbar reads the toolbar field.
        ButterKnife.bind(this);
        setupToolbar(toolbar, "User Access Time", null, true);
        //Inject dependencies
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        // Injection has to run before storeUser and attachPresenter, because both read fields that
        // only the injection fills.
        ProfileComponentImpl.builder()
                .setAppComponent(appComponent)
                .setRouteModule(new RouteModule())
                .setAppStateModule(new AppStateModule())
                .build()
                .injectUserAccessCalendar(this);
        storeUser(appComponent, user);
        attachPresenter();


        // A missing extra yields null, so the table is then built from the times of a new, empty
        // UserAccessTime.
        userAccessTime = (UserAccessTime) getExtraDataAsObject(gson, UserAccessTime.class);
        if(userAccessTime == null){
            userAccessTime = new UserAccessTime();
        }

        // Builds a blank leading column given 2, then one column per weekday given 1, in
        // Monday-to-Sunday order.
        TableHeader headerBuilder = new TableHeader.Builder()
                .addItem("",2)
                .addItem("MON", 1)
                .addItem("TUE", 1)
                .addItem("WED", 1)
                .addItem("THU", 1)
                .addItem("FRI", 1)
                .addItem("SAT", 1)
                .addItem("SUN", 1)
                .build();

        ArrayList rows = AccessTimeUtils.buildAccessTimeTable(userAccessTime.getTimes());

        // The header and rows must both be set before inflate builds the table's views.
        dataTable.setHeader(headerBuilder);
        dataTable.setRows(rows);
        dataTable.inflate(this);
    }

    private void attachPresenter(){
        presenter.setView(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:{
                finish();
                return true;
            }
            default:return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any pending presenter request once the screen stops.
        presenter.cancelRequest();
    }

    @Override
    public void showLogin() {

    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showVendorPublic(VendorPublicDetails vendorPublicDetails) {

    }

    @Override
    public void showVendorDetails(VendorAccount vendorAccount) {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showUserId(long userId) {

    }

    @Override
    public void showUserIds(Set userIds) {

    }

    @Override
    public void showUserStatus(User user) {

    }

    /**
     * Presenter callback after a profile update: it shows a success message and closes the screen.
     */
    @Override
    public void showUserProfile(User user1) {
        showSuccessMessage("User updated successfully!");
        finish();
    }

    @Override
    public void showVendorAccount(VendorAccount vendorAccountStatus) {

    }

    @Override
    public void showInfo(String message, String description) {
        showInfoDialog(message, description);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showWarning(String message, String description) {

    }

    @Override
    public void showUserMessage(String message) {

    }

    @Override
    public void showUserDetails(User user1) {

    }

    @OnClick({R.id.btnUpdate})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btnUpdate){

            // The rows are read back from the table, so edits made there replace the times on the
            // loaded object, while its other fields keep their loaded values.
            userAccessTime.setTimes(AccessTimeUtils.buildAccessTimeFrames(dataTable.getRows()));

            Intent intent = new Intent();
            // The caller receives the whole object as JSON under result_data, and no request is
            // sent from here.
            intent.putExtra("result_data",gson.toJson(userAccessTime));
            setResult(RESULT_OK,intent);

            finish();
        }
    }
}
