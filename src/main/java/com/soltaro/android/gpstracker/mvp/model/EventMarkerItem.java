/*
 * Adapts a Google Maps MarkerOptions to the clustering library's ClusterItem interface, and
 * carries the EventInfoWindowData for the marker. The position, title, snippet and icon are copied
 * out of the options once, in the constructor, and the ClusterItem methods return those copies.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.clustering.ClusterItem;

public class EventMarkerItem<T> implements ClusterItem {
    private LatLng latLng;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;

    private MarkerOptions markerOptions;
    private EventInfoWindowData eventInfoWindowData;

    /**
     * markerOptions must be non-null. Because the values are copied here, later changes to the
     * options, or a setMarkerOptions call, do not change getPosition, getTitle, getSnippet or
     * getIcon.
     */
    public EventMarkerItem(MarkerOptions markerOptions, EventInfoWindowData eventInfoWindowData) {
        this.eventInfoWindowData = eventInfoWindowData;
        this.markerOptions = markerOptions;
        latLng = markerOptions.getPosition();
        title = markerOptions.getTitle();
        snippet = markerOptions.getSnippet();
        icon = markerOptions.getIcon();
    }

    public EventInfoWindowData getEventInfoWindowData() {
        return eventInfoWindowData;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setEventInfoWindowData(EventInfoWindowData eventInfoWindowData) {
        this.eventInfoWindowData = eventInfoWindowData;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /**
     * Changes only the position reported to the clusterer; the stored MarkerOptions keeps its old
     * position.
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setMarkerOptions(MarkerOptions markerOptions) {
        this.markerOptions = markerOptions;
    }
}
