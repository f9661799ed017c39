/*
 * Shows attributes in a dialog list and reports the user's choices to an AttributeChangeListener.
 * A tap reports an attribute as added, a long press reports it as removed, and a "New" footer
 * button asks for a reset. The list comes from storeAttributes before the view exists, or from
 * setAttributes afterwards; onCreateView builds the adapter from whatever list is stored at that
 * time. The listener must be set before the user can click, since every handler calls it.
 */
package com.soltaro.android.gpstracker.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltaro.android.gpstracker.adapters.AttributeParserQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.AttributeParser;
import com.soltaro.android.gpstracker.utils.AttributeChangeListener;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class RecyclerViewAttributeFragment extends DialogFragment {

    /**
     * A raw list of AttributeParser items. Click positions index straight into it, so it must be
     * the same list the adapter shows.
     */
    private List attributes;
    private AttributeParserQuickAdapter adapter;
    private AttributeChangeListener listener;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.heading)
    TextView heading;

    private void addNewButtonFooter()
    {
        //create a button to set as footer
        View v = (View)getLayoutInflater().inflate(R.layout.trkl_content_button, (ViewGroup) mRecyclerView.getParent(), false);
        Button btn = (Button)v.findViewById(R.id.btn);
        btn.setText("New");
        btn.setOnClickListener(v1 -> onNewClicked(v1));
        adapter.addFooterView(v);
    }

    private void onNewClicked(View v) {
        listener.onReset();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        AttributeParser attributeParser = (AttributeParser)attributes.get(position);
        listener.onAttributeAdded(attributeParser);
    }

    /**
     * Returning true marks the long press as handled.
     */
    private boolean onItemLongClicked(BaseQuickAdapter adapter, View view, int position) {
        AttributeParser attributeParser = (AttributeParser)attributes.get(position);
        listener.onAttributeRemoved(attributeParser);
        return true;
    }

    public static RecyclerViewAttributeFragment newInstance(Bundle bundle) {
        final RecyclerViewAttributeFragment fragment = new RecyclerViewAttributeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, which is why it
        // happens here. ColorDrawable(0) makes the window background fully transparent.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.trkl_fragment_attribute_recycler_view, container, false);
        ButterKnife.bind(this, view);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // The heading comes from the "data" argument, or "Attributes" when that key is absent;
            // with no arguments the layout's own text stays.
            heading.setText(arguments.getString("data", "Attributes"));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AttributeParserQuickAdapter(attributes);
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClicked(adapter, view1, position));
        adapter.setOnItemLongClickListener((adapter, view1, position) -> onItemLongClicked(adapter, view1, position));
        mRecyclerView.setAdapter(adapter);

        //add footer buttons
        addNewButtonFooter();

        return view;
    }

    /**
     * This needs the adapter, so call it only after onCreateView; before that, use
     * storeAttributes.
     */
    public void setAttributes(List attributes) {
        this.attributes = attributes;
        adapter.setNewData(attributes);
    }

    public void setListener(AttributeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the list before the view exists; onCreateView hands it to the adapter.
     */
    public void storeAttributes(List attributes) {
        this.attributes = attributes;
    }
}
