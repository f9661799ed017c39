// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which the Maven registry does not serve.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * Picks an image from the gallery through {@link ImagePickerActivity}, which crops, scales and
 * compresses it into a file and returns it to the caller's onActivityResult: RESULT_OK with the
 * file, {@link #RESULT_ERROR} with a message, or RESULT_CANCELED.
 */
public class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_FILE_PATH = "extra.file_path";
    static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_CROP = "extra.crop";
    static final String EXTRA_MAX_SIZE_KB = "extra.max_size_kb";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_MIME_TYPES = "extra.mime_types";

    public static final Companion Companion = new Companion();

    /** Entry points, as the Kotlin library's companion object offers them. */
    public static final class Companion {

        public Builder with(Activity activity) {
            return new Builder(activity);
        }

        public String getError(Intent data) {
            String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            return error != null ? error : "Unknown Error!";
        }

        public String getFilePath(Intent data) {
            return data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
        }

        public File getFile(Intent data) {
            String path = getFilePath(data);
            return path == null ? null : new File(path);
        }
    }

    /** Collects the picking options; {@link #start} opens the picker. */
    public static final class Builder {

        private final Activity activity;
        private final Intent intent;

        Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, ImagePickerActivity.class);
        }

        /** Crops the picked image to a centred square. */
        public Builder crop() {
            // Crops a centred square without user input; ImagePicker opens a crop editor.
            intent.putExtra(EXTRA_CROP, true);
            return this;
        }

        /** Compresses the result to at most this many kilobytes. */
        public Builder compress(int maxSizeKb) {
            intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            intent.putExtra(EXTRA_MAX_WIDTH, width);
            intent.putExtra(EXTRA_MAX_HEIGHT, height);
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            intent.putExtra(EXTRA_MIME_TYPES, mimeTypes);
            return this;
        }

        /**
         * Always opens the gallery; ImagePicker by default first offers camera or gallery.
         */
        public void start() {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
