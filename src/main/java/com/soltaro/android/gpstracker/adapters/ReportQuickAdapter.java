/*
 * Binds one report row to its view holder. The row may be a summary, trip, AC or ignition
 * duration, online/offline duration, stop, event or position. convert picks a block by comparing
 * the row's exact runtime class, so exactly one block can match any given row. Subclasses of these
 * types match none, and their rows are left unbound. Every block formats values through
 * ReportFormats using the shared user for units and time display. Event and position rows take
 * their device name from devicesById, while the other rows carry a device name themselves. Both
 * fields are fixed at construction.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.AcDurationReport;
import com.soltaro.android.gpstracker.mvp.model.BaseReport;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceOnlineOfflineDurationReport;
import com.soltaro.android.gpstracker.mvp.model.DurationReport;
import com.soltaro.android.gpstracker.mvp.model.Event;
import com.soltaro.android.gpstracker.mvp.model.IgnitionDurationReport;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.StopReport;
import com.soltaro.android.gpstracker.mvp.model.SummaryReport;
import com.soltaro.android.gpstracker.mvp.model.TripReport;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter that binds report rows (summaries, trips, durations, stops, events
 * and positions) to the views of a {@link BaseViewHolder}.
 *
 * @param <T> type of the report items shown
 */
public class ReportQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

	// *********************************************************************//
	// Properties
	// *********************************************************************//

	private final User user;
	/**
	 * Raw map from device id to Device. Event and position rows cast the looked-up value to Device
	 * and call getName on it directly, so the map must hold an entry for every device id those
	 * rows carry.
	 */
	private final HashMap devicesById;


	// *********************************************************************//
	// Constructors
	// *********************************************************************//

	public ReportQuickAdapter(List<T> reportsList, User user, int layoutResId, HashMap devicesById) {
		// One layout serves every row, so the caller must pass a layout whose view ids match the
		// report type in the list; setText on an id absent from that layout finds no view.
		super(layoutResId, reportsList);
		this.devicesById = devicesById;
		this.user = user;
	}


	// *********************************************************************//
	// Methods
	// *********************************************************************//

	@SuppressWarnings("unchecked")
	@Override
	protected void convert(BaseViewHolder holder, Object report) {


		// Exact class equality rather than instanceof: only SummaryReport itself matches, not a
		// subclass. The checks below are separate ifs, but each compares the same class against a
		// different type, so at most one block runs per row.
		if (report.getClass().equals(SummaryReport.class)) {

			SummaryReport summaryReport = (SummaryReport) report;

			// Summary values below are written without label prefixes, unlike the trip and stop
			// blocks; the layout's own labels are expected to name them.
			holder.setText(R.id.txtName, ((BaseReport) report).getDeviceName());

			// Distance
			holder.setText(R.id.txtDistance, ReportFormats.formatDistance(user, summaryReport.getDistance(), false));

			// Max Speed
			holder.setText(R.id.txtMaxSpeed, ReportFormats.formatSpeed(user, summaryReport.getMaxSpeed(), false));

			// Fuel
			holder.setText(R.id.txtFuel, ReportFormats.formatVolume(user, summaryReport.getSpentFuel(), true));

			// Mileage Fuel
			holder.setText(R.id.txtMileageFuel, ReportFormats.formatVolume(user, summaryReport.getMileageFuelConsumed(), true));

			// Durations
			// EngHours
			holder.setText(R.id.txtEngineHours, ReportFormats.formatDuration(summaryReport.getEngineHours()));

			// ACHours
			holder.setText(R.id.txtACHours, ReportFormats.formatDuration(summaryReport.getAirConditionerHours()));

			// RunningHours
			holder.setText(R.id.txtRunningHours, ReportFormats.formatDuration(summaryReport.getRunningHours()));

			// StoppedHours
			holder.setText(R.id.txtStoppedHours, ReportFormats.formatDuration(summaryReport.getStoppedHours()));

			// IdleHours
			holder.setText(R.id.txtIdleHours, ReportFormats.formatDuration(summaryReport.getIdleHours()));

			// OverspeedDuration
			holder.setText(R.id.txtOverspeedDuration, ReportFormats.formatDuration(summaryReport.getOverspeedDuration()));

			// OverspeedDistance
			holder.setText(R.id.txtOverspeedDistance, ReportFormats.formatDistance(user, summaryReport.getOverspeedDistance(), false));

			// Start Time
			if (summaryReport.getStartTime() != null) {
				// Both time views follow the start time alone, and the end time is never checked
				// on its own. Both branches set visibility so that a recycled holder never keeps
				// the state left by an earlier row.
				holder.setVisible(R.id.txtStartTime, true);
				holder.setVisible(R.id.txtEndTime, true);
				holder.setText(R.id.txtStartTime, ReportFormats.formatTime(user, summaryReport.getStartTime()));
				// End Time
				holder.setText(R.id.txtEndTime, ReportFormats.formatTime(user, summaryReport.getEndTime()));
			} else {
				// Without a start time, neither time is shown, even if an end time exists.
				holder.setVisible(R.id.txtStartTime, false);
				holder.setVisible(R.id.txtEndTime, false);
			}
		}

		if (report.getClass().equals(TripReport.class)) {

			TripReport rep = (TripReport) report;

			holder.setText(R.id.txtName, rep.getDeviceName());

			// Trip labels are hard-coded English prefixes, while the duration and overspeed labels
			// further down come from string resources through mContext.
			holder.setText(R.id.txtDistance, "Distance: " + ReportFormats.formatDistance(user, rep.getDistance(), true));
			holder.setText(R.id.txtMaxSpeed, "Max Speed: " + ReportFormats.formatSpeed(user, rep.getMaxSpeed(), false));
			holder.setText(R.id.txtAverageSpeed, "Average Speed: " + ReportFormats.formatSpeed(user, rep.getAverageSpeed(), false));
			holder.setText(R.id.txtFuel, "Spent fuel: " + ReportFormats.formatVolume(user, rep.getSpentFuel(), true));
			holder.setText(R.id.txtMileageFuel, "Mileage fuel: " + ReportFormats.formatVolume(user, rep.getMileageFuelConsumed(), true));
			holder.setText(R.id.txtStartAddress, "Start Address: " + rep.getStartAddress());
			holder.setText(R.id.txtEndAddress, "End Address: " + rep.getEndAddress());
			holder.setText(R.id.txtStartTime, "Start Time: " + ReportFormats.formatTime(user, rep.getStartTime()));
			holder.setText(R.id.txtEndTime, "End Time: " + ReportFormats.formatTime(user, rep.getEndTime()));
			// getText returns a CharSequence; concatenating it with a String turns it into plain
			// text, so any styling in the resource is lost.
			holder.setText(R.id.tripDuration, mContext.getResources().getText(R.string.trkl_duration) + ": " + ReportFormats.formatDuration(rep.getDuration()));
			holder.setText(R.id.txtACHours, mContext.getResources().getText(R.string.reportACHours) + ": " + ReportFormats.formatDuration(rep.getAirConditionerHours()));
			holder.setText(R.id.txtOverspeedDuration, mContext.getResources().getText(R.string.trkl_overspeedDuration) + ": " + ReportFormats.formatDuration(rep.getOverspeedDuration()));
			holder.setText(R.id.txtOverspeedDistance, mContext.getResources().getText(R.string.trkl_overspeedDistance) + ": " + ReportFormats.formatDistance(user, rep.getOverspeedDistance(), false));
		}

		// AC and ignition reports share the on/off duration fields, so both are cast to their
		// common DurationReport type and bound with the same view ids.
		if (report.getClass().equals(AcDurationReport.class) || report.getClass().equals(IgnitionDurationReport.class)) {

			DurationReport rep = (DurationReport) report;

			holder.setText(R.id.txtName, rep.getDeviceName());

			holder.setText(R.id.txtStartAddress, "Start Address: " + rep.getStartAddress());
			holder.setText(R.id.txtEndAddress, "End Address: " + rep.getEndAddress());
			holder.setText(R.id.txtStartTime, ReportFormats.formatTime(user, rep.getStartTime()));
			holder.setText(R.id.txtEndTime, ReportFormats.formatTime(user, rep.getEndTime()));
			holder.setText(R.id.txtOnHours, ReportFormats.formatDuration(rep.getOnDuration()));
			holder.setText(R.id.txtOffHours, ReportFormats.formatDuration(rep.getOffDuration()));
		}

		// Only the offline duration is shown; the online side of the report is not bound here.
		if (report.getClass().equals(DeviceOnlineOfflineDurationReport.class)) {

			DeviceOnlineOfflineDurationReport rep = (DeviceOnlineOfflineDurationReport) report;

			holder.setText(R.id.txtName, rep.getDeviceName());

			holder.setText(R.id.txtStartTime, ReportFormats.formatTime(user, rep.getStartTime()));
			holder.setText(R.id.txtEndTime, ReportFormats.formatTime(user, rep.getEndTime()));
			holder.setText(R.id.txtOfflineHours, ReportFormats.formatDuration(rep.getOfflineDuration()));
		}

		if (report.getClass().equals(StopReport.class)) {

			StopReport rep = (StopReport) report;

			holder.setText(R.id.txtName, rep.getDeviceName());

			// These movement views are hidden for stop rows, and nothing in this block makes them
			// visible again.
			holder.getView(R.id.txtDistance).setVisibility(View.GONE);
			holder.getView(R.id.txtMaxSpeed).setVisibility(View.GONE);
			holder.getView(R.id.txtAverageSpeed).setVisibility(View.GONE);
			holder.getView(R.id.txtFuel).setVisibility(View.GONE);

			// Arrival and departure labels replace start and end, but they fill the same
			// txtStartTime and txtEndTime views that trips use.
			holder.setText(R.id.txtAddress, "Address: " + rep.getAddress());
			holder.setText(R.id.txtStartTime, "Arrival Time: " + ReportFormats.formatTime(user, rep.getStartTime()));
			holder.setText(R.id.txtEndTime, "Departure Time: " + ReportFormats.formatTime(user, rep.getEndTime()));
			holder.setText(R.id.stopDuration, mContext.getResources().getText(R.string.trkl_duration) + ": " + ReportFormats.formatDuration(rep.getDuration()));
			holder.setText(R.id.txtACHours, mContext.getResources().getText(R.string.reportACHours) + ": " + ReportFormats.formatDuration(rep.getAirConditionerHours()));

		}

		if (report.getClass().equals(Event.class)) {

			Event event = (Event) report;

			// The device name comes from the shared map, not from the event itself.
			holder.setText(R.id.txtName, ((Device) devicesById.get(event.getDeviceId())).getName());
			// A "template" attribute, when present, takes precedence over the event's show name as
			// the displayed event text.
			holder.setText(R.id.txtEventType, "Event: " + (event.attributesContainskey("template") ? event.getString("template") : event.getShowName()));
			holder.setText(R.id.txtPingTime, "Ping Time: " + ReportFormats.formatTime(user, event.getServerTime()));

			// Defaults are set before the switch: the alarm view is hidden and the info icon is
			// shown. Cases override these only where needed, so types that set no icon (overspeed,
			// battery, idle, overstay, default) keep the info icon. A null type skips the switch,
			// leaving only these defaults.
			holder.getView(R.id.alarmType).setVisibility(View.GONE);
			//Display event's image here
			ImageView imageView = holder.getView(R.id.eventAbbreviation);
			imageView.setImageResource(R.drawable.ic_info_black_24dp);

			if (event.getType() != null) {
				switch (event.getType()) {
					case "commandResult":
						// The command result text is shown only to admins; every user still gets
						// the locked icon.
						if (UserPermissions.isAdmin(user)) {
							holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
							holder.setText(R.id.txtEventDetails, "Result:" + event.getString("result"));
						} else {
							holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						}
						imageView.setImageResource(R.drawable.locked);
						break;
					case "deviceFuelDrop": // Device has dropped more fuel than expected
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						holder.setText(R.id.txtEventDetails, "Fuel Drop: " + ReportFormats.formatVolume(user, event.getDouble("fuelDropped"), true));
						imageView.setImageResource(R.drawable.ic_fuel_red);
						break;
					case "alarm":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						holder.getView(R.id.alarmType).setVisibility(View.VISIBLE);
						holder.setText(R.id.alarmType, "Type: " + event.getString("alarm"));
						imageView.setImageResource(R.drawable.ic_alarm_bell);
						break;
					case "deviceRefuel": // Device has refueled
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						holder.setText(R.id.txtEventDetails, "Fuel Gain: " + ReportFormats.formatVolume(user, event.getDouble("fuelGained"), true));
						imageView.setImageResource(R.drawable.ic_fuel);
						break;
					case "deviceOverspeed": // Device has moved faster than the speed limit
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						holder.setText(R.id.txtEventDetails, "Overspeed Value: " + ReportFormats.formatSpeed(user, event.getDouble("speed"), false));
						break;
					case "commandSend": // Show the command and cmdSendBy for command send
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						// Any exception while resolving the command's string resource or reading
						// its attributes hides the details line instead of aborting the bind.
						try {
							holder.setText(R.id.txtEventDetails, BaseTrackerActivity.getStringResource(mContext, event.getString("cmdType")) + " command sent by " + event.getString("cmdSendByName"));
						} catch (Exception e) {
							holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						}
						break;
					case "batteryCharged": // SOC is greater than the threshold
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						// The SOC and its threshold are both read as doubles and passed through
						// formatInteger before being joined into the sentence.
						holder.setText(R.id.txtEventDetails, "Battery Charged: " + ReportFormats.formatInteger(event.getDouble("soc")) + "% more than " + ReportFormats.formatInteger(event.getDouble("batteryChargedThreshold")));
						break;
					case "batteryLow": // SOC is lower than the threshold
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						holder.setText(R.id.txtEventDetails, "Battery Low: " + ReportFormats.formatInteger(event.getDouble("soc")) + "% less than " + ReportFormats.formatInteger(event.getDouble("batteryLowThreshold")));
						break;
					case "deviceIdle": // Device has been idle longer than the detect time
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						// The idle detect time is printed exactly as stored, with only a "mins"
						// suffix and no unit conversion.
						holder.setText(R.id.txtEventDetails, "Idle more than " + event.getInteger("idleDetectTime") + " mins");
						break;
					case "deviceOverstay": // Device has stayed stationary longer than the detect time
						holder.getView(R.id.txtEventDetails).setVisibility(View.VISIBLE);
						holder.setText(R.id.txtEventDetails, "Overstayed more than " + event.getInteger("overstayDetectTime") + " mins");
						break;
					case "acOn":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.ac_on);
						break;
					case "acOff":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.ac_off);
						break;
					case "doorOpen":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.door_open);
						break;
					case "doorClosed":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.door_close);
						break;
					case "ignitionOn":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.ignition_on);
						break;
					case "ignitionOff":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.ignition_off);
						break;
					case "driverChanged":
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						imageView.setImageResource(R.drawable.ic_driver);
						break;
					// Unknown event types get no details line and keep the default info icon.
					default:
						holder.getView(R.id.txtEventDetails).setVisibility(View.GONE);
						break;
				}
			}

		}

		if (report.getClass().equals(Position.class)) {

			Position position = (Position) report;

			holder.setText(R.id.txtName, ((Device)devicesById.get(position.getDeviceId())).getName());
			// Distance and odometer both come from position attributes, "distance" and
			// "totalDistance", via the same formatter.
			holder.setText(R.id.txtDistance, "Distance: " + ReportFormats.formatAttributeDistance(user, position,"distance", false));
			holder.setText(R.id.txtSpeed, "Speed: " + ReportFormats.formatPositionSpeed(user, position, false));
			holder.setText(R.id.txtOdometer, "Odometer: " + ReportFormats.formatAttributeDistance(user, position,"totalDistance", false));
			holder.setText(R.id.txtPingAddress, "Address: " + position.getAddress());
			// Latitude and longitude are concatenated raw, so they appear in Java's default number
			// form without rounding or user units.
			holder.setText(R.id.txtLatitude, "Latitude: " +position.getLatitude());
			holder.setText(R.id.txtLongitude, "Longitude: " + position.getLongitude());
			holder.setText(R.id.txtPingTime, "Ping Time: " + ReportFormats.formatServerTime(user, position));
		}

	}

}
