/*
 * Stands in for the geography of the program's own web API server (the stand-in server of this
 * folder): coordinates in milliseconds of arc as the API writes them, parsing of "lat,lon" query
 * values, great-circle distances and points at a given distance and bearing.
 */
package server;

import java.util.Map;

final class Geo {

    /** Tokyo Station, where a request without a point is answered. */
    static final int[] DEFAULT_POINT = {128452450, 503161650};

    private static final double MS_PER_DEGREE = 3600000.0;
    static final double EARTH_RADIUS_M = 6371008.8;

    private Geo() {
    }

    /**
     * A "lat,lon" value in milliseconds of arc (or in degrees, when it has a decimal point), as
     * {lat, lon} in milliseconds; null when absent or malformed.
     */
    static int[] parse(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length < 2) {
            return null;
        }
        try {
            return new int[] {toMs(Double.parseDouble(parts[0].trim())), toMs(Double.parseDouble(parts[1].trim()))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A value in degrees (|v| up to 360) or already in milliseconds of arc, in milliseconds. */
    static int toMs(double value) {
        return Math.abs(value) <= 360.0 ? (int) Math.round(value * MS_PER_DEGREE) : (int) Math.round(value);
    }

    static double degrees(int ms) {
        return ms / MS_PER_DEGREE;
    }

    /** Great-circle distance in metres. */
    static int distance(int[] a, int[] b) {
        double lat1 = Math.toRadians(degrees(a[0]));
        double lat2 = Math.toRadians(degrees(b[0]));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(degrees(b[1]) - degrees(a[1]));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }

    /** The point at distanceM metres from origin towards bearingDeg (0 = north, 90 = east). */
    static int[] offset(int[] origin, double distanceM, double bearingDeg) {
        double lat = Math.toRadians(degrees(origin[0]));
        double b = Math.toRadians(bearingDeg);
        double dLat = distanceM * Math.cos(b) / EARTH_RADIUS_M;
        double dLon = distanceM * Math.sin(b) / (EARTH_RADIUS_M * Math.cos(lat));
        return new int[] {
            origin[0] + (int) Math.round(Math.toDegrees(dLat) * MS_PER_DEGREE),
            origin[1] + (int) Math.round(Math.toDegrees(dLon) * MS_PER_DEGREE)
        };
    }

    /** The API's coord object. */
    static Map<String, Object> coord(int[] point) {
        return Json.obj("lat", point[0], "lon", point[1]);
    }
}
