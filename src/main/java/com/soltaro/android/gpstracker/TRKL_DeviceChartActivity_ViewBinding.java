/*
 * Assigns the toolbar, the day buttons and date label, the series spinner and the line chart of
 * TRKL_DeviceChartActivity from the view. The parent binding is set up first, from the view's
 * context.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jaredrummler.materialspinner.MaterialSpinner;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the day stepper, the series spinner and the chart of TRKL_DeviceChartActivity; every view
 * is required.
 */
public class TRKL_DeviceChartActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_DeviceChartActivity_ViewBinding(TRKL_DeviceChartActivity target, View source) {
        // Only the context reaches the parent binding.
        super(target, source.getContext());
        // A missing id or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnPreviousDay = Utils.findRequiredViewAsType(source, R.id.btnPreviousDay, "field 'btnPreviousDay'", ImageButton.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.btnNextDay = Utils.findRequiredViewAsType(source, R.id.btnNextDay, "field 'btnNextDay'", ImageButton.class);
        target.chartOptionsSpinner = Utils.findRequiredViewAsType(source, R.id.chartOptionsSpinner, "field 'chartOptionsSpinner'", MaterialSpinner.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    }
}
