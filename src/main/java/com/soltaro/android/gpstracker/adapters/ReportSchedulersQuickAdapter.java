/*
 * Binds each scheduled-report definition to the list_item_report_schedulers row layout. The shared
 * user decides whether the admin-only ID is shown and how times are formatted. fallbackUser
 * supplies only an e-mail address for rows whose destinations are blank. Every optional line is
 * explicitly set visible or gone on each bind, so recycled rows never show values left over from
 * an earlier item.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReportSchedulersQuickAdapter extends BaseQuickAdapter<ReportSchedulers, BaseViewHolder> {

  // *********************************************************************//
  // Properties
  // *********************************************************************//

  private final User user;
  /**
   * Read only for its e-mail address, which stands in when an item has blank destinations; it must
   * therefore be non-null whenever such an item is bound.
   */
  private final User fallbackUser;

  // *********************************************************************//
  // Constructors
  // *********************************************************************//

  public ReportSchedulersQuickAdapter(User user, User fallbackUser, List<ReportSchedulers> data) {
    super(R.layout.list_item_report_schedulers, data);
    this.user = user;
    this.fallbackUser = fallbackUser;
  }


  // *********************************************************************//
  // Methods
  // *********************************************************************//

  private String toYesNo(boolean value) {
    return value ? "YES" : "NO";
  }

  /**
   * Called once per bound row. Visibility is set in both branches of every check because the
   * holder may be reused from another item.
   */
  @Override
  protected void convert(BaseViewHolder holder, ReportSchedulers item) {

    // Admin
    if (UserPermissions.isAdmin(user)) {
      holder.getView(R.id.txtId).setVisibility(View.VISIBLE);
      holder.setText(R.id.txtId, "ID: " + item.getId());
    } else {
      holder.getView(R.id.txtId).setVisibility(View.GONE);
    }

    holder.setText(R.id.txtName, "Name: " + item.getName());
    holder.setText(R.id.txtDescription, "Description: " + item.getDescription());

    // Fall back to the e-mail address when no destinations are stored
    holder.setText(R.id.txtDestinations, "Destinations: " + (ValueChecks.isNotBlank(item.getDestinations()) ? item.getDestinations() : fallbackUser.getEmail()));

    // name() prints the enum constant's identifier as is, with no localization. These three
    // getters must return non-null values for the bind to succeed.
    holder.setText(R.id.txtReportType, "Report Type: " + item.getReportType().name());
    holder.setText(R.id.txtReportFormat, "Report Format: " + item.getReportFormat().name());
    holder.setText(R.id.txtDataTimeframe, "Data Timeframe: " + item.getDataTimeframe().name());
    holder.setText(R.id.txtLastExecutionStatus, "Last Execution Status: " + item.getLastExecutionStatus());
    holder.setText(R.id.txtDisabled, "Disabled: " + toYesNo(item.getDisabled()));

    if (ValueChecks.hasValue(item.getCreationTime())) {
      holder.setVisible(R.id.txtCreationTime, true);
      holder.setText(R.id.txtCreationTime, "Creation Time: " + ReportFormats.formatTime(user, item.getCreationTime()));
    } else {
      holder.setVisible(R.id.txtCreationTime, false);
    }

    if (ValueChecks.hasValue(item.getExpirationTime())) {
      holder.setVisible(R.id.txtExpirationTime, true);
      holder.setText(R.id.txtExpirationTime, "Expiration Time: " + ReportFormats.formatTime(user, item.getExpirationTime()));
    } else {
      holder.setVisible(R.id.txtExpirationTime, false);
    }

    if (ValueChecks.hasValue(item.getLastExecutionTime())) {
      holder.setVisible(R.id.txtLastExecutionTime, true);
      holder.setText(R.id.txtLastExecutionTime, "Last Execution Time: " + ReportFormats.formatTime(user, item.getLastExecutionTime()));
    } else {
      holder.setVisible(R.id.txtLastExecutionTime, false);
    }

    //check if event types has text else hide
    String eventTypes = item.getString("eventTypes");
    TextView txtEventTypes = holder.getView(R.id.txtEventTypes);
    if (ValueChecks.isBlank(eventTypes)) {
      txtEventTypes.setVisibility(View.GONE);
    } else {
      txtEventTypes.setVisibility(View.VISIBLE);
      txtEventTypes.setText("Event Types: " + eventTypes);
    }

    // A stored value of 0 counts as "not set" and hides the line.
    final int minimalPingDuration = item.getInteger("minimalPingDuration");
    TextView txtMinimalPingDuration = holder.getView(R.id.txtMinimalPingDuration);
    if (minimalPingDuration == 0) {
      txtMinimalPingDuration.setVisibility(View.GONE);
    } else {
      txtMinimalPingDuration.setVisibility(View.VISIBLE);
      // Seconds are converted to minutes by truncation: 90 s shows as 1, and a non-zero 45 s shows
      // as 0.
      txtMinimalPingDuration.setText("Minimum Time Between Pings: " + TimeUnit.MINUTES.convert(minimalPingDuration, TimeUnit.SECONDS));
    }

    final int minimalTripDuration = item.getInteger("minimalTripDuration");
    TextView txtMminimalTripDuration = holder.getView(R.id.txtMinimalTripDuration);
    if (minimalTripDuration == 0) {
      txtMminimalTripDuration.setVisibility(View.GONE);
    } else {
      txtMminimalTripDuration.setVisibility(View.VISIBLE);
      txtMminimalTripDuration.setText("Minimum Trip Duration: " + TimeUnit.MINUTES.convert(minimalTripDuration, TimeUnit.SECONDS));
    }

    final int minimalParkingDuration = item.getInteger("minimalParkingDuration");
    TextView txtMinimalParkingDuration = holder.getView(R.id.txtMinimalParkingDuration);
    if (minimalParkingDuration == 0) {
      txtMinimalParkingDuration.setVisibility(View.GONE);
    } else {
      txtMinimalParkingDuration.setVisibility(View.VISIBLE);
      txtMinimalParkingDuration.setText("Minimum Parking Duration: " + TimeUnit.MINUTES.convert(minimalParkingDuration, TimeUnit.SECONDS));
    }

    final double minimalTripDistance = item.getDouble("minimalTripDistance");
    TextView txtMinimalTripDistance = holder.getView(R.id.txtMinimalTripDistance);
    // An exact comparison against zero; any other value, however small, shows the line.
    if (minimalTripDistance == 0) {
      txtMinimalTripDistance.setVisibility(View.GONE);
    } else {
      txtMinimalTripDistance.setVisibility(View.VISIBLE);
      // The distance is printed exactly as stored, with no unit conversion, so 500 displays as
      // "500.0".
      txtMinimalTripDistance.setText("Minimum Trip Distance (in mtr): " + minimalTripDistance);
    }

  }

}
