/*
 * Declares a string-keyed bitmap store that reports its current and maximum size.
 */
package app.cache;

import android.graphics.Bitmap;

public interface BitmapCache {
    void put(String key, Bitmap bitmap);

    Bitmap get(String key);

    int maxSize();

    int size();
}
