/*
 * Holds the name input, the two headers and the update button of a simple dialog. ButterKnife
 * fills them from an inflated view when the holder is built, and the getters hand them out to
 * callers.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.co.trackline.trackline.gpstracker.R;

public class DialogViewHolder {
    @BindView(R.id.txtName)
    EditText txtName;
    @BindView(R.id.txtHeader)
    TextView txtHeader;
    @BindView(R.id.dialogHeader)
    TextView dialogHeader;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Binding happens here, so the getters return live views as soon as construction ends. The
     * view must contain all four ids, or the bind fails.
     */
    public DialogViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public EditText getTxtName() {
        return txtName;
    }

    public TextView getTxtHeader() {
        return txtHeader;
    }

    public TextView getDialogHeader() {
        return dialogHeader;
    }

    public Button getBtnUpdate() {
        return btnUpdate;
    }
}
