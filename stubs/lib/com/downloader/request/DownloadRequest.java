// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the Maven registry does not serve.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One download: an HTTP GET with the given headers, written on a background thread to
 * "fileName.temp" in dirPath and renamed to fileName when complete. A paused download keeps its
 * part and resumes with a Range request; a cancelled one deletes it. Listeners are called on the
 * main thread.
 */
public class DownloadRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Map<String, String> headers;
    private final int downloadId;
    private volatile Status status = Status.UNKNOWN;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName, Map<String, String> headers) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.headers = headers;
        this.downloadId = (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download; returns its id. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        submit();
        return downloadId;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    private void submit() {
        status = Status.QUEUED;
        PRDownloader.track(this, true);
        EXECUTOR.execute(this::download);
    }

    /** Stops a queued or running download, keeping what was written. */
    public void pause() {
        if (status == Status.QUEUED || status == Status.RUNNING) {
            status = Status.PAUSED;
            mainThread.post(() -> {
                if (onPauseListener != null) {
                    onPauseListener.onPause();
                }
            });
        }
    }

    public void resume() {
        if (status == Status.PAUSED) {
            submit();
        }
    }

    /** Stops the download and deletes what was written. */
    public void cancel() {
        status = Status.CANCELLED;
        PRDownloader.track(this, false);
        new File(dirPath, fileName + ".temp").delete();
        mainThread.post(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    private void download() {
        File temp = new File(dirPath, fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            if (status != Status.QUEUED) {
                return;
            }
            status = Status.RUNNING;
            mainThread.post(() -> {
                if (onStartOrResumeListener != null) {
                    onStartOrResumeListener.onStartOrResume();
                }
            });
            temp.getParentFile().mkdirs();
            long written = temp.length();
            // No connect or read timeout is set on this connection, so HttpURLConnection can wait
            // without limit; the library instead applies the timeouts from its downloader
            // configuration.
            connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (written > 0) {
                connection.setRequestProperty("Range", "bytes=" + written + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(new Error(code, read(connection.getErrorStream()), null));
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                written = 0;
            }
            long length = parseLength(connection.getHeaderField("Content-Length"));
            long total = length < 0 ? 0 : written + length;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (status != Status.RUNNING) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    final Progress progress = new Progress(written, total);
                    mainThread.post(() -> {
                        if (onProgressListener != null) {
                            onProgressListener.onProgress(progress);
                        }
                    });
                }
            }
            File target = new File(dirPath, fileName);
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp + " to " + target);
            }
            status = Status.COMPLETED;
            PRDownloader.track(this, false);
            mainThread.post(() -> {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            if (status == Status.RUNNING) {
                fail(new Error(0, null, e));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static long parseLength(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private void fail(Error error) {
        status = Status.FAILED;
        PRDownloader.track(this, false);
        mainThread.post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }
}
