/*
 * Lets the user edit weekly report time frames in a table and returns them to the caller. onCreate
 * reads a ReportAccessTime from the intent, turns its times into table rows and shows them under a
 * header of one empty column plus the seven weekdays. On update, the edited rows are converted
 * back into time frames and stored in the same object. The object is then sent back as JSON under
 * result_data with RESULT_OK.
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
import com.soltaro.android.gpstracker.mvp.model.ReportAccessTime;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.AccessTimeUtils;
import com.soltaro.android.gpstracker.views.datatable.DataTable;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;

import javax.inject.Inject;

import tables.TableHeader;

public class TRKL_ReportWeekCalendarActivity extends BaseTrackerActivity {
    @Inject
    public User user;
    @Inject
    public Gson gson;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dataTable)
    DataTable dataTable;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Holds both the incoming times and the edited result returned to the caller.
     */
    ReportAccessTime reportAccessTime;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_report_week_calender);
        ButterKnife.bind(this);
        this.setupToolbar(this.toolbar, "Report Time", (String)null, true);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication)this.getApplication()).getAppComponent();
        ProfileComponentImpl.builder().setAppComponent(appComponent).setRouteModule(new RouteModule()).setAppStateModule(new AppStateModule()).build().injectReportWeekCalendar(this);
        this.storeUser(appComponent, this.user);
        this.reportAccessTime = (ReportAccessTime)this.getExtraDataAsObject(this.gson, ReportAccessTime.class);
        if (this.reportAccessTime == null) {
            // Without an extra, a blank ReportAccessTime is used, so the table can still be built
            // and the update still has an object to fill.
            this.reportAccessTime = new ReportAccessTime();
        }
        // The header has eight items: the empty first column is added with 2 and each weekday with
        // 1. The rows from AccessTimeUtils have to line up with this column order.
        TableHeader header = (new TableHeader.Builder()).addItem("", 2).addItem("MON", 1).addItem("TUE", 1).addItem("WED", 1).addItem("THU", 1).addItem("FRI", 1).addItem("SAT", 1).addItem("SUN", 1).build();
        ArrayList rows = AccessTimeUtils.buildAccessTimeTable(this.reportAccessTime.getTimes());
        this.dataTable.setHeader(header);
        this.dataTable.setRows(rows);
        this.dataTable.inflate(this);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            // Result code 0 is RESULT_CANCELED, and no data intent is attached.
            this.setResult(0);
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.btnUpdate})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnUpdate) {
            // Only the times are replaced from the table's current rows; the object's other fields
            // pass through unchanged into the JSON result.
            this.reportAccessTime.setTimes(AccessTimeUtils.buildAccessTimeFrames(this.dataTable.getRows()));
            Intent intent = new Intent();
            intent.putExtra("result_data", this.gson.toJson(this.reportAccessTime));
            this.setResult(RESULT_OK, intent);
            this.finish();
        }

    }
}
