package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the points dialog: maiden and renewal point counts for the user and for the device.
 */
public class DialogMyPointsHolder {

    @BindView
    TextView txtUserMaidenPoints;

    @BindView
    TextView txtUserRenewalPoints;

    @BindView
    TextView txtDeviceMaidenPoints;

    @BindView
    TextView txtDeviceRenewalPoints;

    @BindView
    TextView dialogHeader;

    @BindView
    Button btnUpdate;

    /**
     * The getters return null until binding succeeds.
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
