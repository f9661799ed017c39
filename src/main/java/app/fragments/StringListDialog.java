/*
 * A borderless, cancelable dialog lists plain strings under a heading taken from its arguments.
 * Taps go to one listener and long presses to another, optional one. Callers pass a bundle to
 * newInstance, then call setItems and the listener setters before the view is created.
 * onCreateView gives the current list to the adapter and wires both click handlers, and each
 * handler reads that list by position.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltaro.android.gpstracker.adapters.StringQuickAdapter;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

public class StringListDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private StringQuickAdapter adapter;
    /**
     * Starts empty so the dialog can render without setItems; entries are cast to String when
     * selected.
     */
    private List items = new ArrayList<>();
    private StringListener clickListener;
    private StringListener longClickListener;
    private TextView heading;

    public StringListDialog() {
    }

    /**
     * setClickListener must have been called before any tap; pos indexes the list given to the
     * adapter.
     */
    private void onItemClicked(BaseQuickAdapter quickAdapter, View view, int pos){
        clickListener.onItemSelected((String) items.get(pos));
    }

    /**
     * The returned boolean tells the adapter whether the long press was consumed; it is true after
     * the listener is notified.
     */
    private boolean onItemLongClicked(BaseQuickAdapter quickAdapter, View view, int pos){
        // Without a long-click listener the press is not consumed.
        if (longClickListener == null) {
            return false;
        }
        longClickListener.onItemSelected((String) items.get(pos));
        return true;
    }

    /**
     * The bundle becomes the fragment's arguments, and its "data" string is read as the heading in
     * onCreateView.
     */
    public static StringListDialog newInstance(Bundle bundle) {
        StringListDialog fragment = new StringListDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar and the default window background, so only the inflated layout is
        // visible.
        dialog.getWindow().requestFeature(STYLE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public void setClickListener(StringListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setLongClickListener(StringListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.trkl_fragment_recycler_view, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);

        heading = view.findViewById(R.id.heading);

        // If there are arguments but no "data" key, the heading reads "Types"; if there are no
        // arguments, the heading keeps its layout text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            heading.setText(bundle.getString("data", "Types"));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StringQuickAdapter(items);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClicked);
        // The long-click handler is always registered, even when no long-click listener was set;
        // the handler does its own null check.
        adapter.setOnItemLongClickListener(this::onItemLongClicked);

        return view;
    }

    public interface StringListener{
        void onItemSelected(String item);
    }
}
