/*
 * Lets a subclass edit the key-value attributes of an ExtendedModel through a list fragment and a
 * pop-up dialog. loadAttributes starts from the list already held in the attributes field. On an
 * io thread it fills each parser's display name and its timezone options, then on the main thread
 * it shows the fragment. The fragment's listener opens showAttributeDialog to add or reset, and
 * asks for confirmation before a removal. The dialog keeps the chosen parser in selectedParser and
 * rebinds the input views on each spinner change. Saving writes the value into the model,
 * refreshes the fragment and calls onAttributesSaved.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltaro.android.gpstracker.fragments.RecyclerViewAttributeFragment;
import com.soltaro.android.gpstracker.holders.DialogCommonAttributesHolder;
import com.soltaro.android.gpstracker.mvp.model.AttributeParser;
import com.soltaro.android.gpstracker.mvp.model.ExtendedModel;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.TimeZoneAttribute;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.AttributeChangeListener;
import com.soltaro.android.gpstracker.utils.ListPair;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class AttributeSelectActivity
        extends BaseDownloadActivity {
    /**
     * Views of the dialog that is open now; replaced on each showAttributeDialog call and read by
     * bindParserView.
     */
    DialogCommonAttributesHolder attributesHolder;
    /**
     * Load started by loadAttributes; onStop disposes it so its main-thread callback is not
     * delivered afterwards.
     */
    Disposable loadSubscription;
    /**
     * Parser picked in the dialog's main spinner; onSaveClicked reads its value, and
     * showAttributeDialog sets it before the save button gets a listener.
     */
    AttributeParser selectedParser = null;
    /**
     * Raw list of AttributeParser items shared by loading, the fragment listener and the dialog.
     */
    List attributes;

    /**
     * Widens a boxed Long or Double to double so that dropdown matching compares numbers rather
     * than boxed types.
     */
    private double toDouble(Object value) {
        return ((Number) value).doubleValue();
    }

    /**
     * Pulls each parser's value from the model's attribute map by key, so the dialog opens showing
     * the stored values.
     */
    private void applyAttributeValues(ExtendedModel model, List attributes) {
        for (AttributeParser parser : (List<AttributeParser>) attributes) {
            parser.setValue(model.getAttributes().get(parser.getKey()));
        }
    }

    /**
     * Callback for the main spinner: it makes the picked parser current and swaps the input views
     * to suit its type.
     */
    private void onParserSelected(MaterialSpinner spinner, int i, long l, Object value) {
        this.selectedParser = (AttributeParser) value;
        this.bindParserView(this.selectedParser, this.attributesHolder);
    }

    /**
     * A null value shows a message and leaves the dialog open. Otherwise the value is written
     * through the model's typed setter that matches its runtime class. A value of any other class
     * skips the write, but the refresh, dismissal and onAttributesSaved still run.
     */
    private void onSaveClicked(ExtendedModel model, List attributes, AlertDialog dialog, View v) {
        if (this.selectedParser.getValue() == null) {
            this.showInfoMessage("Value not selected!");
            return;
        }
        if (this.selectedParser.getValue() instanceof String) {
            model.set(this.selectedParser.getKey(), (String) this.selectedParser.getValue());
        } else if (this.selectedParser.getValue() instanceof Long) {
            model.set(this.selectedParser.getKey(), (Long) this.selectedParser.getValue());
        } else if (this.selectedParser.getValue() instanceof Double) {
            model.set(this.selectedParser.getKey(), (Double) this.selectedParser.getValue());
        } else if (this.selectedParser.getValue() instanceof Boolean) {
            model.set(this.selectedParser.getKey(), (Boolean) this.selectedParser.getValue());
        }
        // Passes the updated model and list through attachAttributeValues to the fragment; skipped
        // when no fragment is attached.
        RecyclerViewAttributeFragment fragment = this.attributeFragment;
        if (fragment != null) {
            fragment.setAttributes(this.attachAttributeValues(model, attributes));
        }
        dialog.dismiss();
        this.onAttributesSaved();
    }

    /**
     * flatMap step on the io scheduler. Each parser gets a localized display name, and any key
     * containing "timezone" gets getTimeZones as its options, so "decoder.timezone" is covered
     * too. The same list is then re-emitted.
     */
    private ObservableSource mapAttributes(List attributes) {
        for (AttributeParser parser : (List<AttributeParser>) attributes) {
            parser.setShowName(this.getLocalizedString(parser.getName()));
            if (!parser.getKey().contains("timezone")) continue;
            parser.setOptions(this.getTimeZones());
        }
        return Observable.just(attributes);
    }

    /**
     * Main-thread end of loadAttributes: hides the progress dialog, then shows the fragment.
     */
    private void onAttributesLoaded(User user, ExtendedModel model, List list) {
        this.dismissProgressDialog();
        this.showAttributes(list, user, model);
    }

    /**
     * Stores the chosen TimeZoneAttribute's value, not the option object, as the parser value.
     */
    private static void onTimezoneSelected(AttributeParser parser, MaterialSpinner spinner, int i, long l, Object value) {
        TimeZoneAttribute timeZoneAttribute = (TimeZoneAttribute) value;
        parser.setValue(timeZoneAttribute.getValue());
    }

    /**
     * Stores the chosen KeyName's key as the parser value.
     */
    private static void onKeyNameSelected(AttributeParser parser, MaterialSpinner spinner, int i, long l, Object value) {
        KeyName keyName = (KeyName) value;
        parser.setValue(keyName.getKey());
    }

    /**
     * Chooses the input widgets for the parser's value type. The holder returns a ListPair: its
     * items are hidden and its secondary items are shown, so only the matching input group stays
     * visible. An unknown type gives an empty ListPair and changes no visibility.
     */
    private void bindParserView(AttributeParser parser, DialogCommonAttributesHolder holder) {
        ListPair listPair;
        switch (parser.getValueType()) {
            case TEXT: {
                listPair = holder.bindAttribute(parser);
                break;
            }
            case BOOLEAN: {
                listPair = holder.bindToggle(parser);
                break;
            }
            case COLOR: {
                listPair = holder.bindAttribute(parser);
                break;
            }
            case NUMBER: {
                listPair = holder.bindAttribute(parser);
                break;
            }
            case DECIMAL: {
                listPair = holder.bindAttribute(parser);
                break;
            }
            // Binds a spinner and preselects the option that matches the current value. It then
            // writes that option back, so the parser has a value even if the user never touches
            // the spinner.
            case DROP_DOWN: {
                listPair = holder.createSpinnerGroup();
                // Only these two exact keys use the timezone options filled in by mapAttributes.
                // The default index comes from getSelectedTimeZoneIndex.
                if (parser.getKey().equals("timezone") || parser.getKey().equals("decoder.timezone")) {
                    holder.getSpinnerValues().setItems(parser.getOptions());
                    int selectedIndex = this.getSelectedTimeZoneIndex();
                    if (parser.getValue() != null) {
                        int size = parser.getOptions().size();
                        // A stored value replaces the default index when some option's value
                        // equals it; with no match the default stays.
                        for (int i = 0; i < size; ++i) {
                            if (!((TimeZoneAttribute) parser.getOptions().get(i)).getValue().equals(parser.getValue())) {
                                continue;
                            }
                            selectedIndex = i;
                            break;
                        }
                    }
                    holder.getSpinnerValues().setSelectedIndex(selectedIndex);
                    // Saving without touching the spinner therefore stores the zone that is
                    // displayed.
                    parser.setValue(((TimeZoneAttribute) parser.getOptions().get(selectedIndex)).getValue());
                    holder.getSpinnerValues().setOnItemSelectedListener((spinner, i, l, value) -> onTimezoneSelected(parser, spinner, i, l, value));
                    break;
                }
                // Other drop-downs parse a list of KeyName from the raw resource named after the
                // lowercased key; for example, key "Mode" reads resource "mode".
                List<KeyName> options = this.parseJsonList(new Gson(), KeyName.class, this.readRawResourceByName(parser.getKey().toLowerCase()));
                for (KeyName option : options) {
                    option.setShowName(this.getLocalizedString(option.getName()));
                }
                parser.setOptions(options);
                holder.getSpinnerValues().setItems(parser.getOptions());
                int selectedIndex = 0;
                if (parser.getValue() != null) {
                    int size = options.size();
                    for (int i = 0; i < size; ++i) {
                        if (parser.getValue() instanceof String && parser.getValue().equals(options.get(i).getKey()) || (parser.getValue() instanceof Double || parser.getValue() instanceof Long) && this.toDouble(parser.getValue()) == this.toDouble(options.get(i).getKey())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                }
                holder.getSpinnerValues().setSelectedIndex(selectedIndex);
                // As in the timezone branch, the key of the displayed option becomes the value.
                parser.setValue(options.get(selectedIndex).getKey());
                holder.getSpinnerValues().setOnItemSelectedListener((spinner, i, l, value) -> onKeyNameSelected(parser, spinner, i, l, value));
                break;
            }
            default: {
                listPair = new ListPair();
                break;
            }
        }
        this.makeViewsGone(listPair.getItems());
        this.makeViewsVisible(listPair.getSecondaryItems());
    }

    /**
     * Stores the loaded list and shows it in the fragment. The listener's reset reopens the dialog
     * at the first attribute, add reopens it on the given parser, and remove asks for confirmation
     * first.
     */
    private void showAttributes(List attributes, User user, ExtendedModel model) {
        this.attributes = attributes;
        this.showAttributeFragment("Attributes");
        this.populateAttributeFragment(this.attributeFragment, model, this.attributes, new AttributeChangeListener(){

            // Runs after confirmation: removes the key from the model's map, refreshes the
            // fragment if one exists and closes the alert.
            private void removeAttribute(ExtendedModel model, AttributeParser parser, SweetAlertDialog dialog) {
                model.getAttributes().remove(parser.getKey());
                RecyclerViewAttributeFragment fragment = AttributeSelectActivity.this.attributeFragment;
                if (fragment != null) {
                    fragment.setAttributes(AttributeSelectActivity.this.attachAttributeValues(model, AttributeSelectActivity.this.attributes));
                }
                dialog.dismissWithAnimation();
            }

            @Override
            public void onReset() {
                AttributeSelectActivity.this.showAttributeDialog(user, model, AttributeSelectActivity.this.attributes, null);
            }

            @Override
            public void onAttributeAdded(AttributeParser parser) {
                AttributeSelectActivity.this.showAttributeDialog(user, model, AttributeSelectActivity.this.attributes, parser);
            }

            @Override
            public void onAttributeRemoved(AttributeParser parser) {
                AttributeSelectActivity.this.showCancelableDialog("Are you sure?", "Can't recover the attribute.", "Delete!", dialog -> this.removeAttribute(model, parser, dialog));
            }
        });
    }

    /**
     * Called after a save has written its value and dismissed the dialog.
     */
    public abstract void onAttributesSaved();

    /**
     * Builds a new dialog on every call and first refreshes the values from the model. The spinner
     * selects the entry whose key equals preSelected's key. It uses index 0 when preSelected is
     * null or no key matches, so the list must not be empty.
     */
    public void showAttributeDialog(User user, ExtendedModel model, List attributes, AttributeParser preSelected) {
        this.applyAttributeValues(model, attributes);
        View dialogLayout = this.getLayoutInflater().inflate(in.co.trackline.trackline.gpstracker.R.layout.trkl_dialog_common_attributes_selection, null);
        this.attributesHolder = new DialogCommonAttributesHolder(this, user, dialogLayout);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogLayout);
        this.setObjectTextView(this.attributesHolder.getDialogHeader(), "Attributes");
        this.attributesHolder.getSpinner().setItems(attributes);
        int selectedIndex = 0;
        if (preSelected != null) {
            int size = attributes.size();
            for (int i = 0; i < size; ++i) {
                if (!((AttributeParser) attributes.get(i)).getKey().equals(preSelected.getKey())) continue;
                selectedIndex = i;
                break;
            }
        }
        this.selectedParser = (AttributeParser) attributes.get(selectedIndex);
        this.attributesHolder.getSpinner().setSelectedIndex(selectedIndex);
        this.bindParserView(this.selectedParser, this.attributesHolder);
        // These listeners capture this call's model, list and dialog, so a save always updates the
        // dialog that opened it.
        this.attributesHolder.getSpinner().setOnItemSelectedListener((spinner, i, l, value) -> this.onParserSelected(spinner, i, l, value));
        this.attributesHolder.getBtnUpdate().setOnClickListener(v -> this.onSaveClicked(model, attributes, dialog, v));
        dialog.show();
    }

    /**
     * Hook called first in loadAttributes, before the progress dialog is shown.
     */
    public abstract void showLoading2();

    /**
     * Emits the current attributes list on the io scheduler, decorates it in mapAttributes, and
     * delivers it to onAttributesLoaded on the main thread.
     */
    public void loadAttributes(User user, ExtendedModel model) {
        this.showLoading2();
        this.progressDialog.show();
        this.loadSubscription = Observable.just(this.attributes).subscribeOn(Schedulers.io()).flatMap(this::mapAttributes).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> this.onAttributesLoaded(user, model, (List) list));
    }

    @Override
    protected void onStop() {
        // Only a subscription that is still live needs disposing.
        Disposable subscription = this.loadSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            this.loadSubscription.dispose();
        }
        super.onStop();
    }
}
