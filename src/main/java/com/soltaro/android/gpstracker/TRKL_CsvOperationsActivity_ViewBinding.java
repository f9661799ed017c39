package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the file picker, the device preview and the upload button of TRKL_CsvOperationsActivity;
 * every view is required.
 */
public class TRKL_CsvOperationsActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_CsvOperationsActivity_ViewBinding(TRKL_CsvOperationsActivity target, View source) {
        super(target, source.getContext());
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnChooseFile = Utils.findRequiredViewAsType(source, R.id.btnChooseFile, "field 'btnChooseFile'", Button.class);
        target.txtFileName = Utils.findRequiredViewAsType(source, R.id.txtFileName, "field 'txtFileName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btnUpload, "field 'btnUpload'", Button.class);
    }
}
