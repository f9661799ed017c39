/*
 * Fills a map info window for a stop, binding the labels from a given view and filling them from
 * StopInfoWindowData in the constructor. The header, address and stop time always show. The
 * duration row and the start-time row show only when their data exists, and are otherwise hidden
 * with GONE.
 */
package com.soltaro.android.gpstracker.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.mvp.model.StopInfoWindowData;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Holds stop position information window views.
 */
public class StopInfoWindowViewHolder {
    @BindView(R.id.txtStopTime)
    TextView txtStopTime;
    @BindView(R.id.txtStopAddress)
    TextView txtStopAddress;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtStopDuration)
    TextView txtStopDuration;
    @BindView(R.id.dialogHeader)
    TextView dialogHeader;

    public StopInfoWindowViewHolder(Context context, View view, StopInfoWindowData data) {
        ButterKnife.bind(this, view);
        dialogHeader.setText(data.getHeader());
        txtStopAddress.setText(data.getStopPosition().getAddress());
        // Stop time is the stop position's fix time, shown in the time zone from data.
        txtStopTime.setText(context.getResources().getText(R.string.trkl_stop) + ": " +
                ReportFormats.formatTimeInZone(data.getTimeZone(), data.getStopPosition().getFixTime()));
        // A zero time difference hides the duration row, so no "0" duration is shown.
        if (data.getTimeDifference() != 0) {
            txtStopDuration.setVisibility(View.VISIBLE);
            txtStopDuration.setText(context.getResources().getText(R.string.trkl_duration) + ": " +
                    ReportFormats.formatDuration(data.getTimeDifference()));
        } else {
            txtStopDuration.setVisibility(View.GONE);
        }
        // The start position is optional; without it the start-time row is hidden rather than left
        // empty.
        if (data.getStartPosition() != null) {
            txtStartTime.setVisibility(View.VISIBLE);
            txtStartTime.setText(context.getResources().getText(R.string.trkl_start) + ": " +
                    ReportFormats.formatTimeInZone(data.getTimeZone(), data.getStartPosition().getFixTime()));
        } else {
            txtStartTime.setVisibility(View.GONE);
        }
    }
}
