// Stand-in for Google Maps Android API (com.google.android.gms:play-services-maps), which needs Google Play services on the device.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view holding a GoogleMap. It shows a plain surface (no tiles). As with the library, the map is
 * made in onCreate; getMapAsync callbacks are posted to the main looper once it exists.
 */
public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // light grey land colour
        setBackgroundColor(0xffe8eaed);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this);
            for (OnMapReadyCallback callback : pending) {
                getMapAsync(callback);
            }
            pending.clear();
        }
    }

    /**
     * Unlike the library, which throws IllegalStateException off the main thread, this stub does
     * no thread check.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            GoogleMap ready = map;
            mainHandler.post(() -> callback.onMapReady(ready));
        }
    }

    /** Test hook: the map, or null before onCreate. */
    public GoogleMap getGoogleMap() {
        return map;
    }
}
