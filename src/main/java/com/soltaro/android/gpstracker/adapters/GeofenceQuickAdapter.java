/*
 * Binds each Geofence into a list row with its name, its description, the name of its calendar
 * when one is linked, and a shape label inferred from the area text.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Calendar;
import com.soltaro.android.gpstracker.mvp.model.Geofence;

import in.co.trackline.trackline.gpstracker.R;

import java.util.LinkedHashMap;
import java.util.List;

public class GeofenceQuickAdapter extends BaseQuickAdapter<Geofence, BaseViewHolder> {

    /**
     * Calendars looked up by the geofence's calendar id; values are cast to Calendar when read, so
     * the map must hold only Calendar values.
     */
    private LinkedHashMap calendars;

    public GeofenceQuickAdapter(List data, LinkedHashMap calendars) {
        super(R.layout.trkl_list_item_my_geofences, data);
        this.calendars = calendars;
    }

    @Override
    protected void convert(BaseViewHolder helper, Geofence item) {
        helper.setText(R.id.txtName, "Geofence name: " + item.getName())
                .setText(R.id.txtDescription, "Description: " + item.getDescription());

        TextView txtCalendar = (TextView) helper.getView(R.id.txtCalendar);
        // A calendar id of 0 means no calendar is linked, and an id missing from the map also
        // hides the label.
        if(item.getCalendarId() != 0 && calendars.containsKey(item.getCalendarId())) {
            txtCalendar.setVisibility(View.VISIBLE);
            txtCalendar.setText("Calendar: " + ((Calendar)calendars.get(item.getCalendarId())).getName());
        } else {
            txtCalendar.setVisibility(View.GONE);
        }

        // The area text is checked case-insensitively in this order, so text containing both
        // "polygon" and "circle" is labelled POLYGON. A null area, or one that matches none of the
        // three, leaves the type text as it was last set.
        if (item.getArea() != null) {
            if (item.getArea().toLowerCase().contains("polygon")) {
                helper.setText(R.id.txtGeofenceType, "Geofence Type: " + "POLYGON");
            } else if (item.getArea().toLowerCase().contains("linestring")) {
                helper.setText(R.id.txtGeofenceType, "Geofence Type: " + "POLYLINE");
            } else if (item.getArea().toLowerCase().contains("circle")) {
                helper.setText(R.id.txtGeofenceType, "Geofence Type: " + "CIRCLE");
            }
        }
    }
}
