package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.android.gpstracker.views.datatable.DataTable;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Wires the report week calendar screen. It finds the update button, casts it into the activity's
 * field and routes its clicks to onViewClicked, then binds the data table and toolbar by id.
 */
public class TRKL_ReportWeekCalendarActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_ReportWeekCalendarActivity target;
    /**
     * Keeps the raw button view that carries the click listener.
     */
    private View btnUpdateView;

    public TRKL_ReportWeekCalendarActivity_ViewBinding(TRKL_ReportWeekCalendarActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
        target.btnUpdate = (Button)Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        this.btnUpdateView = view;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs,
        // so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.dataTable = (DataTable)Utils.findRequiredViewAsType(source, R.id.dataTable, "field 'dataTable'", DataTable.class);
        target.toolbar = (Toolbar)Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }
}
