package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds a dialog with two header and text-field pairs, labelled by index 0 and 1.
 */
public class DialogMultiTextViewHolder {

    @BindView
    EditText txtName;

    @BindView
    TextView txtHeader;

    @BindView
    EditText txtName1;

    @BindView
    TextView txtHeader1;

    @BindView
    TextView dialogHeader;

    @BindView
    Button btnUpdate;

    /**
     * The fields stay null if the layout is not bound here.
     */
    public DialogMultiTextViewHolder(View parent){
        ButterKnife.bind(this, parent);
    }

    public EditText getTxtName() {
        return txtName;
    }

    public TextView getTxtHeader() {
        return txtHeader;
    }

    public EditText getTxtName1() {
        return txtName1;
    }

    public TextView getTxtHeader1() {
        return txtHeader1;
    }

    public TextView getDialogHeader() {
        return dialogHeader;
    }

    public Button getBtnUpdate() {
        return btnUpdate;
    }
}
