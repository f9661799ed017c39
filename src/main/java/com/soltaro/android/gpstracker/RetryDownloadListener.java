/*
 * Handles the callbacks of the download-complete snackbar. onSuccess passes the finished request
 * to the activity's openFile, onError calls openFileBrowser, and onLoading does nothing.
 */
package com.soltaro.android.gpstracker;

import com.soltaro.android.gpstracker.utils.LoadListener;

class RetryDownloadListener implements LoadListener {

    /**
     * The activity and the request are both read through this listener's fields.
     */
    final DownloadListener retryListener;

    RetryDownloadListener(DownloadListener listener) {
        this.retryListener = listener;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess() {
        retryListener.activity.openFile(this.retryListener.task);
    }

    @Override
    public void onError() {
        retryListener.activity.openFileBrowser();
    }
}
