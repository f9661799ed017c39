/*
 * Carries route data for reports: the moving positions, the stop list, distance totals, the first
 * and last positions, the events, and a map from Long keys to ReportPositionMinorData. The
 * constructor creates all four collections empty, so callers can add to them straight away. The
 * two positions stay null and the numeric fields stay 0 until set.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class RouteDetails {
    private List<Position> onlyMovingPositionList;
    private List<StopData> stopDataList;
    private double dm;
    private double totalDistanceTravelled;
    private Position firstPosition, lastPosition;
    /**
     * A plain flag with no effect inside this class, false unless setUseSpacialDistance sets it.
     */
    private boolean useSpacialDistance;
    private HashMap<Long, ReportPositionMinorData> positionsAgainstEvents;
    private Collection<Event> events;

    public RouteDetails() {
        this.stopDataList = new ArrayList<>();
        this.onlyMovingPositionList = new ArrayList<>();
        // Keys are Long values, and nothing in this class ties them to the events collection, so
        // the code that fills both must keep them consistent.
        positionsAgainstEvents = new HashMap<Long, ReportPositionMinorData>();
        events = new ArrayList<Event>();
    }

    public double getDm() {
        return dm;
    }

    public Collection<Event> getEvents() {
        return events;
    }

    public Position getFirstPosition() {
        return firstPosition;
    }

    public Position getLastPosition() {
        return lastPosition;
    }

    public List<Position> getOnlyMovingPositionList() {
        return onlyMovingPositionList;
    }

    public HashMap<Long, ReportPositionMinorData> getPositionsAgainstEvents() {
        return positionsAgainstEvents;
    }

    public List<StopData> getStopDataList() {
        return stopDataList;
    }

    public double getTotalDistanceTravelled() {
        return totalDistanceTravelled;
    }

    public boolean isUseSpacialDistance() {
        return useSpacialDistance;
    }

    public void setDm(double dm) {
        this.dm = dm;
    }

    /**
     * Each collection setter replaces the whole collection and accepts null, which undoes the
     * empty default the constructor set.
     */
    public void setEvents(Collection<Event> events) {
        this.events = events;
    }

    public void setFirstPosition(Position firstPosition) {
        this.firstPosition = firstPosition;
    }

    public void setLastPosition(Position lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setOnlyMovingPositionList(List<Position> onlyMovingPositionList) {
        this.onlyMovingPositionList = onlyMovingPositionList;
    }

    public void setPositionsAgainstEvents(HashMap<Long, ReportPositionMinorData> positionsAgainstEvents) {
        this.positionsAgainstEvents = positionsAgainstEvents;
    }

    public void setStopDataList(List<StopData> stopDataList) {
        this.stopDataList = stopDataList;
    }

    public void setTotalDistanceTravelled(double totalDistanceTravelled) {
        this.totalDistanceTravelled = totalDistanceTravelled;
    }

    public void setUseSpacialDistance(boolean useSpacialDistance) {
        this.useSpacialDistance = useSpacialDistance;
    }
}
