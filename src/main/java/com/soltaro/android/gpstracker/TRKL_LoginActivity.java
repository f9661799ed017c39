/*
 * Runs the login screen. It injects dependencies, then jumps ahead when the injected app state
 * says login was already shown. Otherwise it wires the form to a Saripaar Validator. A login tap
 * or an Enter key press starts validation. On success, the optional server field is applied and a
 * LoginCredential goes to the injected presenter, which has this activity registered as its
 * ProfileView. showUserInfo saves the user and the app state, then opens the splash or dashboard
 * screen. Vendor details decide whether branding is shown and whether the server field or the
 * reset link is offered.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.di.AlertModule2;
import app.di.AppStateModule;
import app.di2.AppComponent;
import app.di2.LoginComponent;
import app.presenter.ForgotPasswordPresenter;
import mvp.view.ProfileView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.LoginCredential;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.EmailValidator;
import com.soltaro.android.gpstracker.utils.EditTextUtils;
import com.soltaro.android.gpstracker.utils.ServerUrlSwitcher;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import javax.inject.Inject;

public class TRKL_LoginActivity extends BaseTrackerActivity implements Validator.ValidationListener, ProfileView {

    /**
     * Emptiness is checked before the custom email rule, which becomes usable once it is
     * registered in onCreate.
     */
    @NotEmpty(messageResId = R.string.trkl_prompt_email_empty, sequence = 1)
    @EmailValidator(messageResId = R.string.trkl_error_invalid_email, sequence = 2)
    @BindView(R.id.txtUserName)
    EditText txtUserName;

    /**
     * Scheme ANY asks for no particular mix of characters, so only the minimum length of 5 is
     * enforced.
     */
    @Password(scheme = Password.Scheme.ANY,
            min = 5)
    @BindView(R.id.txtPassword)
    TextInputEditText txtPassword;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.callManager)
    TextView callManager;

    /**
     * The layout may not contain this view, and the binding then leaves the field null, so its
     * listener is attached only after a null check.
     */
    @Nullable
    @BindView(R.id.clearVendorCode)
    TextView clearVendorCode;

    @BindView(R.id.forgotPassword)
    TextView forgotPassword;

    @Nullable @BindView(R.id.appName)
    TextView appName;

    @Nullable @BindView(R.id.vendorImage)
    ImageView vendorImage;

    @Nullable @BindView(R.id.txtServerUrl)
    EditText txtServerUrl;

    @Nullable @BindView(R.id.splashScreenImage)
    ImageView splashScreenImage;
    @Inject public Gson gson;
    @Inject Picasso picasso;
    @Inject User user;
    @Inject AppStates appStates;
    /**
     * Built in onCreate after the custom annotation is registered. Both the login button and the
     * Enter key share it.
     */
    Validator validator;
    /**
     * Replaced on each successful validation, so it holds the latest field values.
     */
    LoginCredential credential;
    @Inject VendorPublicDetails vendorDetails;
    @Inject public ForgotPasswordPresenter presenter;
    /**
     * Kept from onCreate so onValidationSucceeded can pass it to ServerUrlSwitcher.
     */
    AppComponent appComponent;

    private void attachPresenter() {
        presenter.setView(this);
    }

    private void onLoginClicked(View mv) {
        validator.validate();
    }

    /**
     * Only the ACTION_DOWN event of Enter starts validation, so one key press validates once and
     * not again on key-up. Returning true consumes the event so the field does not handle Enter
     * itself.
     */
    private boolean handleEnterKey(View vv, int kc, KeyEvent ev) {
        if (ev.getAction() == KeyEvent.ACTION_DOWN && kc == KeyEvent.KEYCODE_ENTER) {
            validator.validate();
            return true;
        }
        return false;
    }

    private void clearVendorData(View v) {
        // Clearing the app state, user, vendor details and server URL together resets the app to
        // an unbranded, logged-out state. The login screen is then restarted from scratch.
        PrefsManager.setAppState(null);
        PrefsManager.setUser(null);
        PrefsManager.setVendorPublicDetails(null);
        PrefsManager.setServerUrl(null);
        startAndMaybeFinish(TRKL_LoginActivity.class, true);
    }

    private void dialManager(String managerContact, View view) {
        dialPhoneNumber(managerContact);
    }

    @Override
    public void showUserInfo(User user) {
        PrefsManager.setUser(user);
        // Creates an AppStates if none exists before setting the isLoginDisplayed flag, the same
        // flag onCreate checks to skip the form.
        if(appStates == null) appStates = new AppStates();
        appStates.setLoginDisplayed(true);
        PrefsManager.setAppState(appStates);
        // A vendor with a name leads to the splash screen; otherwise the dashboard opens directly.
        if (vendorDetails != null && vendorDetails.getName() != null) {
            startAndMaybeFinish(TRKL_SplashActivity.class, true);
        } else {
            startAndMaybeFinish(TRKL_DashboardActivity.class, true);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_login);
        ButterKnife.bind(this);

        // Injection must finish before storeUser and attachPresenter, because both read injected
        // fields.
        appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        LoginComponent.builder().appComponent(appComponent)
                .alertModule2(new AlertModule2())
                .appStateModule(new AppStateModule())
                .build()
                .injectLogin(this);
        storeUser(appComponent, user);
        attachPresenter();

        if(appStates.isLoginDisplayed()){
            // Login was already completed: move on to the next screen.
            if (vendorDetails != null && vendorDetails.getName() != null) {
                startAndMaybeFinish(TRKL_SplashActivity.class, true);
            } else {
                startAndMaybeFinish(TRKL_DashboardActivity.class, true);
            }
        }

        // Registration comes before the Validator is built so the @EmailValidator rule on
        // txtUserName is recognised.
        Validator.registerAnnotation(EmailValidator.class);
        validator = new Validator(this);
        validator.setValidationListener(this);

        EditTextUtils.disallowSpaces(txtUserName);
        EditTextUtils.disallowSpaces(txtServerUrl);
        EditTextUtils.disallowSpaces(txtPassword);
        txtPassword.setOnKeyListener(this::handleEnterKey);
        btnLogin.setOnClickListener(this::onLoginClicked);

        if (clearVendorCode != null)
            clearVendorCode.setOnClickListener(this::clearVendorData);

        // With no stored manager contact the call link is hidden. Otherwise a tap dials the
        // captured number.
        String managerContact = PrefsManager.getManagerContact();
        if (managerContact == null) {
            makeViewGone(callManager);
        }
        else {
            callManager.setOnClickListener((view) -> dialManager(managerContact, view));
        }

        // Fills the optional server field with the subdomain currently in use, so a login without
        // edits keeps it.
        if (txtServerUrl != null) {
            String currentSubdomain = ServerUrlSwitcher.getCurrentSubdomain();
            txtServerUrl.setText(currentSubdomain);
        }

        if (vendorDetails != null && vendorDetails.getName()!= null) {
            // Load images when available.
            if (vendorDetails.getLogo() != null) {
                loadImage(picasso,vendorDetails.getLogo(), vendorImage);
            }
            if(vendorDetails.getSplash() != null){
                loadImage(picasso,vendorDetails.getSplash(), splashScreenImage);
            }
            // With vendor details present, the server field is hidden and the reset link shown.
            // Without them, only the reset link is hidden.
            txtServerUrl.setVisibility(View.GONE);

            clearVendorCode.setVisibility(View.VISIBLE);
            // Set the app name if available.
            if (appName != null && vendorDetails.getName() != null) {
                appName.setText(vendorDetails.getName());
            }
        }
        else {
            clearVendorCode.setVisibility(View.GONE);
        }

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAndMaybeFinish(TRKL_EmailOtpActivity.class,false);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is disposed on every stop, while the view is attached to it only once, in
        // onCreate.
        presenter.dispose();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Passes Saripaar's errors to the base activity's handling.
        super.onValidationFailed(errors);
    }

    @Override
    public void onValidationSucceeded() {
        // Apply the entered server URL before logging in.
        if (txtServerUrl != null) {
            String currentServer = getTrimmedText(txtServerUrl);
            // A blank server entry stops here, so the presenter never receives a credential.
            if (ValueChecks.isBlank(currentServer)) {
                showErrorMessage("Please Enter valid server name!");
                return;
            }
            // The server is applied first, before the presenter is handed the credential.
            ServerUrlSwitcher.applyServerUrl(this, appComponent, currentServer);
        }

        credential = new LoginCredential();
        credential.setUsername(getTrimmedText(txtUserName));
        // The password is trimmed here as well, so surrounding whitespace does not reach the
        // credential.
        credential.setPassword(txtPassword.getText().toString().trim());
        // Passes the credential to the presenter that onCreate attached this view to.
        presenter.setCredential(credential);
    }

    @Override
    public void showInfo(String title, String info) {
        showInfoDialog(title, info);
    }

    @Override
    public void showWarning(String title, String msg) {
        showSuccessDialog(title, msg);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
