package com.soltaro.android.gpstracker.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Request body that streams a file and reports percentage progress to the listener on the main
 * thread.
 */
public class FileUploadBody extends he.e0_2 {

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
            // Integer percentage, e.g. 1024 of 4096 bytes gives 25; a zero-length file would
            // divide by zero, but no chunk is read then.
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
    public long a() {
        return file.length();
    }

    @Override
    public he.z_2 b() {
        return he.z_2.g(typePrefix + "/*");
    }

    @Override
    public void h(we.f_2 sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            long uploaded = 0;
            Handler handler = new Handler(Looper.getMainLooper());

            int read;
            while ((read = in.read(buffer)) != -1) {
                // Progress is posted before the chunk is counted, so the last value reported is
                // below 100.
                handler.post(new ProgressRunnable(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}
