/*
 * Validates the OTP and new password with Saripaar, then sends them with the e-mail taken from the
 * launching intent to ForgotPasswordPresenter. In onCreate, views are bound and the presenter and
 * Gson are injected from a LoginComponent built on the app component. The presenter answers
 * through the ProfileView methods: success finishes the screen, a warning shows as a success
 * message, info as a dialog and an error as an error message. Loading toggles the progress dialog.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.di2.AppComponent;
import app.di2.LoginComponent;
import app.presenter.ForgotPasswordPresenter;
import mvp.view.ProfileView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordOtpData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.EditTextUtils;

import in.co.trackline.trackline.gpstracker.R;

import javax.inject.Inject;

/**
 * Second step of a forgotten password: the OTP mailed to the e-mail in the "data" extra and a new
 * password. A changed password closes the screen, back to the login.
 */
public class TRKL_ChangePasswordWithOtpActivity extends BaseTrackerActivity implements Validator.ValidationListener, ProfileView {

    @NotEmpty
    @BindView(R.id.txtOtp)
    EditText txtOtp;

    /**
     * Same rule as the login's password: any characters, at least 5.
     */
    @Password(min = 5, scheme = Password.Scheme.ANY)
    @BindView(R.id.txtNewPassword)
    EditText txtNewPassword;

    /**
     * Must equal txtNewPassword's text, or validation fails.
     */
    @ConfirmPassword
    @BindView(R.id.txtConfirmPassword)
    EditText txtConfirmPassword;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @Inject public Gson gson;
    @Inject public ForgotPasswordPresenter presenter;
    Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_change_password_otp);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        // Must come before setView, since presenter stays null until this call fills the @Inject
        // fields.
        LoginComponent.builder().appComponent(appComponent).build().injectChangePassword(this);
        presenter.setView(this);

        validator = new Validator(this);
        validator.setValidationListener(this);
        EditTextUtils.disallowSpaces(txtOtp);
        EditTextUtils.disallowSpaces(txtNewPassword);
        EditTextUtils.disallowSpaces(txtConfirmPassword);
        btnUpdate.setOnClickListener(this::onUpdateClicked);
    }

    private void onUpdateClicked(View view) {
        // The result comes back through the listener set in onCreate, not as a return value.
        validator.validate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.dispose();
    }

    @Override
    public void onValidationSucceeded() {
        ForgotPasswordOtpData data = new ForgotPasswordOtpData();
        // The e-mail is read from the intent rather than typed here, so it must be the address the
        // OTP was requested for.
        data.setEmail(getDataExtra());
        data.setOtp(getTrimmedText(txtOtp));
        data.setNewPassword(getTrimmedText(txtNewPassword));
        presenter.verifyOtp(data);
    }

    /**
     * The presenter calls this once the password is changed.
     */
    @Override
    public void showSuccess() {
        finish();
    }

    @Override
    public void showWarning(String title, String message) {
        // The warning is shown in the success-message style, and its title is dropped.
        showSuccessMessage(message);
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Left empty: this screen shows no profile data and no empty state.
     */
    @Override
    public void showUserInfo(User user) {
    }

    @Override
    public void showEmpty() {
    }
}
