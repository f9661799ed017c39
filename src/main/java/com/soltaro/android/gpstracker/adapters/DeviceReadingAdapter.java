/*
 * Shows an editable list of fuel readings in which each row has volume and reading fields. As the
 * user types, the fields write parsed numbers straight back into the bound DeviceFuelReading. Each
 * field keeps its current TextWatcher in its tag, so a rebind can detach it before new text is
 * set, and edits never reach the previously bound item. The cancel button reports the row position
 * to ReadingCancelListener.
 */
package com.soltaro.android.gpstracker.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReading;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;

public class DeviceReadingAdapter extends BaseQuickAdapter<DeviceFuelReading, BaseViewHolder> {

    private final ReadingCancelListener listener;

    public DeviceReadingAdapter(ReadingCancelListener listener) {
        super(R.layout.trkl_list_item_device_reading, new ArrayList<>());
        this.listener = listener;
    }

    /**
     * Empty or unparsable text counts as 0, so clearing a field or typing only "-" stores 0
     * instead of throwing.
     */
    private double parseValue(CharSequence source) {
        String str = trimmedText(source);
        if (str.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            // partial input such as "." or "-"
            return 0;
        }
    }

    private String trimmedText(CharSequence source) {
        return source.toString().trim();
    }

    /**
     * Only a tag that is a TextWatcher is removed; a fresh view with no tag is left alone.
     */
    private void detachWatcher(EditText field) {
        Object previous = field.getTag();
        if (previous instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) previous);
        }
    }

    /**
     * The position is read when the button is tapped, not when the row was bound, so it is still
     * correct after rows above have been removed.
     */
    private void onCancelClicked(BaseViewHolder helper, View target) {
        listener.onCancel(helper.getLayoutPosition());
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceFuelReading item) {

        EditText txtVolume = (EditText) helper.getView(R.id.txtVolume);
        // Detaching before setNumberText matters: setting the text would otherwise fire the old
        // watcher and overwrite the previously bound item's volume with this item's value.
        detachWatcher(txtVolume);
        setNumberText(txtVolume, item.getVolume());
        // The watcher is kept in the view's tag so the next bind can remove it before binding
        // another item.
        TextWatcher volumeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setVolume(parseValue(s));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        txtVolume.addTextChangedListener(volumeWatcher);
        txtVolume.setTag(volumeWatcher);

        EditText txtReading = (EditText) helper.getView(R.id.txtReading);
        detachWatcher(txtReading);
        setNumberText(txtReading, item.getReading());
        TextWatcher readingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setReading(parseValue(s));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        txtReading.addTextChangedListener(readingWatcher);
        txtReading.setTag(readingWatcher);

        helper.getView(R.id.cancel).setOnClickListener(view -> onCancelClicked(helper, view));
    }

    /**
     * Zero is written as "0" instead of "0.0"; any other value uses Double's default text, so 12.5
     * shows "12.5" and 12 shows "12.0".
     */
    private void setNumberText(EditText txtVolume, double volume) {
        if (volume == 0) {
            txtVolume.setText("" + Double.valueOf(volume).intValue());
        } else {
            txtVolume.setText("" + volume);
        }
    }

    /**
     * Receives the layout position of the row whose cancel button was tapped.
     */
    public interface ReadingCancelListener {
        void onCancel(int index);
    }
}
