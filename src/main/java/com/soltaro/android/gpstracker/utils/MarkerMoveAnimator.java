/*
 * Moves a map marker smoothly to a new position with one reusable ValueAnimator, and can also move
 * the camera and draw the path it travels. Each animateMarker call replaces the previous call's
 * listeners and then runs a 0-to-1 fraction over the given duration. Every frame interpolates the
 * position, moves the marker, maybe moves the camera and maybe adds a point to a shared polyline.
 * Camera moves in frames and at the end share lastCameraUpdate, so together they happen at most
 * once per 20 seconds.
 */
package com.soltaro.android.gpstracker.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.MapCameraHelper;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.AtomicFloat;

import java.util.List;

public class MarkerMoveAnimator {
    /**
     * Minimum gap, in milliseconds, between two camera moves made by this animator.
     */
    private static final long ANIMATION_FRAME_REMOVE_TIME = 20000;

    /**
     * Shared across calls, so a new animateMarker call takes over the animator in use.
     */
    public ValueAnimator animator = new ValueAnimator();
    public boolean followCamera = true;
    public boolean drawRoute;
    public boolean zoomOnMove;
    /**
     * Time of the last camera move in epoch milliseconds; 0 lets the first move happen at once.
     */
    private long lastCameraUpdate = 0;

    /**
     * Route line built up across frames and calls while drawRoute is set; it stays null until the
     * first frame that draws.
     */
    public Polyline polyline;

    /**
     * Returns the initial great-circle bearing in degrees clockwise from north, in the range [0,
     * 360). For example, going from (0,0) to (0,1) gives y > 0 and x = 0, so the result is 90
     * (east).
     */
    public static double bearingBetween(LatLng startPoint, LatLng endPoint) {
        double latitude1 = 3.14159 * startPoint.latitude / 180.0;
        double longitude1 = 3.14159 * startPoint.longitude / 180.0;
        double latitude2 = 3.14159 * endPoint.latitude / 180.0;
        double longitude2 = 3.14159 * endPoint.longitude / 180.0;

        double y = Math.sin(longitude2 - longitude1) * Math.cos(latitude2);
        double x = Math.cos(latitude1) * Math.sin(latitude2) - Math.sin(latitude1)
                * Math.cos(latitude2) * Math.cos(longitude2 - longitude1);

        double bearing = Math.atan2(y, x);

        bearing = Math.toDegrees(bearing);
        // Wraps atan2's (-180, 180] output into [0, 360): -90 becomes 270 and 45 stays 45.
        bearing = (bearing + 360) % 360;

        return bearing;
    }

    public void animateMarker(final Context context, final GoogleMap map, final Marker marker, final LatLng finalPosition, long duration, final String address) {
        final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearLatLngInterpolator();
        // A marker already at the target returns at once, and the animator and its listeners are
        // left untouched.
        if (marker.getPosition().latitude == finalPosition.latitude && marker.getPosition().longitude == finalPosition.longitude) {
            return;
        }

        if (animator == null) {
            animator = new ValueAnimator();
        } else {
            // Clears the previous update and end listeners so an earlier call no longer drives
            // this marker toward an old target or moves the camera to an old marker.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }

        // Holds the fraction at which the camera check last passed, so that elapsed animation time
        // can be measured between frames.
        final AtomicFloat lastFraction = new AtomicFloat(0);

        // The start is taken once, before animating, so every frame interpolates from the same
        // origin.
        final LatLng startPosition = marker.getPosition();
        animator.addUpdateListener(valueAnimator -> {
            onAnimationFrame(latLngInterpolator, startPosition, finalPosition, marker, lastFraction, duration, map, context, valueAnimator);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the camera follows the marker's final position, under the same
                // 20-second limit as the frames.
                if (followCamera && lastCameraUpdate + ANIMATION_FRAME_REMOVE_TIME < System.currentTimeMillis()) {
                    lastCameraUpdate = System.currentTimeMillis();
                    MapCameraHelper.moveCameraWithOffset(map, marker.getPosition(), zoomOnMove);
                }
            }
        });
        // Values go from 0 to 1, so the animated fraction can be used directly as the
        // interpolation factor.
        animator.setFloatValues(0, 1);
        animator.setDuration(duration);
        animator.start();
    }

    private void onAnimationFrame(final LatLngInterpolator latLngInterpolator, final LatLng startPosition, final LatLng finalPosition, final Marker marker, final AtomicFloat lastFraction, long duration, final GoogleMap map, final Context context, ValueAnimator valueAnimator) {
        try {
            // Any exception in a frame is swallowed, so a failed frame only skips that step.
            float v = valueAnimator.getAnimatedFraction();
            final LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, finalPosition);

            marker.setPosition(newPosition);
            // Animation time, in milliseconds, since the last recorded fraction. With a duration
            // of 1000 and fractions 0.2 then 0.5, this is 300.
            float frameTime = (v - lastFraction.get()) * duration;
            // lastFraction only moves forward when the threshold is passed, so short frames add up
            // until they cross it.
            if (frameTime > AppConstants.getMoveCameraToLatestMinimumThreshold()) {
                lastFraction.set(v);
                if (followCamera && lastCameraUpdate + ANIMATION_FRAME_REMOVE_TIME < System.currentTimeMillis()) {
                    lastCameraUpdate = System.currentTimeMillis();
                    MapCameraHelper.moveCameraWithOffset(map, marker.getPosition(), zoomOnMove);
                }
            }

            if (drawRoute) {
                if (polyline == null) {
                    // The marker has already moved to newPosition, so the new line starts from
                    // that point.
                    polyline = map.addPolyline(buildRouteOptions(context, marker.getPosition(), newPosition));
                } else if (map != null) {
                    List<LatLng> points = polyline.getPoints();
                    // Each frame appends one point, so the line grows with the number of frames.
                    points.add(newPosition);
                    try {
                        // The full point list is passed back because polyline points are replaced
                        // only as a whole; running out of memory leaves the old line in place.
                        polyline.setPoints(points);
                    } catch (OutOfMemoryError e) {
                        // ignored
                    }
                }
            }
        } catch (Exception ex) {
            // ignored
        }
    }

    private static PolylineOptions buildRouteOptions(Context context, LatLng latLng1, LatLng latLng2) {
        return new PolylineOptions()
                .add(latLng1, latLng2)
                .width(BaseTrackerActivity.dpToPixels(context, 3))
                .zIndex(Float.MAX_VALUE)
                .color(Color.BLACK);
    }

    public interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng a, LatLng b);


        class LinearLatLngInterpolator implements LatLngInterpolator {
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Takes the shorter way across the antimeridian. From 170 to -170 the raw delta of
                // -340 becomes +20, so the marker moves east through 180 instead of going back
                // west across the globe.
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }
}
