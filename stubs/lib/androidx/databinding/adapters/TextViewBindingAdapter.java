// Stand-in for AndroidX data binding (androidx.databinding:databinding-runtime/-common, not served by the Maven registry).
package androidx.databinding.adapters;

import android.widget.TextView;

/** Binding adapter of a TextView's text. */
public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows it. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
