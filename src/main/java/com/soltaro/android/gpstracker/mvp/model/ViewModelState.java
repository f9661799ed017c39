/*
 * Four states; values() and ordinal() follow this declared order.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum ViewModelState {
    SUCCESS, ERROR, LOADING, DISMISS
}
