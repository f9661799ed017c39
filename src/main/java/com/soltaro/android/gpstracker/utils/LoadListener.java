/*
 * Three callbacks for the progress of a load: loading, success or error.
 */
package com.soltaro.android.gpstracker.utils;

public interface LoadListener {
    void onSuccess();
    void onError();
    void onLoading();
}
