// Stand-in for MapDrawingTools (com.github.bkhezry:MapDrawingTools, not served by the Maven registry), under the
// package name the app's files use.
package com.github.velmefen.mapdrawingtools.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/** The points of a drawn shape (polygon, polyline, circle or markers), passed between screens as an extra. */
public class DataModel implements Parcelable {

    private LatLng[] points;
    private int count;

    public DataModel() {
    }

    protected DataModel(Parcel in) {
        int size = in.readInt();
        if (size >= 0) {
            points = new LatLng[size];
            for (int i = 0; i < size; i++) {
                points[i] = new LatLng(in.readDouble(), in.readDouble());
            }
        }
        count = in.readInt();
    }

    public LatLng[] getPoints() {
        return points;
    }

    public void setPoints(LatLng[] points) {
        this.points = points;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (points == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(points.length);
            for (LatLng point : points) {
                dest.writeDouble(point.latitude);
                dest.writeDouble(point.longitude);
            }
        }
        dest.writeInt(count);
    }

    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };
}
