/*
 * Handles the end of a download started by BaseDownloadActivity, and in both outcomes first
 * dismisses the progress dialog. An error goes to showDownloadFailure with the same request so it
 * can be retried. Completion shows a snackbar whose callbacks RetryDownloadListener handles.
 */
package com.soltaro.android.gpstracker;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.request.DownloadRequest;
import com.soltaro.android.gpstracker.utils.TimeoutConstants;

class DownloadListener implements OnDownloadListener {

    /**
     * Package-private so that RetryDownloadListener can reach the activity and the request.
     */
    final BaseDownloadActivity activity;
    final DownloadRequest task;

    DownloadListener(BaseDownloadActivity activity, DownloadRequest task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onError(Error error) {
        activity.dismissProgressDialog2();
        this.activity.showDownloadFailure(task, error);
    }

    @Override
    public void onDownloadComplete() {
        activity.dismissProgressDialog2();
        if (this.task != null) {
            activity.showActionSnackbar("Downloading Complete", "View", null, "Browse", true,
                    0, new RetryDownloadListener(this), TimeoutConstants.longTimeoutMs);
        }
    }
}
