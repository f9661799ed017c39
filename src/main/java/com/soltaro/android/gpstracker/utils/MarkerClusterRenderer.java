/*
 * Renders clustered map items through the clustering library. Each single item gets its icon from
 * a ClusterIconProvider, and the zoom and threshold forwarded by setZoomState decide which icon
 * style is used. Cluster bubbles show their exact member count. A static helper turns an inflated
 * view into a bitmap for the icon provider.
 */
package com.soltaro.android.gpstracker.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.soltaro.android.gpstracker.mvp.model.MyClusterItem;

public class MarkerClusterRenderer extends DefaultClusterRenderer {
    private ClusterIconProvider iconGenerator;
    private final Context context;

    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        this.iconGenerator = new ClusterIconProvider(context);
    }

    /**
     * The context must be an Activity, because the window manager is reached through a cast.
     */
    public static Bitmap viewToBitmap(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view is measured and laid out against the full display size, then drawn into a
        // bitmap that has exactly its measured size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        // Delegates to Z, which adds the item's icon and marker settings before the default
        // rendering.
        Z((MyClusterItem) item, markerOptions);
    }

    @Override
    protected String getClusterText(int size) {
        // Labels each cluster with its exact member count rather than a rounded bucket.
        return String.valueOf(size);
    }

    @Override
    protected int getBucket(Cluster cluster) {
        // The bucket equals the size, so each distinct cluster size is its own bucket.
        return cluster.getSize();
    }

    /**
     * The new values only affect icons that are requested after this call.
     */
    public void setZoomState(int zoom, int threshold){
        this.iconGenerator.setZoom(zoom);
        this.iconGenerator.setThreshold(threshold);
    }

    protected void Z(MyClusterItem item, MarkerOptions markerOptions) {
        // The icon is anchored at its centre and laid flat, so it rotates with the map. The item
        // snippet becomes the info-window text.
        markerOptions.icon(this.iconGenerator.getIcon(item))
                     .anchor(0.5f, 0.5f)
                    .flat(true)
                    .snippet(item.getSnippet());
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

}
