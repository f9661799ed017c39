/*
 * Holds the views of a larger dialog: two labelled text fields, a separate EditText inside its own
 * LinearLayout, two spinners with a header, an update button and three more buttons. The
 * constructor binds every field from the parent view, and callers reach each view only through its
 * getter, so any setup of spinners, buttons or listeners happens in the caller.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.co.trackline.trackline.gpstracker.R;

import com.jaredrummler.materialspinner.MaterialSpinner;

public class DialogMultiTextViewSpinnerHolder {

    /**
     * Exposed as a whole through its getter, so a caller can act on this layout apart from the
     * other fields.
     */
    @BindView(R.id.polylineLinearLayout)
    LinearLayout polylineLinearLayout;

    @BindView(R.id.txtPolylineDistance)
    EditText txtPolylineDistance;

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

    @BindView(R.id.spinnerHeader)
    TextView spinnerHeader;

    @BindView(R.id.spinner)
    MaterialSpinner spinner;

    /**
     * A second spinner with its own id; both spinners are exposed through separate getters.
     */
    @BindView(R.id.spinnerCalendar)
    MaterialSpinner spinnerCalendar;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.btn1)
    Button btn1;

    @BindView(R.id.btn2)
    Button btn2;

    @BindView(R.id.btn3)
    Button btn3;

    /**
     * Binding throws if any of the fourteen ids is missing from the parent, so the layout must
     * provide all of them.
     */
    public DialogMultiTextViewSpinnerHolder(View parent){
        ButterKnife.bind(this, parent);
    }

    public LinearLayout getPolylineLinearLayout() {
        return polylineLinearLayout;
    }

    public EditText getTxtPolylineDistance() {
        return txtPolylineDistance;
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

    public MaterialSpinner getSpinner() {
        return spinner;
    }

    public MaterialSpinner getSpinnerCalendar() {
        return spinnerCalendar;
    }

    public Button getBtnUpdate() {
        return btnUpdate;
    }

    public Button getBtn1() {
        return btn1;
    }

    public Button getBtn2() {
        return btn2;
    }

    public Button getBtn3() {
        return btn3;
    }
}
