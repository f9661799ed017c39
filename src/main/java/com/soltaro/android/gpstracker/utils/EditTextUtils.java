/*
 * Strips every space from an EditText as the user types by attaching a TextWatcher; it attaches
 * nothing when ValueChecks.hasValue returns false.
 */
package com.soltaro.android.gpstracker.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class EditTextUtils {

  public static void disallowSpaces(EditText editText) {
    if (ValueChecks.hasValue(editText)) {
      editText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
          if (editText.getText().toString().contains(" ")) {
            // setText triggers afterTextChanged again, but the new text has no spaces, so the
            // check ends the cycle; the cursor then moves to the end.
            editText.setText(editText.getText().toString().replace(" ", ""));
            editText.setSelection(editText.getText().length());
          }
        }
      });
    }
  }
}
