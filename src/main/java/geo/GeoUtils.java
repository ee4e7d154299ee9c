package geo;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * Map scale at a place on the map: how much ground, or how many degrees of longitude, one screen
 * pixel covers at a zoom level and tile size (the Web Mercator tiling, where zoom level z has 2^z
 * tiles across the world).
 */
public final class GeoUtils {

    /** Earth's equatorial circumference in meters (WGS 84). */
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;

    private GeoUtils() {
    }

    /** Meters of ground that one pixel covers at location's latitude. */
    public static float metersPerPixel(NTGeoLocation location, float zoom, float tileSize) {
        double latitude = Math.toRadians(location.getLatitude());
        double worldPixels = tileSize * Math.pow(2.0, zoom);
        return (float) (EARTH_CIRCUMFERENCE_METERS * Math.cos(latitude) / worldPixels);
    }

    /** The ground resolution: meters per pixel at location (see {@link #metersPerPixel}). */
    public static float groundResolution(NTGeoLocation location, float zoom, float tileSize) {
        return metersPerPixel(location, zoom, tileSize);
    }

    /** Degrees of longitude that one pixel covers (the same at every latitude). */
    public static double degreesPerPixel(NTGeoLocation location, float zoom, float tileSize) {
        return 360.0 / (tileSize * Math.pow(2.0, zoom));
    }

    /** Degrees of longitude that one pixel covers (see {@link #degreesPerPixel}). */
    public static double degreePerPixel(NTGeoLocation location, float zoom, int tileSize) {
        return degreesPerPixel(location, zoom, tileSize);
    }
}
