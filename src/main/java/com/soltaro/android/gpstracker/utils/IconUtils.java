/*
 * Turns drawables and named drawable resources into bitmaps and Google Maps marker descriptors.
 * getVehicleIcon adjusts the requested width by icon key, converts both sizes from dp to pixels,
 * and asks loadScaledBitmap for the drawable whose resource name is the key. loadScaledBitmap
 * falls back to a small red circle drawable when loading fails.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.soltaro.android.gpstracker.BaseTrackerActivity;

import in.co.trackline.trackline.gpstracker.R;

public abstract class IconUtils {

    /**
     * Renders at the drawable's intrinsic size; Bitmap.createBitmap rejects a width or height of
     * zero or less, so drawables without an intrinsic size cannot pass.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap defaultMarker = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(defaultMarker);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return defaultMarker;
    }

    public static BitmapDescriptor getVehicleIcon(Context context, String iconKey, int width, int height) {
        // Adjust the icon width by category

        int widthToApply = width;
        // Checks run in order and match substrings, so "mixer_truck" takes the truck branch. For
        // example, width 40 with a bus key gives 34 dp, and with a person key gives 65 dp.
        if (iconKey != null) {
            if (iconKey.contains("truck") || iconKey.contains("tractor") || iconKey.contains("pickup")) {
                widthToApply -= 4;
            } else if (iconKey.contains("bus")) {
                widthToApply -= 6;
            } else if (iconKey.contains("person")) {
                widthToApply += 25;
            }
        }

        Bitmap bitmap = loadScaledBitmap(context, iconKey, BaseTrackerActivity.dpToPixels(context, widthToApply), BaseTrackerActivity.dpToPixels(context, height));
        if (bitmap == null) {
            return BitmapDescriptorFactory.defaultMarker();
        } else {
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }

    /**
     * The name is looked up as a drawable in the app's own package. A NullPointerException during
     * decoding or scaling, as when nothing decodes, yields the fallback circle at its own
     * intrinsic size rather than the requested size.
     */
    public static Bitmap loadScaledBitmap(Context context, String imageTitle, int scaleWidth, int scaleHeight) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(context.getResources(),
                            context.getResources().getIdentifier(
                                    imageTitle, "drawable", context.getPackageName())),
                    scaleWidth,
                    scaleHeight,
                    false);
        } catch (NullPointerException e) {
            bitmap = drawableToBitmap(context.getDrawable(R.drawable.small_circle_with_red));
        }
        return bitmap;
    }

    /**
     * Same rendering as drawableToBitmap, but it takes a resource id and returns a map descriptor.
     */
    public static BitmapDescriptor getResourceIcon(Resources resources, int resourceId) {
        Drawable drawable = ResourcesCompat.getDrawable(resources, resourceId, null);

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
