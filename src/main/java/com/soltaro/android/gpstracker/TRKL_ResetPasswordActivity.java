/*
 * Lets the signed-in user change their own password. After binding and injection, onCreate turns
 * away users whose flags forbid it, then sets up the presenter and a Saripaar validator. The
 * validator runs on the submit button or on the Enter key in any of the three fields. When
 * validation passes, the new and confirmation passwords are compared. Then a ResetOwnPasswordData
 * with the current and new password is handed to the presenter together with the user before
 * submitPassword is called. A warning from the presenter shows a dialog that closes the screen
 * when dismissed.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.soltaro.android.gpstracker.mvp.model.ResetOwnPasswordData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordResponse;
import com.soltaro.android.gpstracker.utils.EditTextUtils;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import javax.inject.Inject;

import mvp.view.PinResetView;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class TRKL_ResetPasswordActivity extends BaseTrackerActivity implements Validator.ValidationListener, PinResetView {
    @Inject
    public PasswordResetPresenter resetPasswordPresenter;
    @Inject
    public Gson gson;
    @Inject
    User user;
    @Inject
    AppStates appStates;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Saripaar reads these annotations when validate runs: each field must be non-empty and at
     * least 5 characters long, with any character scheme allowed.
     */
    @NotEmpty
    @Password(min = 5, scheme = Password.Scheme.ANY)
    @BindView(R.id.txtPassword)
    EditText txtPassword;

    @NotEmpty
    @Password(min = 5, scheme = Password.Scheme.ANY)
    @BindView(R.id.txtNewPassword)
    EditText newTxtPassword;

    @NotEmpty
    @Password(min = 5, scheme = Password.Scheme.ANY)
    @BindView(R.id.txtConfirmPassword)
    EditText confirmNewTxtPassword;

    @BindView(R.id.btnUpdate)
    Button btnSubmit;

    Validator validator;
    ResetOwnPasswordData resetOwnPasswordData;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_reset_password);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Change Password", null, true);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ResetActivitiesComponent.builder().setAppComponent(appComponent).setRouteModule2(new RouteModule2()).setAppStateModule(new AppStateModule()).build().injectResetPasswordActivity(this);
        this.storeUser(appComponent, this.user);
        // Users with tracking-only or report-disabled flags are sent away.
        if (this.user.getBoolean("ui.trackingOnly") || this.user.getBoolean("ui.disableReport")) {
            showErrorMessage("You can't change password!");
            finish();
            // Returning here skips the presenter, validator and listener setup, so the activity
            // only waits to close.
            return;
        }
        this.attachPresenter();
        // The validator is built from this activity so it finds the annotated fields, and it
        // reports to the ValidationListener callbacks below.
        validator = new Validator(this);
        validator.setValidationListener(this);

        btnSubmit.setOnClickListener(this::onSubmitClicked);
        attachKeyListener(txtPassword);
        attachKeyListener(newTxtPassword);
        attachKeyListener(confirmNewTxtPassword);

        // EditTextUtils blocks typing spaces into all three fields.
        EditTextUtils.disallowSpaces(confirmNewTxtPassword);
        EditTextUtils.disallowSpaces(newTxtPassword);
        EditTextUtils.disallowSpaces(txtPassword);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected void onStop() {
        super.onStop();
        // Disposes the presenter's work each time the screen stops, including when onCreate ended
        // early.
        resetPasswordPresenter.dispose();
    }

    private void attachPresenter() {
        resetPasswordPresenter.setView(this);
    }

    private void onSubmitClicked(View view) {
        validator.validate();
    }

    /**
     * This screen uses neither of the other PinResetView results.
     */
    @Override
    public void showPasswordReset(User user) {
    }

    @Override
    public void showPinReset(ResetPinPasswordResponse response) {

    }

    @Override
    public void showInfo(String title, String description) {
        showInfoDialog(title, description);
    }

    @Override
    public void showWarning(String title, String description) {
        // Unlike showInfo, the warning uses an OK dialog whose dismissal also finishes the
        // activity.
        showOkDialog(title, description, this::onDialogDismissed);
    }

    private void onDialogDismissed(SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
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
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void onValidationFailed(List errors) {
        // Validation errors are handled entirely by the base activity.
        super.onValidationFailed(errors);
    }

    @Override
    public void onValidationSucceeded() {
        // A fresh data object is built on each successful validation. A mismatch returns before
        // the presenter is touched; for example, "abcde" against "abcdf" only shows the error.
        resetOwnPasswordData = new ResetOwnPasswordData();
        String newPassword = getTrimmedText(newTxtPassword);
        String confirmPassword = getTrimmedText(confirmNewTxtPassword);

        if (!newPassword.equals(confirmPassword)) {
            showErrorMessage("Password don't match!");
            return;
        }

        // The current password is sent alongside the new one. The confirmation value is used only
        // for the comparison above.
        resetOwnPasswordData.setPassword(getTrimmedText(txtPassword));
        resetOwnPasswordData.setNewPassword(newPassword);

        resetPasswordPresenter.setOwnPasswordData(resetOwnPasswordData);
        resetPasswordPresenter.setUser(this.user);
        resetPasswordPresenter.submitPassword();
    }

    /**
     * Only the ACTION_DOWN of Enter triggers validation and is consumed. The key-up event and all
     * other keys return false, so the EditText handles them normally.
     */
    private boolean onEnterKeyPressed(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    validator.validate();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    private void attachKeyListener(EditText editText) {
        editText.setOnKeyListener(this::onEnterKeyPressed);
    }

}
