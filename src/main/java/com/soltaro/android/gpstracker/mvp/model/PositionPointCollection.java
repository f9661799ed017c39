package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the collection of all the positions captured by the devices.
 */
public class PositionPointCollection {
    private List<PositionPoints> positionPointsList;

    /**
     * Builds one PositionPoints per position, in the same order; an empty list gives an empty
     * collection and a null list throws.
     */
    public PositionPointCollection(List<Position> positionlist) {
        positionPointsList = new ArrayList<>();

        for (Position pos : positionlist) {
            positionPointsList.add(new PositionPoints(pos));
        }
    }

    public List<PositionPoints> getPoints() {
        return positionPointsList;
    }
}
