/*
 * Holds the thresholds and switches that steer report generation: minimum durations and trip
 * distance, a speed threshold, a summary time frame, whether to use ignition, whether to process
 * invalid positions, and two sets of event type names. Numeric fields default to 0 and flags to
 * false until set. Only eventTypes has helper methods, which create the set on first add and set
 * the field back to null on clear, so getEventTypes can return null.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.soltaro.android.gpstracker.utils.ValueChecks;

import java.util.HashSet;
import java.util.Set;

public class ReportsConfig {
    private long minimalNoDataDuration;
    private long minimumTimeToConsiderForOffline;
    private long minimalTripDuration;
    private long minimalParkingDuration;
    private long minimalPingDuration;
    private long minimalStopDuration;
    private double minimalTripDistance;
    private Set<String> eventTypes;
    /**
     * Route event types are only stored and returned, with none of the add, remove or contains
     * helpers that eventTypes has.
     */
    private Set<String> routeEventTypes;

    private AccessTimeFrame summaryTimeFrame;

    private double speedThreshold;

    private boolean processInvalidPositions;

    private boolean useIgnition;

    /**
     * When ValueChecks.isEmptyCollection reports the current set as empty, a new HashSet takes its
     * place before the add. Adding a name that is already present leaves the set unchanged.
     */
    public void addEventType(String eventType) {
        if (ValueChecks.isEmptyCollection(eventTypes)) {
            eventTypes = new HashSet<String>();
        }
        eventTypes.add(eventType);
    }

    /**
     * The set is cleared before the field is nulled, so a set shared through setEventTypes is
     * emptied for its other holders too. When ValueChecks.hasElements reports no elements, the
     * field is left untouched.
     */
    public void clearEventType() {
        if (ValueChecks.hasElements(eventTypes)) {
            eventTypes.clear();
            eventTypes = null;
        }
    }

    /**
     * Returns false whenever ValueChecks.hasElements reports no elements, so the set is queried
     * only when it holds something.
     */
    public boolean containsEventType(String eventType) {
        if (ValueChecks.hasElements(eventTypes)) {
            return eventTypes.contains(eventType);
        } else {
            return false;
        }
    }

    public Set<String> getEventTypes() {
        return eventTypes;
    }

    public long getMinimalNoDataDuration() {
        return minimalNoDataDuration;
    }

    public long getMinimalParkingDuration() {
        return minimalParkingDuration;
    }

    public long getMinimalPingDuration() {
        return minimalPingDuration;
    }

    public long getMinimalStopDuration() {
        return minimalStopDuration;
    }

    public double getMinimalTripDistance() {
        return minimalTripDistance;
    }

    public long getMinimalTripDuration() {
        return minimalTripDuration;
    }

    public long getMinimumTimeToConsiderForOffline() {
        return minimumTimeToConsiderForOffline;
    }

    public boolean getProcessInvalidPositions() {
        return processInvalidPositions;
    }

    public Set<String> getRouteEventTypes() {
        return routeEventTypes;
    }

    public double getSpeedThreshold() {
        return speedThreshold;
    }

    public AccessTimeFrame getSummaryTimeFrame() {
        return summaryTimeFrame;
    }

    public boolean getUseIgnition() {
        return useIgnition;
    }

    /**
     * Removes only from a set that has elements. The set stays in place even if this call empties
     * it, unlike clearEventType, which sets the field to null.
     */
    public void removeEventType(String eventType) {
        if (ValueChecks.hasElements(eventTypes)) {
            eventTypes.remove(eventType);
        }
    }

    public void setEventTypes(Set<String> eventTypes) {
        this.eventTypes = eventTypes;
    }

    public void setMinimalNoDataDuration(long minimalNoDataDuration) {
        this.minimalNoDataDuration = minimalNoDataDuration;
    }

    public void setMinimalParkingDuration(long minimalParkingDuration) {
        this.minimalParkingDuration = minimalParkingDuration;
    }

    public void setMinimalPingDuration(long minimalPingDuration) {
        this.minimalPingDuration = minimalPingDuration;
    }

    public void setMinimalStopDuration(long minimalStopDuration) {
        this.minimalStopDuration = minimalStopDuration;
    }

    public void setMinimalTripDistance(double minimalTripDistance) {
        this.minimalTripDistance = minimalTripDistance;
    }

    public void setMinimalTripDuration(long minimalTripDuration) {
        this.minimalTripDuration = minimalTripDuration;
    }

    public void setMinimumTimeToConsiderForOffline(long minimumTimeToConsiderForOffline) {
        this.minimumTimeToConsiderForOffline = minimumTimeToConsiderForOffline;
    }

    public void setProcessInvalidPositions(boolean processInvalidPositions) {
        this.processInvalidPositions = processInvalidPositions;
    }

    public void setRouteEventTypes(Set<String> routeEventTypes) {
        this.routeEventTypes = routeEventTypes;
    }

    public void setSpeedThreshold(double speedThreshold) {
        this.speedThreshold = speedThreshold;
    }

    public void setSummaryTimeFrame(AccessTimeFrame summaryTimeFrame) {
        this.summaryTimeFrame = summaryTimeFrame;
    }

    public void setUseIgnition(boolean useIgnition) {
        this.useIgnition = useIgnition;
    }
}
