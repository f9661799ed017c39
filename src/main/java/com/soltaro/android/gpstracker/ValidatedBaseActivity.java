/*
 * An abstract activity base joining BaseTrackerActivity with Saripaar's
 * Validator.ValidationListener and ProfileView. Concrete subclasses must supply those interface
 * methods unless an ancestor already does.
 */
package com.soltaro.android.gpstracker;

import com.mobsandgeeks.saripaar.Validator;

import mvp.view.ProfileView;

public abstract class ValidatedBaseActivity extends BaseTrackerActivity implements Validator.ValidationListener,
                                                                                   ProfileView {
}
