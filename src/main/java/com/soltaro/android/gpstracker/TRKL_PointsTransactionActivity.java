package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppStateModule;
import app.di.ClientModule;
import app.di2.AppComponent;
import app.di2.PointsTransactionComponentImpl;
import app.presenter.ReportPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.PointsTransactionQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.DateFormats;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import mvp.view.AuditListView;

import org.joda.time.DateTime;

/**
 * Points transactions of one user (data = User JSON; the signed-in user when absent) for a date
 * window. View, download and email each ask for the window first and then run on it.
 */
public class TRKL_PointsTransactionActivity extends BaseDownloadActivity implements AuditListView {

    private static final String ACCEPT_JSON = "application/json";

    private static final String ACCEPT_SHEET = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ReportPresenter presenter;

    public Gson gson;

    public User user;

    public AppStates states;

    /** The user whose transactions are listed. */
    User selectedUser;

    /** The button that opened the date picker; its action runs on the chosen window. */
    int pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_points_transaction);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        PointsTransactionComponentImpl.builder()
                .appComponent(appComponent)
                .clientModule(new ClientModule())
                .appStateModule(new AppStateModule())
                .build()
                .injectPointsTransactionActivity(this);
        storeUser(appComponent, user);
        presenter.setView(this);
        User shown = (User) getExtraDataAsObject(gson, User.class);
        selectedUser = shown != null ? shown : user;
        setupToolbar(toolbar, getString(R.string.trkl_point_transactions), selectedUser.getName(), true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.view, R.id.download, R.id.email})
    public void onViewClicked(View view) {
        pendingAction = view.getId();
        showDateTimeRangePicker(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onDateTimeRangeResult(requestCode, resultCode, data, interval -> runAction(interval.getFrom(), interval.getTo()));
    }

    /**
     * View lists the window on screen, email has the server mail it (answered by 204), download
     * saves it as a spreadsheet.
     */
    private void runAction(DateTime from, DateTime to) {
        if (pendingAction == R.id.download) {
            String url = AppConstants.SERVER_URL + "pointsTransactions/getTransactions?userId=" + selectedUser.getId()
                    + "&from=" + DateFormats.formatIsoTimestamp(from) + "&to=" + DateFormats.formatIsoTimestamp(to);
            startDownload(url, buildDownloadPath("points_transactions", "xlsx"), ACCEPT_SHEET, user);
            return;
        }
        presenter.setUser(selectedUser);
        presenter.setStartTime(from);
        presenter.setEndTime(to);
        presenter.setSummary(pendingAction == R.id.email);
        presenter.generate(ACCEPT_JSON);
    }

    /** The presenter answers here for a user's transactions. */
    @Override
    public void showTokens(List items) {
        recyclerView.setAdapter(new PointsTransactionQuickAdapter(this, items, user, R.layout.trkl_list_item_points_transaction));
    }

    @Override
    public void showUserList(List items) {
        showTokens(items);
    }

    @Override
    public void showAudits(List items) {
        showTokens(items);
    }

    @Override
    public void showKeys(List keys) {
        showTokens(keys);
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
}
