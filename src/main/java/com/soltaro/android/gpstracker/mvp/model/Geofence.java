/*
 * Holds a geofence's name, description and area, with the area kept as WKT-style text. Converts
 * between that text and map shapes: the CIRCLE form maps to a GeofenceCircle, and the POLYGON and
 * LINESTRING forms map to LatLng lists or arrays. Parsers check the prefix, take the text inside
 * the first bracket pair, split points on commas and coordinates on one whitespace character. Bad
 * input is reported as a ParseException with offset 0. Writers build the same forms, so written
 * strings parse back. The converters work only on their arguments, never on the stored area.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Geofence extends ScheduledModel {

    public static final String COLOR = "color";
    public static final String POLYLINE_DISTANCE = "polylineDistance";
    public static final String TYPE_GEOFENCE_CIRCLE = "geofenceCircle";
    public static final String TYPE_GEOFENCE_POLYGON = "geofencePolygon";
    public static final String TYPE_GEOFENCE_POLYLINE = "geofencePolyline";

    private String area; // WKT format
    /**
     * transient, so Java serialization and Gson's default settings leave it out.
     */
    private transient String calendarName;
    private String description;
    private String name;

    /**
     * Expects "CIRCLE (lat lng, radius)"; for example, "CIRCLE (12.5 77.6, 300)" gives centre
     * 12.5, 77.6 and radius 300.0.
     */
    public GeofenceCircle circleFromWkt(final String area) throws ParseException {
        GeofenceCircle geofenceCircle = new GeofenceCircle();
        // CIRCLE (lat lng, radius)

        if (!area.startsWith("CIRCLE"))
            throw new ParseException("Mismatch geometry type", 0);

        // Without both brackets indexOf returns -1, and substring throws
        // StringIndexOutOfBoundsException instead of a ParseException.
        String centerAndRadius = area.substring(area.indexOf("(") + 1, area.indexOf(")"));
        if (centerAndRadius == null || centerAndRadius.equals(""))
            throw new ParseException("No content", 0);

        String[] split = centerAndRadius.split(",");
        if (split.length != 2)
            throw new ParseException("Not valid content", 0);

        // Splits on one whitespace character, so the point must sit right after "(" with exactly
        // one space between lat and lng. "( 12.5 77.6" yields three parts and is rejected.
        String[] coordinates = split[0].split("\\s");
        if (coordinates.length != 2)
            throw new ParseException("Too much or less coordinates", 0);

        try {
            geofenceCircle.setCenterLatitude(Double.parseDouble(coordinates[0]));
        } catch (NumberFormatException ex) {
            throw new ParseException(coordinates[0] + " is not a double", 0);
        }
        try {
            geofenceCircle.setCenterLongitude(Double.parseDouble(coordinates[1]));
        } catch (NumberFormatException ex) {
            throw new ParseException(coordinates[1] + " is not a double", 0);
        }

        try {
            // parseDouble trims surrounding whitespace, so the space after the comma is accepted.
            geofenceCircle.setRadius(Double.parseDouble(split[1]));
        } catch (NumberFormatException ex) {
            throw new ParseException(split[1] + " is not a double", 0);
        }

        return geofenceCircle;
    }

    /**
     * Latitude and longitude use Double's own text, which always has a dot. The radius is cut to
     * at most one decimal with US symbols on any device locale, so 250.06 becomes "250.1" and
     * 300.0 becomes "300".
     */
    public String circleToWkt(GeofenceCircle geofenceCircle) {
        String result = "CIRCLE (";
        result += geofenceCircle.getCenterLatitude();
        result += " ";
        result += geofenceCircle.getCenterLongitude();
        result += ", ";
        result += new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(geofenceCircle.getRadius());
        result += ")";
        return result;
    }

    public String getArea() {
        return area;
    }

    public String getCalendarName() {
        return calendarName;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * Same parse as polygonLatLngListFromWkt, returned as an array.
     */
    public LatLng[] polygonFromWkt(final String area) throws ParseException {
        List<LatLng> result = polygonLatLngListFromWkt(area);
        return result.toArray(new LatLng[result.size()]);
    }

    public List<LatLng> polygonLatLngListFromWkt(final String area) throws ParseException {
        List<LatLng> result = new ArrayList<>();
        // POLYGON ((1 2, 3 4, 5 6, 7 8, 9 0))

        if (!area.startsWith("POLYGON"))
            throw new ParseException("Mismatch geometry type", 0);

        // Takes the text between the first "((" and the first "))"; without "))" substring throws
        // StringIndexOutOfBoundsException.
        String content = area.substring(area.indexOf("((") + 2, area.indexOf("))"));
        if (content.isEmpty())
            throw new ParseException("No content", 0);

        String[] split = content.split(",");
        // At least three points are required, and the ring is not checked for closure, so "POLYGON
        // ((1 2, 3 4, 5 6))" gives three LatLng.
        if (split.length < 3)
            throw new ParseException("Not valid content", 0);

        for (String s : split) {
            // Each point is trimmed, so spaces after commas are fine, but the two coordinates must
            // be split by exactly one whitespace character.
            String[] coordinates = s.trim().split("\\s");
            if (coordinates.length != 2)
                throw new ParseException("Here must be two coordinates: " + s, 0);
            double lat, lng;
            try {
                lat = Double.parseDouble(coordinates[0]);
            } catch (NumberFormatException ex) {
                throw new ParseException(coordinates[0] + " is not a double", 0);
            }
            try {
                lng = Double.parseDouble(coordinates[1]);
            } catch (NumberFormatException ex) {
                throw new ParseException(coordinates[1] + " is not a double", 0);
            }
            // LatLng's constructor clamps latitude to -90..90 and wraps longitude into -180..180.
            result.add(new LatLng(lat, lng));
        }

        return result;
    }

    /**
     * Expects at least one point, since the trim after the loop assumes a trailing ", " was
     * appended. Points (1,2) and (3,4) give "POLYGON ((1.0 2.0, 3.0 4.0))".
     */
    public String polygonToWkt(LatLng[] polygon) {
        StringBuilder result = new StringBuilder();
        result.append("POLYGON ((");
        for (int i = 0; i < polygon.length; i++) {
            LatLng latLng = polygon[i];
            result.append(latLng.latitude).append(" ").append(latLng.longitude).append(", ");
        }
        // remove last ", "
        result = new StringBuilder(result.substring(0, result.length() - 2));
        result.append("))");
        return result.toString();
    }

    public LatLng[] polylineFromWkt(final String area) throws ParseException {
        List<LatLng> result = polylineLatLngFromWkt(area);
        return result.toArray(new LatLng[result.size()]);
    }

    public List<LatLng> polylineLatLngFromWkt(final String area) throws ParseException {
        List<LatLng> result = new ArrayList<>();
        // LINESTRING (1 2, 3 4, 5 6, 7 8, 9 0)

        if (!area.startsWith("LINESTRING"))
            throw new ParseException("Mismatch geometry type", 0);

        // Takes the text between the first "(" and the first ")"; a missing bracket makes
        // substring throw.
        String content = area.substring(area.indexOf("(") + 1, area.indexOf(")"));
        if (content.isEmpty())
            throw new ParseException("No content", 0);

        String[] split = content.split(",");
        // A line needs at least two points, one fewer than a polygon.
        if (split.length < 2)
            throw new ParseException("Not valid content", 0);

        for (String s : split) {
            String[] coordinates = s.trim().split("\\s");
            if (coordinates.length != 2)
                throw new ParseException("Here must be two coordinates: " + s, 0);
            double lat, lng;
            try {
                lat = Double.parseDouble(coordinates[0]);
            } catch (NumberFormatException ex) {
                throw new ParseException(coordinates[0] + " is not a double", 0);
            }
            try {
                lng = Double.parseDouble(coordinates[1]);
            } catch (NumberFormatException ex) {
                throw new ParseException(coordinates[1] + " is not a double", 0);
            }
            result.add(new LatLng(lat, lng));
        }

        return result;
    }

    /**
     * Same scheme as polygonToWkt with single brackets; also needs a non-empty array.
     */
    public String polylineToWkt(LatLng[] polyline) {
        StringBuilder result = new StringBuilder();
        result.append("LINESTRING (");
        for (int i = 0; i < polyline.length; i++) {
            LatLng latLng = polyline[i];
            result.append(latLng.latitude).append(" ").append(latLng.longitude).append(", ");
        }
        // remove last ", "
        result = new StringBuilder(result.substring(0, result.length() - 2));
        result.append(")");
        return result.toString();
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCalendarName(String calendarName) {
        this.calendarName = calendarName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

}
