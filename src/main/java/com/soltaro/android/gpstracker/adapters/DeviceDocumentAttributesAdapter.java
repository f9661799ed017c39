/*
 * Editable list of document expiry settings. Each row binds one DocumentExpireModel to a name
 * field, an expiration date picker and two day pickers, and every edit is written straight into
 * that model object. convert hands the item to the custom ViewHolder, which sets up the views and
 * listeners again on each call.
 */
package com.soltaro.android.gpstracker.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.DocumentExpireModel;

import in.co.trackline.trackline.gpstracker.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class DeviceDocumentAttributesAdapter extends  BaseQuickAdapter<DocumentExpireModel, DeviceDocumentAttributesAdapter.ViewHolder> {
    private FragmentManager fragmentManager;

    public DeviceDocumentAttributesAdapter(List<DocumentExpireModel> documentExpireModels, FragmentManager fragmentManager) {
        super(R.layout.trkl_list_item_device_document_attributes, documentExpireModels);
        this.fragmentManager = fragmentManager;
    }

    /**
     * setDocument must come before bindData, since bindData reads and writes through the document
     * field.
     */
    @Override
    protected void convert(ViewHolder helper, DocumentExpireModel item) {
        helper.setDocument(item);
        helper.bindData();
    }

    /**
     * Overridden so the base adapter creates this ViewHolder, with its bound fields, instead of a
     * plain BaseViewHolder.
     */
    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends AppViewHolder {
        @BindView(R.id.editName)
        EditText editName;
        @BindView(R.id.expirationDatePicker)
        DatePickerEditText expirationDatePicker;
        @BindView(R.id.beforeDayPicker)
        NumberPicker beforeDayPicker;
        @BindView(R.id.afterDayPicker)
        NumberPicker afterDayPicker;
        @BindView(R.id.cancel)
        Button cancel;

        /**
         * The model this row currently shows; the listeners read this field when they fire, so
         * after a rebind they write to the new item.
         */
        DocumentExpireModel document;
        TextWatcher nameWatcher;
        TextWatcher dateWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clears the name text; the name watcher then sets the document name to null because the
         * text is empty.
         */
        private void clearName(View view){
            editName.setText(null);
        }

        public void setDocument(DocumentExpireModel document) {
            this.document = document;
        }

        /**
         * Listeners are set on every bind; text watchers from the previous bind are removed first.
         */
        public void bindData(){
            // The old watcher is removed before setText, so loading the new item's name does not
            // write into the document.
            editName.removeTextChangedListener(nameWatcher);
            editName.setText(document.getName());
            nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An emptied field stores null rather than an empty string.
                    if(s.length() != 0) {
                        document.setName(s.toString());
                    } else {
                        document.setName(null);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            editName.addTextChangedListener(nameWatcher);
            beforeDayPicker.setProgress(document.getAlertDaysBefore());
            // Each change stores the picked number at once; for example, moving the picker to 7
            // sets the alert days before to 7.
            beforeDayPicker.setNumberPickerChangeListener(new NumberPicker.OnNumberPickerChangeListener(){
                @Override
                public void onStartTrackingTouch(NumberPicker view) {
                }

                @Override
                public void onProgressChanged(NumberPicker view, int progress, boolean fromUser) {

                    document.setAlertDaysBefore(progress);
                }

                @Override
                public void onStopTrackingTouch(NumberPicker view) {

                }
            });

            afterDayPicker.setProgress(document.getAlertDaysAfter());
            afterDayPicker.setNumberPickerChangeListener(new NumberPicker.OnNumberPickerChangeListener(){
                @Override
                public void onStartTrackingTouch(NumberPicker view) {
                }

                @Override
                public void onProgressChanged(NumberPicker view, int progress, boolean fromUser) {
                    document.setAlertDaysAfter(progress);
                }

                @Override
                public void onStopTrackingTouch(NumberPicker view) {
                }
            });

            // The date watcher is detached while the picker is loaded, so setting the date does
            // not fire it.
            expirationDatePicker.removeTextChangedListener(dateWatcher);
            bindDatePicker(fragmentManager, mContext, document.getExpirationTime(), expirationDatePicker);
            // Writes the picker's date back at once, so a document without an expiration time gets
            // the one-year-ahead default stored even if the user never touches the picker.
            document.setExpirationTime(toTimestamp(expirationDatePicker.getDate()));
            dateWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Parsed with the same medium format that bindDatePicker applied; a
                        // date-only format gives midnight of that day in the default zone.
                        Date expirationDate = android.text.format.DateFormat.getMediumDateFormat(mContext).parse(s.toString());
                        document.setExpirationTime(new DateTime(expirationDate.getTime()));
                    }catch (ParseException ignore){
                        document.setExpirationTime(null);
                    }
                }
            };
            expirationDatePicker.addTextChangedListener(dateWatcher);
            // The cancel button clears only the name field.
            cancel.setOnClickListener(this::clearName);
        }
    }

}
