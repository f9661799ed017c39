/*
 * Tracks a raw running distance alongside a shown distance that never goes down.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class DistanceErrorHandler {
    private double showDistance;
    private double originalDistance;

    public double getOriginalDistance() {
        return originalDistance;
    }

    public double getShowDistance() {
        return showDistance;
    }

    /**
     * Example: adding 10 gives original 10 and shown 10; adding -3 gives original 7 with shown
     * still 10; adding 2 gives 9 with shown still 10; adding 4 gives 13 and shown 13.
     */
    public void updateOriginalDistance(double distance) {
        originalDistance += distance;

        // A negative correction never lowers the shown distance
        if(distance < 0) {
            return;
        }
        if(originalDistance > showDistance) {
            showDistance = originalDistance;
        }
    }
}
