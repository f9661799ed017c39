package com.soltaro.android.gpstracker;

import mvp.view.TripView;

/**
 * A type combining the base tracker activity with the trip view contract.
 */
public abstract class CalendarCollectionActivity extends BaseTrackerActivity implements TripView {

}
