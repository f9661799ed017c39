/*
 * Supplies map marker icons for cluster items, switching on a zoom threshold. Below the threshold,
 * or while both zoom and threshold are zero, each device gets a custom bitmap: a title plus a
 * scaled, rotated vehicle image, cached by device id. At or above the threshold, it gets a
 * coloured default pin picked from the state word in the image name, cached per state. Callers set
 * zoom and threshold before asking for icons.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.MyClusterItem;

import in.co.trackline.trackline.gpstracker.R;

import java.util.HashMap;

public class ClusterIconProvider {
    /**
     * Maps a state key such as "running" to a shared default-marker descriptor.
     */
    private HashMap iconsByState;
    /**
     * Maps a device id to its rendered icon; an entry lasts for the provider's lifetime.
     */
    private HashMap iconsByDevice;
    private int threshold;
    /**
     * Zoom and threshold both start at zero, which selects the per-device icons.
     */
    private int zoom;
    private Context context;

    public ClusterIconProvider(Context ctx){
        this.iconsByState = new HashMap();
        this.iconsByDevice = new HashMap();
        this.context = ctx;
        zoom = 0;
        threshold = 0;
    }

    private View createIconView(String title, String imgName, int widthDp, int heightDp, Float deviceSafeRotation ){
        if(imgName != null) {
            // Image width is tuned by keyword from a base of 24 dp: truck, tractor or pickup give
            // 20, bus gives 18 and person gives 49. Because the checks are chained, only the first
            // match applies.
            if (imgName.contains("truck") || imgName.contains("tractor") || imgName.contains("pickup"))
                widthDp -= 4;
            else if (imgName.contains("bus"))
                widthDp -= 6;
            else if (imgName.contains("person")) {
                widthDp += 25;
            }
        }

        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.trkl_marker_bottom, null);
        ImageView markerImage = (ImageView) v.findViewById(R.id.marker_image);
        TextView markerTitle = v.findViewById(R.id.marker_title);
        markerTitle.setText(title);
        // The image view and the loaded bitmap use the same pixel size, so the bitmap is not
        // stretched again by the layout.
        markerImage.getLayoutParams().height = BaseTrackerActivity.dpToPixels(context, heightDp);
        markerImage.getLayoutParams().width = BaseTrackerActivity.dpToPixels(context, widthDp);

        markerImage.setRotation(deviceSafeRotation);
        markerImage.setImageBitmap(IconUtils.loadScaledBitmap(context, imgName, BaseTrackerActivity.dpToPixels(context, widthDp), BaseTrackerActivity.dpToPixels(context, heightDp)));
        return v;
    }

    public BitmapDescriptor getIcon(MyClusterItem item) {
        BitmapDescriptor icon = null;

        // With threshold 12, zoom 10 gives a device icon and zoom 14 gives a state pin. With both
        // values at 0, device icons are used.
        if( (getThreshold() == 0 && zoom == 0) || zoom < getThreshold()){
            // A cached icon keeps the title, size and rotation it had when first built for that
            // device.
            icon = (BitmapDescriptor) this.iconsByDevice.get(item.getDevice().getId());
            if(icon == null) {
                Float deviceSafeRotation = VehicleIconResolver.getPersonSafeValue(item.getImageName(), item.getCourse());
                Bitmap iconBmp = MarkerClusterRenderer.viewToBitmap(this.context, createIconView(item.getTitle(), item.getImageName(), 24, 42, deviceSafeRotation));
                icon = BitmapDescriptorFactory.fromBitmap(iconBmp);
                this.iconsByDevice.put(item.getDevice().getId(), icon);
            }
        }else{
            // Names matching no state word keep the "running" key and hue 120.
            String key = "running";
            float degree = 120f;

            // "running" is tested first, so a name that contains several state words resolves to
            // the earliest one in this order.
            if(item.getImageName().contains("running")){

            }else if(item.getImageName().contains("in_active")){
                key = "in_active";
                degree = 240f;
            }else if(item.getImageName().contains("stopped")){
                key = "stopped";
                degree = 0f;
            }else if(item.getImageName().contains("idle")){
                key = "idle";
                degree = 30f;
            }

            icon = (BitmapDescriptor) this.iconsByState.get(key);
            if(icon == null) {
                // The hue is in degrees on the colour wheel: 0 for stopped, 30 for idle, 120 for
                // running and 240 for in_active.
                icon = BitmapDescriptorFactory.defaultMarker(degree);
                this.iconsByState.put(key, icon);
            }
        }

        return icon;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
