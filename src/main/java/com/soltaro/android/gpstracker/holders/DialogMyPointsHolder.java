/*
 * Holds the views of a points dialog: four text views for user and device point values, a header
 * and an update button. The constructor binds them from the parent view, and callers set or read
 * them through the getters.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.co.trackline.trackline.gpstracker.R;

public class DialogMyPointsHolder {

    @BindView(R.id.txtUserMaidenPoints)
    TextView txtUserMaidenPoints;

    @BindView(R.id.txtUserRenewalPoints)
    TextView txtUserRenewalPoints;

    @BindView(R.id.txtDeviceMaidenPoints)
    TextView txtDeviceMaidenPoints;

    @BindView(R.id.txtDeviceRenewalPoints)
    TextView txtDeviceRenewalPoints;

    @BindView(R.id.dialogHeader)
    TextView dialogHeader;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Binding throws if any of the six ids is missing from the parent view.
     */
    public DialogMyPointsHolder(View parent){
        ButterKnife.bind(this, parent);
    }

    public TextView getTxtUserMaidenPoints() {
        return txtUserMaidenPoints;
    }

    public TextView getTxtUserRenewalPoints() {
        return txtUserRenewalPoints;
    }

    public TextView getTxtDeviceMaidenPoints() {
        return txtDeviceMaidenPoints;
    }

    public TextView getTxtDeviceRenewalPoints() {
        return txtDeviceRenewalPoints;
    }

    public TextView getDialogHeader() {
        return dialogHeader;
    }

    public Button getBtnUpdate() {
        return btnUpdate;
    }
}
