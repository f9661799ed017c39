// Stand-in for MultiSelectSpinner (com.github.pratikbutani), which the Maven registry does not serve.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A field showing the checked item names (or a hint); a tap opens a dialog of check boxes with an
 * optional search field, select-all and clear buttons. OK stores the choice and reports it.
 */
public class MultiSpinnerSearch extends TextView {

    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;
    private boolean searchEnabled;
    private boolean showSelectAllButton;
    private String clearText = "Clear";
    private String emptyTitle = "";
    private String hintText = "";
    private String searchHint = "";

    /**
     * In this stub the field is a TextView that shows the checked names as its text and opens its
     * own AlertDialog on a tap, unlike the library, whose MultiSpinnerSearch is a Spinner
     * subclass.
     */
    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle);
        setOnClickListener(v -> showDialog());
    }

    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        showSelection();
    }

    public void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }

    public void setShowSelectAllButton(boolean show) {
        showSelectAllButton = show;
    }

    public void setClearText(String text) {
        clearText = text;
    }

    public void setEmptyTitle(String title) {
        emptyTitle = title;
    }

    public void setHintText(String hint) {
        hintText = hint;
        showSelection();
    }

    public void setSearchHint(String hint) {
        searchHint = hint;
    }

    private List<KeyPairBoolData> selected() {
        List<KeyPairBoolData> result = new ArrayList<>();
        for (KeyPairBoolData item : items) {
            if (item.isSelected()) {
                result.add(item);
            }
        }
        return result;
    }

    private void showSelection() {
        List<String> names = new ArrayList<>();
        for (KeyPairBoolData item : selected()) {
            names.add(item.getName());
        }
        setText(names.isEmpty() ? hintText : TextUtils.join(", ", names));
    }

    private void showDialog() {
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = items.get(i).isSelected();
        }
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice);
        final ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        TextView empty = new TextView(getContext());
        empty.setText(emptyTitle);
        list.setEmptyView(empty);
        list.setOnItemClickListener((parent, view, position, id) ->
                checked[shown.get(position)] = list.isItemChecked(position));
        final EditText search = new EditText(getContext());
        search.setHint(searchHint);
        Runnable filter = () -> {
            String query = search.getText().toString().toLowerCase();
            shown.clear();
            adapter.clear();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getName().toLowerCase().contains(query)) {
                    shown.add(i);
                    adapter.add(items.get(i).getName());
                }
            }
            for (int p = 0; p < shown.size(); p++) {
                list.setItemChecked(p, checked[shown.get(p)]);
            }
        };
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        filter.run();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (searchEnabled) {
            content.addView(search);
        }
        content.addView(empty);
        content.addView(list);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < checked.length; i++) {
                        items.get(i).setSelected(checked[i]);
                    }
                    showSelection();
                    if (listener != null) {
                        listener.onItemsSelected(selected());
                    }
                })
                .setNegativeButton(clearText, (dialog, which) -> {
                    for (KeyPairBoolData item : items) {
                        item.setSelected(false);
                    }
                    showSelection();
                    if (listener != null) {
                        listener.onItemsSelected(selected());
                    }
                });
        AlertDialog dialog = builder.create();
        if (showSelectAllButton) {
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Select all", (d, which) -> { });
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
                for (int p = 0; p < shown.size(); p++) {
                    checked[shown.get(p)] = true;
                    list.setItemChecked(p, true);
                }
            }));
        }
        dialog.show();
    }
}
