/*
 * A borderless, cancelable dialog shows a vertical list of commands and passes the tapped one to a
 * listener. Callers create it with newInstance, then call setCommands and setListener before the
 * view is built. onCreateView hands whichever list is current to the adapter and routes item
 * clicks to onCommandClicked, which reads the same list by position. The command list and the
 * listener live only in fields; neither is put into the arguments bundle.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltaro.android.gpstracker.adapters.DeviceCommandsQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.Command;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

public class CommandsDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private DeviceCommandsQuickAdapter adapter;
    /**
     * Starts empty so the dialog can render without setCommands; elements are cast to Command when
     * tapped.
     */
    private List commands = new ArrayList<>();
    private CommandListener listener;

    public CommandsDialog() {
    }

    public static CommandsDialog newInstance() {
        CommandsDialog fragment = new CommandsDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pos indexes the same list the adapter was built from. setListener must have been called
     * before any tap.
     */
    private void onCommandClicked(BaseQuickAdapter quickAdapter, View view, int pos){
        listener.onCommandSelected((Command) commands.get(pos));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title area and the default window background, so only the inflated layout is
        // visible.
        dialog.getWindow().requestFeature(STYLE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference; call this before the view is created, because onCreateView
     * gives the adapter whichever list is current.
     */
    public void setCommands(List commands) {
        this.commands = commands;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.trkl_fragment_commands, container, false);

        recyclerView = view.findViewById(R.id.commandRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeviceCommandsQuickAdapter(commands);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onCommandClicked);

        return view;
    }

    public interface CommandListener{
        void onCommandSelected(Command command);
    }
}
