/*
 * Lets a signed-in user set a new four-digit command PIN and sends it along with the account
 * password. onCreate binds the views, injects dependencies through a component built on the
 * application's AppComponent, and stores the user. If the account is flagged tracking-only or
 * report-disabled, the screen closes right away. Submitting, by the button or by Enter on the
 * password field, runs the annotation validator. On success, onValidationSucceeded checks the two
 * PIN fields and passes a ResetPinPasswordData and the user to the presenter. The presenter
 * answers through the PinResetView callbacks, where showPinReset saves the PIN the server returns.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.di.AppStateModule;
import app.di.RouteModule2;
import app.di2.AppComponent;
import app.di2.ResetActivitiesComponent;
import app.presenter.PasswordResetPresenter;
import mvp.view.PinResetView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mukesh.OtpView;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordData;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordResponse;
import com.soltaro.android.gpstracker.utils.EditTextUtils;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import javax.inject.Inject;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Displays reset pin
 */

public class TRKL_ResetPinActivity extends BaseTrackerActivity implements Validator.ValidationListener,PinResetView {

    @BindView(R.id.toolbar)        Toolbar        toolbar;
    /**
     * Saripaar checks these annotations before onValidationSucceeded can run: the password must be
     * non-empty and at least five characters of any kind.
     */
    @NotEmpty
    @BindView(R.id.txtPassword)
    @Password(min = 5,scheme = Password.Scheme.ANY)
    EditText txtPassword;
    /**
     * Both PIN boxes are marked NotEmpty, so the validator already rejects an empty PIN before the
     * blank checks in onValidationSucceeded.
     */
    @BindView(R.id.txtPin)
    @NotEmpty OtpView txtPin;
    @BindView(R.id.confirmPin)
    @NotEmpty OtpView confirmPin;
    @BindView(R.id.btnUpdate)
    Button         btnSubmit;

    @Inject User             user;
    @Inject AppStates        appStates;
    @Inject public Gson gson;
    @Inject public PasswordResetPresenter presenter;
    Validator validator;
    /**
     * Rebuilt on every successful validation, so values from an earlier attempt never carry over.
     */
    ResetPinPasswordData passwordData;

    private void attachPresenter() {
        presenter.setView(this);
    }


    private void onSubmitClicked(View v) {
        validator.validate();
    }

    /**
     * Registered as an OnKeyListener, so actionId actually receives the key code. Only the
     * key-down of Enter submits and is consumed; its key-up and every other key return false and
     * are left to the view.
     */
    private boolean onEditorKey(final View account, final int actionId, final KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && actionId == KeyEvent.KEYCODE_ENTER) {
            onSubmitClicked(account);
            return true;
        }
        return false;
    }

    private void bindEnterKey(final EditText account) {
        account.setOnKeyListener(this::onEditorKey);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pin);
        ButterKnife.bind(this);
        setupToolbar(toolbar, getString(R.string.trkl_change_pin), null, true);
        // The injected fields stay null until injectResetPinActivity returns, so storeUser and the
        // account-flag check must come after injection.
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ResetActivitiesComponent.builder()
                .setAppComponent(appComponent)
                .setRouteModule2(new RouteModule2())
                .setAppStateModule(new AppStateModule())
                .build()
                .injectResetPinActivity(this);
        storeUser(appComponent,user);
        // Accounts flagged tracking-only or report-disabled are sent back.
        if(user.getBoolean("ui.trackingOnly") || user.getBoolean("ui.disableReport"))
        {
            showErrorMessage("You can't change pin!");
            // The return skips the presenter, validator and click wiring, so a closed screen never
            // gets a working submit path.
            finish();
            return;
        }
        attachPresenter();
        validator = new Validator(this);
        validator.setValidationListener(this);
        btnSubmit.setOnClickListener(this::onSubmitClicked);
        bindEnterKey(txtPassword);
        // Spaces are blocked as they are typed, on top of the trimming done when the text is read.
        EditTextUtils.disallowSpaces(txtPassword);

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

    @Override
    protected void onStop() {
        super.onStop();
        // presenter.setView runs only in onCreate, so if the screen comes back after onStop, the
        // same presenter is reused without a new setView call.
        presenter.dispose();

    }

    @Override
    public void onValidationFailed(final List<ValidationError> errors) {
        super.onValidationFailed(errors);
    }

    /**
     * The checks run in order, and the first failure shows one message and stops. For example, PIN
     * "12a4" with matching confirmation fails the numeric check, and "123" passes it but fails the
     * length check.
     */
    @Override
    public void onValidationSucceeded() {
        passwordData = new ResetPinPasswordData();
        passwordData.setPassword(getTrimmedText(txtPassword));
        String pin= getTrimmedText(txtPin);
        String securePin= getTrimmedText(confirmPin);
        if (ValueChecks.isBlank(pin)) {
            showErrorMessage("Please enter valid pin!");
        } else if (ValueChecks.isBlank(securePin)) {
            showErrorMessage("Please enter valid pin for confirmation!");
        }else if(!pin.equals(securePin)){
            showErrorMessage("Pin doesn't match!");
        }
        else if(!ValueChecks.isNumeric(pin)){
            showErrorMessage("Pin should be in numbers!");
        }
        else if(pin.length()!=4) {
            showErrorMessage("Pin length should be in 4");
        }else{
            // The data and the user must be handed over before submitPin, which sends them.
            passwordData.setSecurePin(pin);
            presenter.setPinPasswordData(passwordData);
            presenter.setUser(user);
            presenter.submitPin();
        }


    }

    @Override
    public void showPasswordReset(User user) {

    }

    @Override
    public void showInfo(final String title, final String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(final String title, final String message) {
        // Unlike showInfo, dismissing this dialog also closes the screen.
        showOkDialog(title, message, this::onDialogDismissed);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(final String message) {
        showErrorMessage(message);
    }



    private void onDialogDismissed(final SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
    }

    /**
     * The PIN stored in preferences comes from the server's response, not from the text field. It
     * goes into a new CommandPinConfig, so that config's other fields keep their defaults.
     */
    @Override
    public void showPinReset(ResetPinPasswordResponse pinResponse) {
        CommandPinConfig pinConfig=new CommandPinConfig();
        pinConfig.setSecurePin(pinResponse.getSecurePin());
        PrefsManager.setCommandPinConfig(pinConfig);
    }
    @Override
    public void showLoading() {
        // progressDialog is inherited from the base activity; hideLoading dismisses it.
        progressDialog.show();
    }

}
