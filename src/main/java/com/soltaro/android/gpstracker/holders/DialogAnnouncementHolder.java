/*
 * Holds the views of an announcement dialog: the constructor binds the header, link text and
 * update button from the parent view, and callers then fetch the link text or the button through
 * the getters.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.co.trackline.trackline.gpstracker.R;

public class DialogAnnouncementHolder {

    @BindView(R.id.autolinkTextView)
    TextView autolinkTextView;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.dialogHeader)
    TextView dialogHeader;

    public DialogAnnouncementHolder(View parent){
        ButterKnife.bind(this, parent);
    }

    @SuppressWarnings("unused")
    public TextView getAutolinkTextView() {
        return autolinkTextView;
    }

    public Button getBtnUpdate() {
        return btnUpdate;
    }
}
