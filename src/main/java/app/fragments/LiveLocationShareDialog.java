/*
 * A borderless, cancelable dialog lists live-location share durations under a fixed heading and
 * passes the chosen option to a listener. An optional message can appear above the list. Callers
 * set the items, the message and the listener before the view is built. onCreateView then gives
 * the current items to the adapter, fills in the message only when it is not blank, and routes
 * clicks to onShareOptionClicked, which reads the same list by position.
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
import com.soltaro.android.gpstracker.adapters.DeviceLiveLocationOptionsQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareTime;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

public class LiveLocationShareDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private DeviceLiveLocationOptionsQuickAdapter adapter;
    /**
     * Starts empty so the dialog can render without setItems; entries are cast to
     * LiveLocationShareTime when tapped.
     */
    private List items = new ArrayList<>();
    private LiveLocationListener listener;
    private String message;
    private TextView messageView;
    private TextView headingView;

    public LiveLocationShareDialog() {
    }

    public static LiveLocationShareDialog newInstance() {
        LiveLocationShareDialog fragment = new LiveLocationShareDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pos refers to the list handed to the adapter in onCreateView; setListener must have been
     * called before any tap.
     */
    private void onShareOptionClicked(BaseQuickAdapter quickAdapter, View view, int pos){
        listener.onTimeSelected((LiveLocationShareTime) items.get(pos));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar and the default window background, so only the inflated layout
        // shows.
        dialog.getWindow().requestFeature(STYLE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Read once in onCreateView; setting it afterwards does not change a view that is already
     * shown.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(LiveLocationListener listener) {
        this.listener = listener;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // PoiShareDialog uses the same layout; the heading text set below is what tells the two
        // apart.
        View view = inflater.inflate(R.layout.trkl_fragment_share_dialog, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        messageView = view.findViewById(R.id.message);
        headingView = view.findViewById(R.id.heading);

        headingView.setText(getString(R.string.trkl_share_live_location));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeviceLiveLocationOptionsQuickAdapter(items);

        // When the message is blank, the message view keeps the text it has in the layout.
        if(ValueChecks.isNotBlank(message)){
            messageView.setText(message);
        }

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onShareOptionClicked);

        return view;
    }

    public interface LiveLocationListener{
        void onTimeSelected(LiveLocationShareTime option);
    }
}
