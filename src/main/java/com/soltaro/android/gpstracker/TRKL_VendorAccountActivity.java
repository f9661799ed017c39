/*
 * Shows one user's vendor account and lets an administrator change it. onCreate injects the
 * presenter, Gson and signed-in user, takes the account owner from the launching extras or falls
 * back to the signed-in user, and asks the presenter to load that owner's account. The presenter
 * answers through showVendorDetails or showVendorAccount, which store the account in vendorAccount
 * and refill the form. Every button handler reads that stored account, so nothing is sent before
 * the first load arrives. The menu opens the transaction and billing lists for the same owner.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.di.AppStateModule;
import app.di.RouteModule;
import app.di2.AppComponent;
import app.di2.VendorAccountComponentImpl;
import app.presenter.VendorPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.ACCOUNT_TRANSACTION_TYPE;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountOperationRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountTransactionRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import java.util.Set;

import mvp.view.UserView;

/**
 * The vendor account of one user (data = User JSON; the signed-in user when absent): balance and
 * rates, and for an administrator saving the rates, crediting or debiting the balance and enabling
 * or disabling the account.
 */
public class TRKL_VendorAccountActivity extends BaseTrackerActivity implements UserView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.accountNumber)
    TextView accountNumber;

    @BindView(R.id.txtAccountBalance)
    TextView txtAccountBalance;

    @BindView(R.id.editDeviceRate)
    EditText editDeviceRate;

    @BindView(R.id.editUserRate)
    EditText editUserRate;

    @BindView(R.id.editMinimumThresholdBalance)
    EditText editMinimumThresholdBalance;

    @BindView(R.id.editRemarks)
    EditText editRemarks;

    @BindView(R.id.checkDirectVendor)
    CheckBox checkDirectVendor;

    @BindView(R.id.editAmount)
    EditText editAmount;

    @BindView(R.id.btnOperation)
    Button btnOperation;

    @BindView(R.id.layoutActions)
    LinearLayout layoutActions;

    public VendorPresenter presenter;

    public Gson gson;

    public User user;

    public AppStates appStates;

    /** The owner of the account shown. */
    User accountUser;

    /**
     * Null until the presenter delivers the first account; replaced by each later reply, and
     * edited in place by the Update button.
     */
    VendorAccount vendorAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_vendor_account);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        VendorAccountComponentImpl.builder()
                .appComponent(appComponent)
                .setDbModule(new RouteModule())
                .setApiModule(new AppStateModule())
                .build()
                .injectVendorAccount(this);
        // Runs after injection, because user is only set once injectVendorAccount has filled the
        // public fields.
        storeUser(appComponent, user);
        // Attached before the load request below so the presenter has this view when the reply
        // arrives.
        presenter.setView(this);
        User shown = (User) getExtraDataAsObject(gson, User.class);
        // With no User in the extras, the signed-in user sees their own account.
        accountUser = shown != null ? shown : user;
        setupToolbar(toolbar, getString(R.string.trkl_vendorAccount), accountUser.getName(), true);
        // Only an administrator changes vendor accounts; the others see their balance and rates.
        if (!UserPermissions.isAdmin(user)) {
            makeViewGone(layoutActions);
        }
        presenter.loadVendorAccount(accountUser.getId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the pending presenter request once the screen is no longer visible.
        presenter.cancelRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_vendor_account_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_account_transactions:
                // Both list screens receive the account owner, not the signed-in user, so an
                // administrator viewing another user's account sees that user's history.
                startWithJsonExtras(gson, accountUser, null, TRKL_VendorAccountTransactionActivity.class, false);
                return true;
            case R.id.action_billing_transactions:
                startWithJsonExtras(gson, accountUser, null, TRKL_VendorBillingSchedulerTransactionActivity.class, false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.btnUpdate, R.id.btnCredit, R.id.btnDebit, R.id.btnOperation})
    public void onViewClicked(View view) {
        // Clicks that come before the first account arrives are ignored, since every branch needs
        // its id.
        if (vendorAccount == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnUpdate:
                // The form values are written into the held account before the submit; the form is
                // only refilled when showVendorAccount is called again.
                vendorAccount.setDeviceRate(getTextAsDouble(editDeviceRate));
                vendorAccount.setUserRate(getTextAsDouble(editUserRate));
                vendorAccount.setMinimumThresholdBalance(getTextAsDouble(editMinimumThresholdBalance));
                vendorAccount.setRemarks(getTrimmedText(editRemarks));
                vendorAccount.setDirectVendor(checkDirectVendor.isChecked());
                presenter.submitVendorAccount(vendorAccount);
                break;
            case R.id.btnCredit:
            case R.id.btnDebit:
                double amount = getTextAsDouble(editAmount);
                // An amount of 0 or below, for example -50, marks the field with an error and
                // sends nothing; the direction comes from the button, not from the sign.
                if (amount <= 0) {
                    editAmount.setError(getString(R.string.vendor_amount_required));
                    return;
                }
                VendorAccountTransactionRequest request = new VendorAccountTransactionRequest();
                request.setId(vendorAccount.getId());
                request.setAmount(amount);
                // Only btnCredit gives CREDIT; btnDebit, the other case reaching here, gives
                // DEBIT.
                request.setTransactionType(view.getId() == R.id.btnCredit ? ACCOUNT_TRANSACTION_TYPE.CREDIT : ACCOUNT_TRANSACTION_TYPE.DEBIT);
                // The remarks field is shared: the same text goes with a rate update, a
                // transaction and an enable or disable.
                request.setRemarks(getTrimmedText(editRemarks));
                presenter.submitAccountTransaction(request);
                break;
            case R.id.btnOperation:
                VendorAccountOperationRequest operation = new VendorAccountOperationRequest();
                operation.setId(vendorAccount.getId());
                // The operation toggles the current state: a disabled account is sent ENABLE, an
                // enabled one DISABLE, matching the button label set in showVendorAccount.
                operation.setOperation(vendorAccount.getDisabled() ? "ENABLE" : "DISABLE");
                operation.setRemarks(getTrimmedText(editRemarks));
                presenter.submitAccountOperation(operation);
                break;
        }
    }

    /** The loaded account. */
    @Override
    public void showVendorDetails(VendorAccount details) {
        // The initial load and later changes share one rendering path.
        showVendorAccount(details);
    }

    /** The account after a save, a transaction or an operation. */
    @Override
    public void showVendorAccount(VendorAccount account) {
        // Stored before the form is filled so the button handlers act on this latest account.
        vendorAccount = account;
        accountNumber.setText(account.getAccountNumber());
        txtAccountBalance.setText(String.valueOf(account.getAccountBalance()));
        setObjectText(editDeviceRate, account.getDeviceRate());
        setObjectText(editUserRate, account.getUserRate());
        setObjectText(editMinimumThresholdBalance, account.getMinimumThresholdBalance());
        setObjectText(editRemarks, account.getRemarks());
        checkDirectVendor.setChecked(account.getDirectVendor());
        // The amount is cleared after each reply so the previous credit or debit amount does not
        // stay in the field for the next one.
        editAmount.setText("");
        // A disabled account shows Enable and an enabled one Disable, in step with the operation
        // chosen in onViewClicked.
        btnOperation.setText(account.getDisabled() ? R.string.trkl_enable : R.string.trkl_disable);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        showSuccessMessage(message);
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
    public void showUser(User user) {
    }

    @Override
    public void showUserMessage(String message) {
    }

    @Override
    public void showUserDetails(User userDetails) {
    }

    @Override
    public void showUserProfile(User profile) {
    }

    @Override
    public void showUserIds(Set userIds) {
    }

    @Override
    public void showUserStatus(User userStatus) {
    }

    @Override
    public void showUserId(long userId) {
    }

    @Override
    public void showVendorPublic(VendorPublicDetails vendorPublic) {
    }
}
