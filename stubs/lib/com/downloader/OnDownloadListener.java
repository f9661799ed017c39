// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the Maven registry does not serve.
package com.downloader;

/** Told when a download has finished or failed. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
