/*
 * Pairs a list of positions with a single flag saying whether they are within a speed limit, so
 * the flag describes the whole list rather than each position. The no-argument constructor leaves
 * the list null and the flag false.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

public class PositionsWithTheirSpeed {
    private List<Position> positions;
    private boolean withinSpeedLimit;

    public PositionsWithTheirSpeed(List<Position> positions, boolean withinSpeedLimit) {
        this.positions = positions;
        this.withinSpeedLimit = withinSpeedLimit;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public boolean isWithinSpeedLimit() {
        return withinSpeedLimit;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public void setWithinSpeedLimit(boolean withinSpeedLimit) {
        this.withinSpeedLimit = withinSpeedLimit;
    }

    public PositionsWithTheirSpeed() {
    }
}
