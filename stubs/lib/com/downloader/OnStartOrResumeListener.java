// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the Maven registry does not serve.
package com.downloader;

/** Told when a download starts or resumes. */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
