package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of the announcement dialog; the fields are filled by
 * DialogAnnouncementHolder_ViewBinding when ButterKnife.bind runs.
 */
public class DialogAnnouncementHolder {

    @BindView
    TextView autolinkTextView;

    @BindView
    Button btnUpdate;

    @BindView
    TextView dialogHeader;

    public DialogAnnouncementHolder(View parent){
        // Every @BindView field stays null until this returns, so the getters must not be used
        // before construction completes.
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
