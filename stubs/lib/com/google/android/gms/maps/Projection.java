// Stand-in for Google Maps Android API (com.google.android.gms:play-services-maps), which needs Google Play services on the device.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Screen pixels to and from coordinates for one camera position (a snapshot: it does not follow
 * later camera moves). Web Mercator, no tilt or bearing; the world is 256 dp wide at zoom 0 and the
 * camera target sits in the middle of the view less the map's padding.
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final int[] padding;
    private final float density;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.density = density;
    }

    /** 0 at longitude -180, 1 at +180. */
    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0 at the north edge of the map (about 85.05 degrees), 1 at the south edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
    }

    private static LatLng fromMercator(double x, double y) {
        y = Math.max(0.0, Math.min(1.0, y));
        return new LatLng(90.0 - Math.toDegrees(2.0 * Math.atan(Math.exp((y - 0.5) * 2.0 * Math.PI))), x * 360.0 - 180.0);
    }

    private double worldSize(float zoom) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    private double centerX() {
        return padding[0] + (width - padding[0] - padding[2]) / 2.0;
    }

    private double centerY() {
        return padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    public Point toScreenLocation(LatLng location) {
        double world = worldSize(camera.zoom);
        double dx = mercatorX(location.longitude) - mercatorX(camera.target.longitude);
        // the shorter way round the globe
        if (dx >= 0.5) {
            dx -= 1.0;
        } else if (dx < -0.5) {
            dx += 1.0;
        }
        double dy = mercatorY(location.latitude) - mercatorY(camera.target.latitude);
        return new Point((int) Math.round(centerX() + dx * world), (int) Math.round(centerY() + dy * world));
    }

    public LatLng fromScreenLocation(Point point) {
        return scrolled(point.x - centerX(), point.y - centerY());
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLngBounds bounds = LatLngBounds.builder().include(farLeft).include(farRight).include(nearLeft).include(nearRight).build();
        return new VisibleRegion(bounds);
    }

    /** The coordinate dx, dy pixels away from the camera target. */
    LatLng scrolled(double dx, double dy) {
        double world = worldSize(camera.zoom);
        return fromMercator(mercatorX(camera.target.longitude) + dx / world, mercatorY(camera.target.latitude) + dy / world);
    }

    /** The camera showing the whole box, centred, with padding pixels to spare on every side. */
    CameraPosition cameraFor(LatLngBounds bounds, int boundsPadding) {
        double spanX = mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude);
        if (spanX < 0) {
            spanX += 1.0;
        }
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double roomX = width - padding[0] - padding[2] - 2.0 * boundsPadding;
        double roomY = height - padding[1] - padding[3] - 2.0 * boundsPadding;
        if (roomX <= 0 || roomY <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
        }
        double zoom = Double.MAX_VALUE;
        if (spanX > 0) {
            zoom = Math.log(roomX / (spanX * worldSize(0))) / Math.log(2.0);
        }
        if (south - north > 0) {
            zoom = Math.min(zoom, Math.log(roomY / ((south - north) * worldSize(0))) / Math.log(2.0));
        }
        LatLng target = fromMercator(mercatorX(bounds.southwest.longitude) + spanX / 2.0, (north + south) / 2.0);
        return new CameraPosition(target, (float) Math.min(zoom, GoogleMap.MAX_ZOOM), 0.0f, 0.0f);
    }
}
