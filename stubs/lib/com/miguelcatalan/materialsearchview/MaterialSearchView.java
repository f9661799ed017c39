// Stand-in for MaterialSearchView (com.miguelcatalan:materialsearchview), which the Maven registry does not serve.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A search bar laid over the toolbar: an up button (which closes the bar), a text field and a
 * clear button. Typing and submitting are reported to the query listener. The up button carries
 * the library's id action_up_btn, looked up by name in the app's resources.
 */
public class MaterialSearchView extends FrameLayout {

    /** Told of every change of the query text and of each submitted query. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final ImageButton upButton;
    private final EditText searchText;
    private OnQueryTextListener onQueryTextListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        upButton = new ImageButton(context);
        upButton.setId(libraryId("action_up_btn"));
        upButton.setBackground(null);
        upButton.setImageResource(android.R.drawable.ic_menu_revert);
        upButton.setOnClickListener(v -> closeSearch());
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setBackground(null);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ImageButton clearButton = new ImageButton(context);
        clearButton.setBackground(null);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setOnClickListener(v -> searchText.setText(""));
        bar.addView(upButton);
        bar.addView(searchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(clearButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onQueryTextListener != null) {
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (onQueryTextListener != null) {
                // The listener's answer is ignored, the bar stays open, and blank text is
                // submitted too. The library skips blank text, and closes and clears the bar when
                // there is no listener or it returns false.
                onQueryTextListener.onQueryTextSubmit(searchText.getText().toString());
            }
            return true;
        });
        setVisibility(GONE);
    }

    /** The id the library's own layout gives the view, as merged into the app's resources. */
    private int libraryId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setBackIcon(Drawable drawable) {
        upButton.setImageDrawable(drawable);
    }

    public void setHint(CharSequence hint) {
        searchText.setHint(hint);
    }

    /** Shows the bar with the text field focused. */
    public void showSearch() {
        setVisibility(VISIBLE);
        searchText.requestFocus();
    }

    private void closeSearch() {
        clearFocus();
        searchText.setText("");
        setVisibility(GONE);
    }

    /** Takes the focus from the text field and hides the keyboard. */
    @Override
    public void clearFocus() {
        super.clearFocus();
        searchText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }
}
