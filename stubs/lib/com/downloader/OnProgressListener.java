// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the Maven registry does not serve.
package com.downloader;

/** Told of the bytes written so far. */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
