/*
 * Wraps the map view that SupportMapFragment creates in a MapContainer, so the container becomes
 * the fragment's layout root while getView still returns the inner map view.
 */
package com.soltaro.android.gpstracker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import widget.MapContainer;

public class MySupportMapFragment extends SupportMapFragment {

    public View mapView;
    public MapContainer mapContainer;

    @Override
    public View getView() {
        // Returns the inner map view, not the container returned from onCreateView.
        return mapView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map view is created first so it can be added as the container's only child.
        mapView = super.onCreateView(inflater, container, savedInstanceState);
        mapContainer = new MapContainer(getContext());
        mapContainer.addView(mapView);
        return mapContainer;
    }

}
