/*
 * Wires the access-calendar screen's views into the activity's fields and routes clicks on Update
 * to onViewClicked. Every lookup is required, so a layout missing one of these ids fails when
 * binding instead of leaving a null field.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.android.gpstracker.views.datatable.DataTable;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_UserAccessCalendarActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_UserAccessCalendarActivity target;

    private View view;

    public TRKL_UserAccessCalendarActivity_ViewBinding(TRKL_UserAccessCalendarActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.dataTable = Utils.findRequiredViewAsType(source, R.id.dataTable, "field 'dataTable'", DataTable.class);
        // Looked up as a plain View first, so the same instance serves both the cast into
        // btnUpdate and the click listener kept in the view field.
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        this.view = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

}
