package com.soltaro.android.gpstracker;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.model.ApiErrorCallback;

import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.FormatUtils;
import com.soltaro.android.gpstracker.utils.LoadListener;
import com.soltaro.android.gpstracker.utils.TimeoutConstants;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Base activity that downloads files with a progress dialog and asks for storage permission.
 */

public abstract class BaseDownloadActivity extends DeviceMenuActivityBase {
    /**
     * Set only by a permission result with request code 100 or when no runtime permissions are
     * needed; starts false.
     */
    protected boolean storagePermissionGranted;
    /**
     * Legacy storage permissions; only requested on API levels M up to below TIRAMISU.
     */
    public static String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
    /**
     * Created afresh each time a download starts, so older dialog references are replaced.
     */
    protected r0.d_2 progressDialog2;
    /**
     * Kept so lifecycle callbacks can pause, resume or cancel the running download by its id.
     */
    protected v1.a_2 downloadTask;


    /**
     * Request code 100 must match the check in onRequestPermissionsResult, or the result is
     * ignored.
     */
    private void requestStoragePermission() {
        String[] requiredPermissions = getRequiredStoragePermissions();
        // An empty list means no runtime grant is needed, so the flag is set at once without a
        // prompt.
        if (requiredPermissions.length > 0) {
            ActivityCompat.requestPermissions(this, requiredPermissions, 100);
        } else {
            storagePermissionGranted = true;
        }
    }

    private o1.c_2 createDownloadListener(final v1.a_2 task) {
        return new DownloadListener(this, task);
    }

    /**
     * Returns an empty array below M (install-time grants) and from TIRAMISU on, where these
     * storage permissions no longer apply; never null.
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
     * Statuses other than these three leave the dialog text unchanged; a percent of -1 shows no
     * number.
     */
    private void showDownloadStatus(o1.l_2 status, long percent) {
        switch (status) {
            case QUEUED:
                updateProgressMessage("Downloading");
                break;
            case RUNNING:
                updateProgressMessage("Downloading");
                break;
            case COMPLETED:
                updateProgressMessage(percent != -1 ? "Downloading " + percent + "%" : "Downloading");
                break;

        }
    }

    /**
     * Not cancelable, so the user cannot dismiss it while the download runs; it is dismissed by
     * the listener on finish or error.
     */
    private void showProgressDialog() {
        //this shows the dialog
        progressDialog2 = new r0.d_2(this, 5);
        progressDialog2.m()
                .a(ContextCompat.getColor(this, R.color.colorAccent));
        progressDialog2.G("Please wait...");
        progressDialog2.setCancelable(false);
        progressDialog2.show();
    }

    /**
     * Falls back to the error's toString when its message is blank or cannot be extracted. Retry
     * cancels the old task by id and starts it again with a fresh listener.
     */
    final void showDownloadFailure(final v1.a_2 task, o1.a_2 downloadError) {
        String errorMessage = downloadError.toString();
        if (ValueChecks.isNotBlank(downloadError.a())) {
            String extractedError = downloadError.a();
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
                        // Cancels the failed task by id before restarting it, so two runs of the
                        // same id do not overlap.
                        o1.g_2.a(task.q());
                        task.N(createDownloadListener(task));
                    }

                    @Override
                    public void onError() {
                    }
                }, TimeoutConstants.shortTimeoutMs);
    }

    /**
     * Skips dismissal while the activity is finishing, since the dialog window may already be
     * gone.
     */
    protected void dismissProgressDialog2() {
        if (!isFinishing() && this.progressDialog2 != null && this.progressDialog2.isShowing()) {
            this.progressDialog2.dismiss();
        }
    }

    /**
     * The referer argument is sent as the Accept header; the auth token header is added only when
     * a user is given.
     */
    protected void startDownload(String url, String fileName, String referer, User user) {
        v1.b_2 downloadRequest = o1.g_2.c(url,
                BaseTrackerActivity.getDownloadDirectoryPath(this), fileName)
                .b("Accept", referer);
        if (user != null) {
            downloadRequest.b("x-auth-token", user.getToken());
        }

        // Shown before the task starts so progress callbacks always find a dialog to update.
        showProgressDialog();
        this.downloadTask = downloadRequest.a().I(new o1.f_2() {
            @Override
            public void a() {

            }
        }).G(new o1.d_2() {
            @Override
            public void f() {

            }
        }).F(new o1.b_2() {
            @Override
            public void a() {

            }
        }).H(new o1.e_2() {
            @Override
            public void a(o1.j_2 downloadProgress) {
                // Guards against an unknown or zero total size; e.g. 512 of 2048 bytes gives 25.
                long percent = downloadProgress.f > 0
                        ? (downloadProgress.c * 100 / downloadProgress.f) : 0;
                showDownloadStatus(BaseDownloadActivity.this.downloadTask.z(), percent);
            }
        });
        // The listener holds this task so retry and open-file actions act on the same download.
        this.downloadTask.N(createDownloadListener(this.downloadTask));
    }


    /**
     * Result starts with a slash and ends with the timestamp name, e.g. "/report_<timestamp>.pdf"
     * for base "report" and extension "pdf".
     */
    protected String buildDownloadPath(String base, String extension) {
        //generate download file name
        String downloadPath = "/" + base + "_" + FormatUtils.buildTimestampName() + "." + extension;
        return downloadPath;
    }

    protected void updateProgressMessage(String message) {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.G(message);
        }
    }


    /**
     * Any runtime exception from the permission request is swallowed, leaving the flag unchanged.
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
        if (this.downloadTask != null) {
            // Cancels the download when the activity goes away so its callbacks no longer reach a
            // destroyed activity.
            o1.g_2.a(this.downloadTask.q());
        }
    }

    @Override
    protected void onPause() {
        if (this.downloadTask != null) {
            // Pauses before super.onPause; onResume resumes the same task by id.
            o1.g_2.f(this.downloadTask.q());
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first result is checked; for the legacy pair that is the write permission.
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
            o1.g_2.g(this.downloadTask.q());
        }
    }
}
