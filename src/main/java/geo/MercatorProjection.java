/*
 * Converts between latitude/longitude and Web Mercator world coordinates on a square of side
 * scale, with y shrinking northward; toWorldPoint and toLatLng invert each other.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.geometry.Point;

public class MercatorProjection {
    final double scale;

    public MercatorProjection(double scale) {
        this.scale = scale;
    }

    public LatLng toLatLng(Point worldPoint) {
        double normalizedY = 0.5 - worldPoint.y / this.scale;
        return new LatLng(90.0D - Math.toDegrees(Math.atan(Math.exp(-normalizedY * 2.0D * 3.141592653589793D)) * 2.0D), (worldPoint.x / this.scale - 0.5D) * 360.0D);
    }

    public WorldPoint toWorldPoint(LatLng latLng) {
        // Example: longitude 0 and latitude 0 give x = y = 0.5, so the point lands at (scale/2,
        // scale/2).
        double x = latLng.longitude / 360.0D + 0.5D;
        double sinLatitude = Math.sin(Math.toRadians(latLng.latitude));
        double y = 0.5D * Math.log((1.0D + sinLatitude) / (1.0D - sinLatitude));
        y = 0.5D - y / 6.283185307179586D;
        return new WorldPoint(x * this.scale, y * this.scale);
    }

}
