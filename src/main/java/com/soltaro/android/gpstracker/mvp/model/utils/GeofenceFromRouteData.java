/*
 * Turns a list of route positions into a DataModel of LatLng points for a geofence, rounding each
 * coordinate first. The no-argument constructor gives an empty LinkedList and an empty DataModel.
 * The two-argument constructor keeps the given list reference and fills the DataModel from it
 * once. setPositions afterwards only swaps the list and does not rebuild the DataModel, so the two
 * can drift apart.
 */
package com.soltaro.android.gpstracker.mvp.model.utils;

import com.github.velmefen.mapdrawingtools.model.DataModel;
import com.google.android.gms.maps.model.LatLng;
import com.soltaro.android.gpstracker.mvp.model.Position;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GeofenceFromRouteData {
    private List<Position> positions;
    private String geofenceType;
    private DataModel dataModel;

    public GeofenceFromRouteData() {
        this.positions = new LinkedList<>();
        this.dataModel = new DataModel();
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public GeofenceFromRouteData(List<Position> positions, String geofenceType) {
        this.positions = positions;
        this.geofenceType = geofenceType;
        this.dataModel = new DataModel();

        // An empty list yields a zero-length array and a count of 0.
        LatLng[] latLngs = new LatLng[positions.size()];
        // coordinates are rounded up to five decimal places
        DecimalFormat format = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.US));
        // CEILING rounds toward positive infinity, so 12.345671 becomes 12.34568 but -12.345671
        // becomes -12.34567, which moves negative values toward zero.
        format.setRoundingMode(RoundingMode.CEILING);

        for (int counter = 0; counter < positions.size(); counter++) {
            Position position = positions.get(counter);

            // The Locale.US symbols give the formatted text a dot separator, which
            // Double.parseDouble accepts.
            latLngs[counter] = new LatLng(Double.parseDouble(format.format(position.getLatitude())), Double.parseDouble(format.format(position.getLongitude())));
        }

        // The count passed to setCount() is read back from the array just set through setPoints().
        dataModel.setPoints(latLngs);
        dataModel.setCount(dataModel.getPoints().length);
    }
}
