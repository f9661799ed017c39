/*
 * Drives one attribute-editing dialog row, built from a toggle, a text field, a LinearLayout, two
 * spinners and labels bound in the constructor. A caller picks the input by calling bindAttribute,
 * bindToggle or createSpinnerGroup. Each returns a ListPair whose secondary list holds the chosen
 * widget and whose main list holds the other two. bindAttribute shows the parser's value,
 * converting speed and distance into the user's units, and sets the field's input type; each later
 * edit reaches inputText, which parses the text, converts it back and stores it on the same
 * parser. bindToggle instead stores the toggle's side on the parser as a Boolean.
 */
package com.soltaro.android.gpstracker.holders;

import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.soltaro.android.gpstracker.AttributeSelectActivity;
import com.soltaro.android.gpstracker.mvp.model.AttributeParser;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ListPair;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

public class DialogCommonAttributesHolder {

    @BindView(R.id.spinner)
    MaterialSpinner spinner;

    @BindView(R.id.spinnerValues)
    MaterialSpinner spinnerValues;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.txtValueHeader)
    TextView txtValueHeader;

    @BindView(R.id.txtValue)
    EditText txtValue;

    @BindView(R.id.spinnerHeader)
    TextView spinnerHeader;

    @BindView(R.id.dialogHeader)
    TextView dialogHeader;

    @BindView(R.id.buttonToggle)
    JellyToggleButton buttonToggle;

    @BindView(R.id.spinnerBackground)
    LinearLayout spinnerBackground;

    /**
     * Supplies the unit names for the header and the unit conversions used in both directions.
     */
    private final User user;
    /**
     * Puts values into the text field and the toggle on behalf of this holder.
     */
    private final AttributeSelectActivity viewHelper;
    /**
     * The attribute being edited; each bind call replaces it, and inputText writes into it, so a
     * bind call must run before any text change arrives.
     */
    private AttributeParser attributeParser;

    public DialogCommonAttributesHolder(AttributeSelectActivity viewHelper, User user, View parent) {
        this.user = user;
        ButterKnife.bind(this, parent);
        this.viewHelper = viewHelper;
    }

    /**
     * Widens Long, Integer or Double to double, so 5 as an Integer gives 5.0; any other type, and
     * null, gives 0.
     */
    private double toDouble(Object v) {
        double doubleValue = 0;
        if (v instanceof Long) {
            doubleValue = ((Long) v).doubleValue();
        }
        if (v instanceof Integer) {
            doubleValue = ((Integer) v).doubleValue();
        }
        if (v instanceof Double) {
            doubleValue = ((Double) v).doubleValue();
        }
        return doubleValue;
    }

    /**
     * Sets up the text field as the chosen input; if more than one flag is true, text wins over
     * number and number over decimal.
     */
    private ListPair configureTextInput(boolean decimal, boolean text, boolean number, String value) {
        ListPair listPair = new ListPair();
        listPair.getItems().add(buttonToggle);
        listPair.getItems().add(spinnerBackground);
        // Clearing the type first means that when all three flags are false the field keeps no
        // earlier keyboard type.
        txtValue.setInputType(0);
        if (text) {
            txtValue.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (number) {
            txtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (decimal) {
            // Decimals get the number class with the decimal and signed flags, so values such as
            // -2.5 can be typed.
            txtValue.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // Filling the field can fire the text watcher, which is why bindAttribute stores the
        // parser before calling this.
        viewHelper.setObjectText(txtValue, value);
        listPair.getSecondaryItems().add(txtValue);
        return listPair;
    }

    public Button getBtnUpdate() {
        return btnUpdate;
    }

    public TextView getDialogHeader() {
        return dialogHeader;
    }

    @SuppressWarnings("unused")
    public MaterialSpinner getSpinner() {
        return spinner;
    }

    @SuppressWarnings("unused")
    public MaterialSpinner getSpinnerValues() {
        return spinnerValues;
    }

    /**
     * Groups the widgets for a spinner-based attribute: the toggle and text field go in the main
     * list, spinnerBackground in the secondary one.
     */
    public ListPair createSpinnerGroup() {
        ListPair listPair = new ListPair();
        listPair.getItems().add(buttonToggle);
        listPair.getItems().add(txtValue);
        listPair.getSecondaryItems().add(spinnerBackground);
        return listPair;
    }

    public ListPair bindAttribute(AttributeParser attributeParser) {
        // Set before the text is filled in below, because an edit event from that fill goes to
        // inputText, which reads this field.
        this.attributeParser = attributeParser;
        Object value = attributeParser.getValue();
        // Starts from the value's string form, or "" when the value is null; the unit cases below
        // may replace it.
        String v = "";
        if (value != null) {
            v += attributeParser.getValue();
        }
        if (attributeParser.getDataType() != null) {
            // The unit name is looked up under the data type's name; when it is null, each case
            // falls back to a default label.
            String unit = user.getString(attributeParser.getDataType().getName());
            switch (attributeParser.getDataType()) {
                case SPEED_UNIT:
                    double raw = 0;
                    if (attributeParser.getValue() != null) {
                        raw = toDouble(attributeParser.getValue());
                    }
                    // A null value counts as 0, which formats to "0" and so leaves the field empty
                    // rather than showing zero.
                    String formatted = ReportFormats.formatDecimal(ReportFormats.convertSpeedForUser(user, raw));
                    if (!formatted.equals("0")) {
                        v = formatted;
                    } else {
                        v = "";
                    }
                    txtValueHeader.setText("Value ( " + (unit == null ? "kmh" : unit) + " )");
                    break;
                // Volume values are shown exactly as stored; only the header label changes.
                case VOLUME_UNIT:
                    txtValueHeader.setText("Value ( " + (unit == null ? "ltr" : unit) + " )");
                    break;
                case DISTANCE_UNIT:
                    raw = 0;
                    if (attributeParser.getValue() != null) {
                        raw = toDouble(attributeParser.getValue());
                    }
                    // Unlike speed, a zero distance is shown as whatever formatDecimal returns for
                    // 0, not blanked.
                    v = ReportFormats.formatDecimal(ReportFormats.convertDistance(user, raw));
                    txtValueHeader.setText("Value ( " + (unit == null ? "km" : unit) + " )");
                    break;
            }
        } else {
            txtValueHeader.setText("Value");
        }
        switch (attributeParser.getValueType()) {
            case DECIMAL:
                return configureTextInput(true, false, false, v);
            case NUMBER:
                return configureTextInput(false, false, true, v);
            case TEXT:
                return configureTextInput(false, true, false, v);
            // Colour values are edited as plain text, the same as TEXT.
            case COLOR:
                return configureTextInput(false, true, false, v);
        }
        // Any value type not matched above also falls back to a plain text field.
        return configureTextInput(false, true, false, v);
    }

    /**
     * Stores true when the toggle ends on the RIGHT side and false otherwise; progress and button
     * are ignored.
     */
    private static void onToggleStateChanged(AttributeParser attributeParser, float progress, com.nightonke.jellytogglebutton.State state, JellyToggleButton button) {
        attributeParser.setValue(state.equals(com.nightonke.jellytogglebutton.State.RIGHT));
    }

    @OnTextChanged(R.id.txtValue)
    @SuppressWarnings("unused")
    void inputText(Editable editable) {
        System.out.println(editable.toString());
        // Blank or whitespace-only text clears the value to null instead of storing an empty
        // string.
        if (editable.toString().trim().isEmpty()) {
            attributeParser.setValue(null);
        } else {

            switch (attributeParser.getValueType()) {

                case DECIMAL:
                    double v;
                    try {
                        v = Double.parseDouble(editable.toString());
                    } catch (NumberFormatException e) {
                        // A lone "-" or "." is not a number yet, so there is no value until one is.
                        attributeParser.setValue(null);
                        break;
                    }
                    // Converts back from what the user typed into the unit the value is stored in,
                    // undoing the conversion bindAttribute applied for display.
                    if (attributeParser.getDataType() != null) {
                        switch (attributeParser.getDataType()) {
                            case SPEED_UNIT:
                                v = ReportFormats.convertSpeedFromUnit(user, v);
                                break;
                            case DISTANCE_UNIT:
                                // Distances convert linearly, so dividing by one metre in the
                                // user's unit gives metres back.
                                v = v / ReportFormats.convertDistance(user, 1);
                                break;
                        }
                    }
                    attributeParser.setValue(v);
                    break;
                case NUMBER:
                    // Text that Long.parseLong rejects, such as surrounding spaces or a lone "-",
                    // throws from here, since only the decimal branch catches parse errors.
                    attributeParser.setValue(Long.parseLong(editable.toString()));
                    break;
                // TEXT, COLOR and any other type store the text exactly as typed, without
                // trimming.
                default:
                    attributeParser.setValue(editable.toString());
                    break;
            }
        }
    }

    /**
     * Makes the toggle the chosen input: the text field and spinnerBackground go in the main list,
     * the toggle in the secondary one.
     */
    public ListPair bindToggle(AttributeParser attributeParser) {
        this.attributeParser = attributeParser;
        ListPair listPair = new ListPair();
        listPair.getItems().add(txtValue);
        listPair.getItems().add(spinnerBackground);
        listPair.getSecondaryItems().add(buttonToggle);
        // The listener is set before the state is applied below, so if applying the state fires
        // it, the same value is written back to the parser.
        buttonToggle.setOnStateChangeListener((progress, state, button) ->
                onToggleStateChanged(attributeParser, progress, state, button)
        );
        // The cast requires the stored value to be a Boolean or null; any other type throws
        // ClassCastException here.
        viewHelper.setCompoundButtonChecked(buttonToggle, (Boolean) attributeParser.getValue());
        return listPair;
    }
}
