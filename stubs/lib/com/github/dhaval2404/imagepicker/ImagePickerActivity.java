// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which the Maven registry does not serve.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asks the gallery for an image, then crops, scales and compresses it into a JPEG file in the
 * app's cache and returns that file to the activity that started the picker.
 */
public class ImagePickerActivity extends Activity {

    private static final int GALLERY_REQUEST = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // This stub asks only the gallery, whereas the library by default first lets the user
            // choose between camera and gallery.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            String[] mimeTypes = getIntent().getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES);
            if (mimeTypes != null) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            startActivityForResult(pick, GALLERY_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                File file = process(data.getData());
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file))
                        .putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, e.getMessage()));
            }
        }
        finish();
    }

    private File process(Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot read the image");
        }
        Intent options = getIntent();
        // This stub cuts a centred square itself, with no crop screen; the library's crop() opens
        // a crop screen where the user picks the area.
        if (options.getBooleanExtra(ImagePicker.EXTRA_CROP, false)) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        int maxWidth = options.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = options.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        long maxBytes = options.getIntExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0) * 1024L;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        int quality = 100;
        do {
            jpeg.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
            quality -= 10;
        } while (maxBytes > 0 && jpeg.size() > maxBytes && quality > 0);
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            jpeg.writeTo(out);
        }
        return file;
    }
}
