/*
 * Drives a route-settings dialog with a stop-duration input, an update button and a searchable
 * multi-select of event types. setupEventTypes fills the spinner from a list of KeyName entries,
 * pre-ticks those whose key is in the given set, and registers applySelection as the spinner's
 * listener. applySelection turns the chosen items back into a set of keys and passes it to the
 * SelectionCallback given at construction. When the key set is empty, the callback receives null
 * instead of a set.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;

public class DialogRouteSettingsHolder {

  @BindView(R.id.btnUpdate) Button btnUpdate;

  @BindView(R.id.spinnerEventsType) MultiSpinnerSearch spinnerEventsType;

  @BindView(R.id.textMinimalStopDuration) EditText textMinimalStopDuration;

  /**
   * Supplies the clear-button text for the spinner.
   */
  BaseTrackerActivity activity;
  /**
   * Receives the key set each time the spinner reports a selection.
   */
  SelectionCallback callback;

  public DialogRouteSettingsHolder(
      BaseTrackerActivity activity, View view, SelectionCallback callback) {
    ButterKnife.bind(this, view);
    this.activity = activity;
    this.callback = callback;
  }

  private void applySelection(List<KeyPairBoolData> selection) {
    Set<String> types = new HashSet<>();
    for (KeyPairBoolData item : selection) {
      // getObject returns the KeyName attached in setupEventTypes, and its key is cast to String,
      // so a key of any other type throws ClassCastException here. Items sharing a key collapse
      // into one entry of the set.
      types.add((String) ((KeyName) item.getObject()).getKey());
    }
    // When hasElements reports no elements, the callback gets null rather than the empty set, so
    // callers must handle null.
    if (ValueChecks.hasElements(types)) {
      callback.onSelected(types);
    } else {
      callback.onSelected(null);
    }
  }

  public Button getBtnUpdate() {
    return btnUpdate;
  }

  public EditText getTextMinimalStopDuration() {
    return textMinimalStopDuration;
  }

  public void setupEventTypes(Set<String> selected, List<KeyName> eventTypes) {

    // A null selection is treated as nothing pre-selected.
    if (selected == null) {
      selected = new HashSet<>();
    }

    List<KeyPairBoolData> spinnerItems = new ArrayList<>();
    // Ids run from 1 in list order, so the third event type gets id 3.
    long i = 1;

    for (KeyName keyName : eventTypes) {
      // An item starts ticked only if its key is in selected. Matching is by key, while the
      // spinner shows the name.
      KeyPairBoolData item = new KeyPairBoolData(keyName.getName(), selected.contains(keyName.getKey()));
      item.setId(i);
      item.setObject(keyName);
      spinnerItems.add(item);
      i++;
    }
    spinnerEventsType.setSearchEnabled(true);
    spinnerEventsType.setClearText(activity.getString(R.string.trkl_clear));
    spinnerEventsType.setEmptyTitle("No Data Found!");
    spinnerEventsType.setHintText("Choose event types");
    spinnerEventsType.setShowSelectAllButton(true);
    spinnerEventsType.setSearchHint("Select event types!");
    // setItems comes after the display settings. The lambda forwards each selection the spinner
    // reports to applySelection.
    spinnerEventsType.setItems(
        spinnerItems,
        selectedItems -> applySelection(selectedItems));
  }

  /**
   * Implemented by the caller to receive the chosen keys, or null when none are chosen.
   */
  public interface SelectionCallback {

    void onSelected(Set<String> types);
  }
}
