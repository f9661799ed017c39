/*
 * Holds a map position with an optional title and snippet in the form the Maps clustering
 * library's ClusterItem interface asks for, so the library can group and label markers.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

public class SimpleMarkerClusterItem<T> implements ClusterItem {
    private String title;

    private String snippet;

    private LatLng latLng;

    public SimpleMarkerClusterItem(String title, String snippet, LatLng latLng) {
        this.title = title;
        this.snippet = snippet;
        this.latLng = latLng;
    }

    /**
     * Leaves title and snippet null, so getTitle and getSnippet return null for items built this
     * way.
     */
    public SimpleMarkerClusterItem(LatLng latLng) {
        this.latLng = latLng;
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
}
