/*
 * Downloads a file through PRDownloader while a blocking progress dialog is shown, and asks for
 * storage permission on the platform versions that need a runtime request. startDownload builds
 * the request, shows the dialog, stores the request in downloadTask and starts it with a
 * DownloadListener. That listener dismisses the dialog and calls back into showDownloadFailure or
 * the completion snackbar. The lifecycle methods pause, resume and cancel whatever request
 * downloadTask holds, so that field is the one shared handle for the running download. Permission
 * requests and their results are matched by request code 100.
 */
package com.soltaro.android.gpstracker;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.model.ApiErrorCallback;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.LoadListener;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.TimeoutConstants;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Base activity that downloads files with a progress dialog and asks for storage permission.
 */

public abstract class BaseDownloadActivity extends DeviceMenuActivityBase {
    /**
     * Set true when no runtime request is needed or the first requested permission is granted, and
     * false after a denial.
     */
    protected boolean storagePermissionGranted;
    /**
     * Requested on API 23 to 32. Only the grant result of the first entry decides
     * storagePermissionGranted.
     */
    public static String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
    /**
     * The dialog shown by startDownload. It is replaced on each start and read by
     * updateProgressMessage and dismissProgressDialog2.
     */
    protected SweetAlertDialog progressDialog2;
    /**
     * The most recently started request. The lifecycle callbacks pause, resume or cancel it by its
     * download id.
     */
    protected DownloadRequest downloadTask;


    /**
     * An empty permission list counts as granted at once, so no system prompt appears on those
     * versions. Request code 100 must match the check in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        String[] requiredPermissions = getRequiredStoragePermissions();
        if (requiredPermissions.length > 0) {
            ActivityCompat.requestPermissions(this, requiredPermissions, 100);
        } else {
            storagePermissionGranted = true;
        }
    }

    /**
     * Each start, including a retry, gets a fresh listener bound to this activity and the given
     * request.
     */
    private OnDownloadListener createDownloadListener(final DownloadRequest task) {
        return new DownloadListener(this, task);
    }

    /**
     * Below API 23 storage permissions are granted at install time, and from API 33 these two are
     * not requested, so both ranges return an empty array. Only API 23 to 32 returns
     * storagePermissions.
     */
    public static String[] getRequiredStoragePermissions() {
        int sdkVersion = Build.VERSION.SDK_INT;
        String[] permissions;
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[0];
        } else if (sdkVersion >= Build.VERSION_CODES.M) {
            permissions = storagePermissions;
        } else {
            permissions = new String[0];
        }
        return permissions;
    }

    /**
     * QUEUED and RUNNING show a plain title, and COMPLETED shows the percent unless it is -1. Any
     * other status leaves the title as it is.
     */
    private void showDownloadStatus(Status status, long percent) {
        switch (status) {
            case QUEUED:
                updateProgressMessage("Downloading");
                break;
            case RUNNING:
                updateProgressMessage("Downloading");
                break;
            case COMPLETED:
                // For example, percent 40 gives "Downloading 40%".
                updateProgressMessage(percent != -1 ? "Downloading " + percent + "%" : "Downloading");
                break;

        }
    }

    /**
     * Not cancelable, so the user cannot close it with back or an outside touch; only
     * dismissProgressDialog2 closes it.
     */
    private void showProgressDialog() {
        //this shows the dialog
        progressDialog2 = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog2.getProgressHelper()
                .setBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        progressDialog2.setTitleText("Please wait...");
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    /**
     * Starts from the error's toString text and replaces it only when the server message yields a
     * non-blank extracted message. The snackbar's onSuccess restarts the same request, and its
     * other callbacks do nothing.
     */
    final void showDownloadFailure(final DownloadRequest task, Error downloadError) {
        String errorMessage = downloadError.toString();
        if (ValueChecks.isNotBlank(downloadError.getServerErrorMessage())) {
            String extractedError = downloadError.getServerErrorMessage();
            if (ValueChecks.isNotBlank(extractedError)) {
                extractedError = ApiErrorCallback.extractMessage(extractedError);
            }
            if (ValueChecks.isNotBlank(extractedError)) {
                errorMessage = extractedError;
            }
        }
        showActionSnackbar("Download Fail: " + errorMessage, "Retry", null, "Cancel", false, 0,
                new LoadListener() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess() {
                        // The failed run is cancelled by id before the same request object is
                        // started again with a new listener.
                        PRDownloader.cancel(task.getDownloadId());
                        task.start(createDownloadListener(task));
                    }

                    @Override
                    public void onError() {
                    }
                }, TimeoutConstants.shortTimeoutMs);
    }

    protected void dismissProgressDialog2() {
        // The isFinishing check keeps the dialog from being dismissed while the activity is being
        // torn down. A null or hidden dialog is skipped.
        if (!isFinishing() && this.progressDialog2 != null && this.progressDialog2.isShowing()) {
            this.progressDialog2.dismiss();
        }
    }

    /**
     * The referer argument is sent as the Accept header, and an x-auth-token header is added only
     * when a user is given. The dialog is shown before the request starts, so the first progress
     * update has a dialog to write to.
     */
    protected void startDownload(String url, String fileName, String referer, User user) {
        DownloadRequestBuilder downloadRequest = PRDownloader.download(url,
                BaseTrackerActivity.getDownloadDirectoryPath(this), fileName)
                .setHeader("Accept", referer);
        if (user != null) {
            downloadRequest.setHeader("x-auth-token", user.getToken());
        }

        showProgressDialog();
        this.downloadTask = downloadRequest.build().setOnStartOrResumeListener(new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {

            }
        }).setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {

            }
        }).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress downloadProgress) {
                // Integer percent: for example, 512 of 2048 bytes gives 25. When the total size is
                // zero or less it reports 0 instead of dividing by zero.
                long percent = downloadProgress.totalBytes > 0
                        ? (downloadProgress.currentBytes * 100 / downloadProgress.totalBytes) : 0;
                // Reads the field rather than a local, so the status comes from whichever request
                // downloadTask holds at that moment.
                showDownloadStatus(BaseDownloadActivity.this.downloadTask.getStatus(), percent);
            }
        });
        // downloadTask is assigned before start so that the progress listener and the lifecycle
        // methods can reach it.
        this.downloadTask.start(createDownloadListener(this.downloadTask));
    }


    /**
     * For example, base "report" and extension "pdf" give "/report_<timestamp>.pdf".
     */
    protected String buildDownloadPath(String base, String extension) {
        //generate download file name
        String downloadPath = "/" + base + "_" + ReportFormats.buildTimestampName() + "." + extension;
        return downloadPath;
    }

    /**
     * Does nothing when no dialog exists or it is not showing.
     */
    protected void updateProgressMessage(String message) {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.setTitleText(message);
        }
    }


    /**
     * Any RuntimeException from the request is swallowed, and storagePermissionGranted keeps its
     * previous value.
     */
    protected void tryRequestStoragePermission() {
        try {
            requestStoragePermission();
        } catch (RuntimeException ignored) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels rather than pauses, since no onResume follows onDestroy to resume this request.
        if (this.downloadTask != null) {
            PRDownloader.cancel(this.downloadTask.getDownloadId());
        }
    }

    @Override
    protected void onPause() {
        // Each onPause pauses the stored request and the matching onResume resumes it, so the
        // download does not run while the activity is in the background.
        if (this.downloadTask != null) {
            PRDownloader.pause(this.downloadTask.getDownloadId());
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which is the write permission when
        // storagePermissions was requested. An empty result array counts as denied.
        if (requestCode == 100) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true;
            } else {
                storagePermissionGranted = false;
                showSuccessMessage("Storage Read/Write permission not given!");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.downloadTask != null) {
            PRDownloader.resume(this.downloadTask.getDownloadId());
        }
    }
}
