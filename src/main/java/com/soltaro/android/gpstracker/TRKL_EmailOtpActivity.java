/*
 * Asks for an e-mail address and requests an OTP for it. A click on the button runs the Saripaar
 * validator over the annotated field; only when every rule passes is the trimmed address sent to
 * the presenter. The presenter's showEmpty reply moves on, and warnings, errors and the progress
 * dialog go through the base activity's helpers.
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
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.EditTextUtils;
import com.soltaro.android.gpstracker.utils.EmailValidator;

import in.co.trackline.trackline.gpstracker.R;

import javax.inject.Inject;

/**
 * First step of a forgotten password: the server mails an OTP to the registered e-mail. Once it
 * is sent, the new-password screen opens with that e-mail in the "data" extra.
 */
public class TRKL_EmailOtpActivity extends BaseTrackerActivity implements Validator.ValidationListener, ProfileView {

    /**
     * sequence orders the checks, so an empty field reports the empty-prompt message instead of
     * the invalid-address one.
     */
    @NotEmpty(messageResId = R.string.trkl_prompt_email_empty, sequence = 1)
    @EmailValidator(messageResId = R.string.trkl_error_invalid_email, sequence = 2)
    @BindView(R.id.txtEmail)
    EditText txtEmail;

    @BindView(R.id.btnOtp)
    Button btnOtp;

    @Inject public Gson gson;
    @Inject public ForgotPasswordPresenter presenter;
    Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_email_otp);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        LoginComponent.builder().appComponent(appComponent).build().injectEmailOtp(this);
        presenter.setView(this);

        // The custom rule is registered with Saripaar before validation runs, so the
        // EmailValidator annotation is applied.
        Validator.registerAnnotation(EmailValidator.class);
        validator = new Validator(this);
        validator.setValidationListener(this);
        EditTextUtils.disallowSpaces(txtEmail);
        btnOtp.setOnClickListener(this::onOtpClicked);
    }

    private void onOtpClicked(View view) {
        // Results arrive at this activity through the listener set in onCreate.
        validator.validate();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.dispose();
    }

    @Override
    public void onValidationSucceeded() {
        ForgotPasswordData data = new ForgotPasswordData();
        // Trimmed before sending; showEmpty trims the field the same way when it passes the
        // address on.
        data.setEmail(getTrimmedText(txtEmail));
        presenter.sendOtp(data);
    }

    /**
     * The presenter calls this once the OTP is sent.
     */
    @Override
    public void showEmpty() {
        // The second extra is null, so the next screen gets only the address in data.
        startWithStringExtras(getTrimmedText(txtEmail), null, TRKL_ChangePasswordWithOtpActivity.class, true);
    }

    @Override
    public void showWarning(String title, String message) {
        // Warnings show only their message text.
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
     * ProfileView callbacks that this step does not use are left empty.
     */
    @Override
    public void showUserInfo(User user) {
    }

    @Override
    public void showSuccess() {
    }
}
