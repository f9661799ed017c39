package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Holds a dialog that combines two text fields, a polyline distance row, two spinners and four
 * buttons.
 */
public class DialogMultiTextViewSpinnerHolder {

    @BindView
    LinearLayout polylineLinearLayout;

    @BindView
    EditText txtPolylineDistance;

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
    TextView spinnerHeader;

    @BindView
    MaterialSpinner spinner;

    @BindView
    MaterialSpinner spinnerCalendar;

    @BindView
    Button btnUpdate;

    @BindView
    Button btn1;

    @BindView
    Button btn2;

    @BindView
    Button btn3;

    /**
     * All fourteen fields are required; any view missing from the layout stops the binding.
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
