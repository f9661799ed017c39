/*
 * A Point subtype returned by MercatorProjection.toWorldPoint.
 */
package geo;

import com.google.maps.android.geometry.Point;

public class WorldPoint extends Point {

    public WorldPoint(double x, double y) {
        super(x, y);
    }
}
