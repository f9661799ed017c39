/*
 * A borderless, cancelable dialog lists nearby points of interest under a POI heading and passes
 * the selected one to a listener. An optional message can appear above the list. Callers set the
 * POIs, the message and the listener before the view exists. onCreateView then gives the current
 * list to the adapter, shows the message only when it is not blank, and routes clicks to
 * onPoiClicked, which reads the same list by position.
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
import com.soltaro.android.gpstracker.adapters.NearbyPoiQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.NearByPOIData;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

public class PoiShareDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private NearbyPoiQuickAdapter adapter;
    /**
     * Starts empty so the dialog can render without setPois; elements are cast to NearByPOIData
     * when tapped.
     */
    private List pois = new ArrayList<>();
    private PoiListener listener;
    private String message;
    private TextView messageView;
    private TextView headingView;

    public PoiShareDialog() {
    }

    public static PoiShareDialog newInstance() {
        PoiShareDialog fragment = new PoiShareDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pos indexes the list given to the adapter; setListener must have been called before any tap.
     */
    private void onPoiClicked(BaseQuickAdapter quickAdapter, View view, int pos){
        listener.onPoiSelected((NearByPOIData) pois.get(pos));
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

    /**
     * Read only in onCreateView, so set it before the dialog is shown.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(PoiListener listener) {
        this.listener = listener;
    }

    public void setPois(List pois) {
        this.pois = pois;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.trkl_fragment_share_dialog, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        messageView = view.findViewById(R.id.message);
        headingView = view.findViewById(R.id.heading);

        // LiveLocationShareDialog uses the same layout, so this heading is what marks the dialog
        // as a POI list.
        headingView.setText(getString(R.string.trkl_pOI_Points));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NearbyPoiQuickAdapter(pois);

        // When the message is blank, the message view keeps its text from the layout.
        if(ValueChecks.isNotBlank(message)){
            messageView.setText(message);
        }

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onPoiClicked);

        return view;
    }

    public interface PoiListener{
        void onPoiSelected(NearByPOIData option);
    }
}
