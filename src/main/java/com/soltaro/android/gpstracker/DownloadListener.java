package com.soltaro.android.gpstracker;

import com.soltaro.android.gpstracker.utils.TimeoutConstants;

/**
 * Finish and error callback for one download; closes the progress dialog before showing the
 * outcome.
 */
class DownloadListener implements o1.c_2 {

    final BaseDownloadActivity activity;
    final v1.a_2 task;

    DownloadListener(BaseDownloadActivity activity, v1.a_2 task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void a(o1.a_2 error) {
        activity.dismissProgressDialog2();
        this.activity.showDownloadFailure(task, error);
    }

    @Override
    public void b() {
        activity.dismissProgressDialog2();
        // No completion message is shown when the task is null.
        if (this.task != null) {
            activity.showActionSnackbar("Downloading Complete", "View", null, "Browse", true,
                    0, new RetryDownloadListener(this), TimeoutConstants.longTimeoutMs);
        }
    }
}
