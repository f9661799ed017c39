// Stand-in for Google Maps Android API (com.google.android.gms:play-services-maps), which needs Google Play services on the device.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options for a map made in code. The stand-in reads none; it is only passed along (the copied
 * maps IPC classes in app/maps/ipc write it into a Parcel).
 */
public final class GoogleMapOptions implements Parcelable {

    public static final Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            return new GoogleMapOptions();
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub writes no fields and createFromParcel reads none, so options are lost through a
     * Parcel, unlike the library.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
