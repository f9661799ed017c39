/*
 * Holds the views of a dialog with two labelled text fields, a header and an update button. The
 * constructor binds them all from the parent view, and callers reach each one through its getter.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.co.trackline.trackline.gpstracker.R;

public class DialogMultiTextViewHolder {

    @BindView(R.id.txtName)
    EditText txtName;

    @BindView(R.id.txtHeader)
    TextView txtHeader;

    @BindView(R.id.txtName1)
    EditText txtName1;

    @BindView(R.id.txtHeader1)
    TextView txtHeader1;

    @BindView(R.id.dialogHeader)
    TextView dialogHeader;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Binding fails if the parent view lacks any of the six ids, so every layout used with this
     * holder must contain them all.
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
