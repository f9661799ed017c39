/*
 * Mutable holder for a stop record: two Position values, an int index and a long duration. It is
 * filled either through the full constructor or through the no-argument constructor followed by
 * setters. No field is checked or derived, and the unit of the duration is not fixed here.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class StopData {

    private Position stopPosition;

    private Position startPosition;

    private int stopIndex;

    private long stopDuration;

    /**
     * Leaves both positions null and the index and duration at zero until the setters are called.
     */
    public StopData() {
    }

    public Position getStartPosition() {
        return startPosition;
    }

    public long getStopDuration() {
        return stopDuration;
    }

    public int getStopIndex() {
        return stopIndex;
    }

    public Position getStopPosition() {
        return stopPosition;
    }

    public void setStartPosition(Position startPosition) {
        this.startPosition = startPosition;
    }

    public void setStopDuration(long stopDuration) {
        this.stopDuration = stopDuration;
    }

    public void setStopIndex(int stopIndex) {
        this.stopIndex = stopIndex;
    }

    public void setStopPosition(Position stopPosition) {
        this.stopPosition = stopPosition;
    }

    /**
     * The stop position comes before the start position; both are Position, so swapped arguments
     * would still compile.
     */
    public StopData(Position stopPosition, Position startPosition, int stopIndex, long stopDuration) {
        this.stopPosition = stopPosition;
        this.startPosition = startPosition;
        this.stopIndex = stopIndex;
        this.stopDuration = stopDuration;
    }
}
