/*
 * Edits server-wide settings: map URL, Bing key, default latitude, longitude and zoom, map layer,
 * coordinate format, and six boolean flags. onCreate injects dependencies, sets up the validator
 * and save button, and loads the spinner options from raw JSON resources. It then attaches the
 * presenter, whose loadServer answer arrives in showServerDetails to fill the views and wire
 * toggles and spinners. Toggle and spinner changes write straight into the shared server field.
 * Save validates the map URL, copies the text fields into that same object, then calls saveServer
 * and updateServer. loadSpinnerItems must run before attachPresenter, because showServerDetails
 * indexes both lists.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.di.AppStateModule;
import app.di.HistoryModule2;
import app.di2.AppComponent;
import app.di2.ServerActivitiesComponent;
import app.presenter.SettingsPresenter;
import mvp.view.AppInfoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.nightonke.jellytogglebutton.State;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.AppInfo;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyUsefulLinks;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import javax.inject.Inject;

/**
 *Settings for Server
 */

public class TRKL_ServerActivity extends BaseTrackerActivity implements Validator.ValidationListener, AppInfoView, JellyToggleButton.OnStateChangeListener {

    @BindView(R.id.toolbar) Toolbar           toolbar;
    @BindView(R.id.serverRegistrationToggle) JellyToggleButton serverRegistrationToggle;
    @BindView(R.id.twelveToggle) JellyToggleButton twelveToggle;
    @BindView(R.id.readOnlyToggle) JellyToggleButton readOnlyToggle;
    @BindView(R.id.serverForceSettingsToggle) JellyToggleButton serverForceSettingsToggle;
    @BindView(R.id.limitCommandsToggle)JellyToggleButton limitCommandsToggle;
    @BindView(R.id.deviceReadOnlyToggle)JellyToggleButton deviceReadOnlyToggle;
    @BindView(R.id.spinnerMapLayer) MaterialSpinner    spinnerMapLayer;
    @BindView(R.id.spinnerCoordinates) MaterialSpinner    spinnerCoordinates;
    @BindView(R.id.txtLatitude)     EditText        txtLatitude;
    @BindView(R.id.txtLongitude)    EditText        txtLongitude;
    @BindView(R.id.txtZoom)         EditText        txtZoom;
    @BindView(R.id.txtMapBingKey)      EditText        txtMapBingKey;
    /**
     * Only the map URL has a validation rule, and the validator holds back saving while it is
     * empty; the other text fields have no annotation.
     */
    @NotEmpty @BindView(R.id.txtMapUrl)         EditText        txtMapUrl;
    @BindView(R.id.btnUpdate)         Button          btnUpdate;

    @Inject public SettingsPresenter presenter;
    @Inject public User           user;
    @Inject public AppStates      appStates;
    @Inject public Gson           gson;
    /**
     * Set only in showServerDetails, which is also where every toggle and spinner listener is
     * attached, so those listeners always find it assigned.
     */
    Server server;
    Validator validator;
    /**
     * Raw lists of KeyName items parsed from JSON; the spinners show them and the selection
     * handlers cast items back to KeyName.
     */
    List mapLayerItems;
    List coordinateItems;

    private void attachPresenter() {
        presenter.setView(this);
        presenter.loadServer();
    }

    /**
     * Each item's showName is the localized text for its name, while its key is what gets written
     * into the Server.
     */
    private void loadSpinnerItems() {
        mapLayerItems = parseJsonList(gson, KeyName.class, readRawResourceById(R.raw.map_layer_items));

        for (KeyName keyname : (List<KeyName>) mapLayerItems) {
            keyname.setShowName(getLocalizedString(keyname.getName()));
        }
        coordinateItems = parseJsonList(gson, KeyName.class, readRawResourceById(R.raw.coordinate_items));

        for (KeyName keyname : (List<KeyName>) coordinateItems) {
            keyname.setShowName(getLocalizedString(keyname.getName()));
        }
    }
    private void onSaveClicked(View v) {
        validator.validate();
    }

    /**
     * Stores the chosen item's key, not its display name, as the server's map.
     */
    private void onMapLayerSelected(MaterialSpinner spinner, int position, long itemId, Object item) {
        server.setMap((String) ((KeyName) item).getKey());
    }

    private void onCoordinateFormatSelected(MaterialSpinner spinner, int position, long itemId, Object item) {
        server.setCoordinateFormat((String) ((KeyName) item).getKey());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_server);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Server Settings", null, true);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ServerActivitiesComponent.builder()
                .setComponent(appComponent)
                .historyModule2(new HistoryModule2())
                .appStateModule(new AppStateModule())
                .build()
                .injectServer(this);
        storeUser(appComponent,user);
        validator = new Validator(this);
        validator.setValidationListener(this);
        btnUpdate.setOnClickListener(this::onSaveClicked);
        loadSpinnerItems();
        // Called last, because the presenter's loadServer result needs mapLayerItems and
        // coordinateItems already filled.
        attachPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * State.RIGHT means on and any other state means off. Each toggle id sets exactly one Server
     * flag, and an id not listed here changes nothing.
     */
    @Override
    public void onStateChange(float v, State state, JellyToggleButton jellyToggleButton) {
        switch (jellyToggleButton.getId()){
            case R.id.deviceReadOnlyToggle:
                server.setDeviceReadonly(state.equals(State.RIGHT));
                break;
            case R.id.limitCommandsToggle:
                server.setLimitCommands(state.equals(State.RIGHT));
                break;
            case R.id.readOnlyToggle:
                server.setReadonly(state.equals(State.RIGHT));
                break;
            case R.id.serverForceSettingsToggle:
                server.setForceSettings(state.equals(State.RIGHT));
                break;
            case R.id.serverRegistrationToggle:
                server.setRegistration(state.equals(State.RIGHT));
                break;
            case R.id.twelveToggle:
                server.setTwelveHourFormat(state.equals(State.RIGHT));
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the presenter's pending work whenever the screen leaves the foreground.
        presenter.cancel();

    }

    @Override
    public void onValidationFailed(final List<ValidationError> errors) {
        super.onValidationFailed(errors);
    }

    /**
     * Toggle and spinner values are already in server, so only the text fields are copied here.
     * saveServer then receives the finished object before updateServer is called.
     */
    @Override
    public void onValidationSucceeded() {

        server.setMapUrl(getTrimmedText(txtMapUrl));
        server.setBingKey(getTrimmedText(txtMapBingKey));
        server.setLatitude(getTextAsDouble(txtLatitude));
        server.setLongitude(getTextAsDouble(txtLongitude));
        server.setZoom(getTextAsInt(txtZoom));
        presenter.saveServer(server);
        presenter.updateServer();




    }

    @Override
    public void showInfo(final String title, final String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(final String title, final String message) {
        // Warnings are shown with the success dialog style.
        showSuccessDialog(title,message);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(final String message) {
        showErrorMessage(message);
    }

    @Override
    public void showLogin() {
    }
    @Override
    public void showLoading() {
        progressDialog.show();
    }
    @Override
    public void showAppInfo(AppInfo appInfo) {

    }

    @Override
    public void setLoading(boolean status) {

    }

    @Override
    public void showLinks(List links) {
        // The presenter's list is kept in the shared AppConstants holder; nothing on this screen
        // changes.
        AppConstants.setModelWithPortList(links);

    }

    @Override
    public void showUsefulLink(ThirdPartyUsefulLinks links) {

    }

    @Override
    public void showUsefulLinkDetails(ThirdPartyUsefulLinks usefulLink) {

    }

    @Override
    public void showVersionText(String versionText) {

    }

    @Override
    public void showServerName(String serverName) {

    }

    @Override
    public void showServerList(Server serverList) {
        // Publishes the presenter's server to AppConstants without touching this screen's views or
        // its server field.
        AppConstants.setServer(serverList);
    }
    /**
     * A null result from the presenter becomes an empty Server.
     */
    @Override
    public void showServerDetails(Server serverDetails) {
        // AppConstants receives the presenter's value before the null check. With a null result it
        // stays null there, while this screen edits a new empty Server.
        server=serverDetails;
        AppConstants.setServer(server);
        if(server==null)
        {
            server=new Server();
        }
        // Views are filled before the listeners are attached, so state changes made while binding
        // are not written back into server.
        bindServerToViews();
        twelveToggle.setOnStateChangeListener(this);
        readOnlyToggle.setOnStateChangeListener(this);
        serverForceSettingsToggle.setOnStateChangeListener(this);
        serverRegistrationToggle.setOnStateChangeListener(this);
        deviceReadOnlyToggle.setOnStateChangeListener(this);
        limitCommandsToggle.setOnStateChangeListener(this);
        // Finds the spinner position whose key equals the server's map. For example, if the third
        // item's key matches, mapIndex becomes 2. A null or unmatched value leaves 0, the first
        // item.
        int mapIndex = 0;
        if (server.getMap() != null) {
            int count = mapLayerItems.size();
            for (int index = 0; index < count; index++) {
                KeyName keyName = (KeyName) mapLayerItems.get(index);
                if (server.getMap().equals(keyName.getKey())) {
                    mapIndex = index;
                    break;
                }
            }
        }
        int coordinateIndex = 0;
        if (server.getCoordinateFormat() != null) {
            int count = coordinateItems.size();
            for (int index = 0; index < count; index++) {
                KeyName keyName = (KeyName) coordinateItems.get(index);
                if (server.getCoordinateFormat().equals(keyName.getKey())) {
                    coordinateIndex = index;
                    break;
                }
            }
        }
        spinnerMapLayer.setItems(mapLayerItems);
        spinnerMapLayer.setSelectedIndex(mapIndex);
        spinnerMapLayer.setOnItemSelectedListener(this::onMapLayerSelected);
        // Writes the selected key back, so an unmatched value is replaced by the first item's key.
        // This step requires the list to be non-empty.
        server.setMap((String) ((KeyName) mapLayerItems.get(mapIndex)).getKey());

        spinnerCoordinates.setItems(coordinateItems);
        spinnerCoordinates.setSelectedIndex(coordinateIndex);
        spinnerCoordinates.setOnItemSelectedListener(this::onCoordinateFormatSelected);
        // Same rule as the map layer: the coordinate format always ends up equal to the key shown
        // in its spinner.
        server.setCoordinateFormat((String) ((KeyName) coordinateItems.get(coordinateIndex)).getKey());

    }
    /**
     * Copies the server's text and number fields into the edit texts and its six flags into the
     * toggles; onValidationSucceeded later reads the text fields back.
     */
    private void bindServerToViews(){
        setObjectText(txtMapBingKey, server.getBingKey());
        setObjectText(txtMapUrl, server.getMapUrl());
        setObjectText(txtLatitude, server.getLatitude());
        setObjectText(txtLongitude, server.getLongitude());
        setObjectText(txtZoom, server.getZoom());
        setCompoundButtonChecked(twelveToggle,server.getTwelveHourFormat());
        setCompoundButtonChecked(serverForceSettingsToggle,server.getForceSettings());
        setCompoundButtonChecked(serverRegistrationToggle,server.getRegistration());
        setCompoundButtonChecked(readOnlyToggle,server.getReadonly());
        setCompoundButtonChecked(deviceReadOnlyToggle,server.getDeviceReadonly());
        setCompoundButtonChecked(limitCommandsToggle,server.getLimitCommands());
    }
}
