/*
 * Builds MarkerOptions for a vehicle at a given position: the marker is centred, laid flat,
 * rotated by the course VehicleIconResolver gives for the image and position, and uses a vehicle
 * icon based on 24 by 42.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.soltaro.android.gpstracker.mvp.model.Position;

public abstract class MarkerOptionsFactory {
    public static MarkerOptions createMarkerOptions(Context context, String imgName, Position position){
        // A null position gives null, so callers must check the result before adding a marker.
        if(position == null){
            return null;
        }

        float iconRotation = VehicleIconResolver.getIconCourse(imgName, position);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(position.getLatitude() , position.getLongitude()))
                .anchor(0.5f, 0.5f)
                .rotation(iconRotation)
                .flat(true)
                .icon(IconUtils.getVehicleIcon(context, imgName, 24, 42));
        return markerOptions;
    }

}
