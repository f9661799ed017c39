/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports the upload percentage
 * to a listener on the main thread after each chunk is read.
 */
package com.soltaro.android.gpstracker.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class FileUploadBody extends RequestBody {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    private class ProgressRunnable implements Runnable {
        private long bytesWritten;
        private long totalBytes;

        public ProgressRunnable(long bytesWritten, long totalBytes) {
            this.bytesWritten = bytesWritten;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            // The integer percent truncates: a 5000-byte file read as 2048, 2048 and 904 bytes
            // reports 40, 81 and 100.
            listener.onProgress((int) (bytesWritten * 100 / totalBytes));
        }
    }

    private File file;
    private String typePrefix;
    private ProgressListener listener;

    public FileUploadBody(File file, String typePrefix, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
        this.typePrefix = typePrefix;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(typePrefix + "/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            long uploaded = 0;
            // Posting through a main-looper Handler makes onProgress run on the UI thread, not on
            // the thread calling writeTo.
            Handler handler = new Handler(Looper.getMainLooper());

            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                // Progress is posted before the chunk reaches the sink, so a report can run ahead
                // of the bytes actually written.
                handler.post(new ProgressRunnable(uploaded, fileLength));
                sink.write(buffer, 0, read);
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}
