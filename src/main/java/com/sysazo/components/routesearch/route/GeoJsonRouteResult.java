/*
 * Wraps a route delivered as GeoJSON in the NTNvRouteResult type. parse reads UTF-8 JSON from a
 * stream with Gson, shifts coordinates to the Tokyo datum when asked, and wraps the result.
 * getFirstCoord then reads the first position of the first feature, and getLastCoord the last
 * position of the last feature. Queries that need link, section or mesh data return fixed values
 * (-1, Integer.MAX_VALUE, false, null or {-1, -1}), and the transport type comes from the
 * inherited summary.
 */
package com.sysazo.components.routesearch.route;

import android.graphics.Point;

import com.google.gson.JsonParseException;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.GsonBuilder;

import app.map.region.MapRegion;

import org.json.JSONException;

import app.map.input.ListenerRegistry;

/**
 * GeoJsonのルート情報を保持するクラス
 */
public final class GeoJsonRouteResult extends NTNvRouteResult {

    public final NTGeoJson geoJson;

    /**
     * geoJson may be null; the coordinate getters check for that and return an empty location.
     */
    public GeoJsonRouteResult(NTGeoJson geoJson) {
        super(0L);
        this.geoJson = geoJson;
    }

    @Override
    public final byte[] serialize() {
        return null;
    }

    /**
     * Throws JSONException when the JSON is malformed or decodes to null, for example a stream
     * holding only the literal null; read failures surface as IOException.
     */
    public static NTNvRouteResult parse(final InputStream in, final NTDatum datum)
            throws JSONException, IOException {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(in, "UTF-8");
            final NTGeoJson geoJson = new GsonBuilder().create().fromJson(isr, NTGeoJson.class);
            if (geoJson != null) {
                // The conversion changes the parsed object in place before it is wrapped; any
                // other datum keeps the coordinates as parsed.
                if (datum == NTDatum.TOKYO) {
                    geoJson.changeDatumToTokyo();
                }
                return new GeoJsonRouteResult(geoJson);
            } else {
                throw new JSONException("GeoJson data in response is null.");
            }
        } catch (final JsonParseException e) {
            // Gson's unchecked parse error is rethrown as the checked JSONException that callers
            // already handle, keeping only its message.
            throw new JSONException(e.getMessage());
        } finally {
            // Closing the reader also closes the caller's stream, on success and on every
            // exception path.
            if (isr != null) {
                isr.close();
            }
        }
    }

    @Override
    public final NTGeoLocation getFirstCoord() {
        // Each missing level (no GeoJSON, no features, no geometry, no coordinates) returns this
        // new default location, so callers never get null.
        NTGeoLocation location = new NTGeoLocation();
        if (geoJson == null) {
            return location;
        }

        final List<NTGjFeature> features = geoJson.getFeatures();
        if (features == null || features.isEmpty()) {
            return location;
        }

        // Only the first feature is inspected; if its geometry is missing, the method does not
        // fall back to later features.
        final NTGjGeometry geometry = features.get(0).getGeometry();
        if (geometry == null) {
            return location;
        }

        final List<double[]> coordinates = geometry.getCoordinates();
        if (coordinates == null || coordinates.isEmpty()) {
            return location;
        }

        final double[] coord = coordinates.get(0);
        // GeoJSON positions list longitude before latitude, so [139.7, 35.6] is passed as
        // set(35.6, 139.7).
        location.set(coord[1], coord[0]);
        return location;
    }

    @Override
    public final NTGeoLocation getLastCoord() {
        NTGeoLocation location = new NTGeoLocation();
        if (geoJson == null) {
            return location;
        }

        final List<NTGjFeature> features = geoJson.getFeatures();
        if (features == null || features.isEmpty()) {
            return location;
        }

        // Mirrors getFirstCoord from the other end: the last feature and, below, its last
        // coordinate, with the same default on any missing level.
        final NTGjGeometry geometry = features.get(features.size() - 1).getGeometry();
        if (geometry == null) {
            return location;
        }

        final List<double[]> coordinates = geometry.getCoordinates();
        if (coordinates == null || coordinates.isEmpty()) {
            return location;
        }

        final double[] coord = coordinates.get(coordinates.size() - 1);
        location.set(coord[1], coord[0]);
        return location;
    }

    @Override
    public final int computeDistanceToRouteIndex(int sectionIndex, int linkIndex, int depth, int pointIndex) {
        return -1;
    }

    @Override
    public final int computeDistanceToNextNode(int sectionIndex, int linkIndex, int depth, NTGeoLocation currentLocation) {
        return -1;
    }

    @Override
    public final int computeDistanceToNearestNode(NTGeoLocation currentLocation) {
        return Integer.MAX_VALUE;
    }

    @Override
    public final int computeDistanceToNearestNodeInFloor(int floorId, NTGeoLocation currentLocation) {
        return Integer.MAX_VALUE;
    }

    @Override
    public final List<ListenerRegistry> getRouteCoordList() {
        return null;
    }

    @Override
    public final List<NTGeoLocation> getRouteLocationList() {
        return null;
    }

    @Override
    public final String getRouteID() {
        return null;
    }

    @Override
    public final NTRouteSection createRouteSectionForReroute(NTGuidanceRouteMatchResult routeMatchResult, NTRouteSpotLocation destLocation, NTRouteSummary.RouteSearchIdentifier identifer) {
        return null;
    }

    @Override
    public final MapRegion getRegion() {
        if (mRegion == null) {
            mRegion = new MapRegion();
            Point southwestPoint = new Point();
            Point northeastPoint = new Point();
            mRegion.center.set((northeastPoint.y + southwestPoint.y) / 2, (northeastPoint.x + southwestPoint.x) / 2);
            int span_x = northeastPoint.x - southwestPoint.x;
            int span_y = southwestPoint.y - northeastPoint.y;
            mRegion.span.set(span_y, span_x);
        }
        return new MapRegion(mRegion);
    }

    @Override
    public final int getTransport() {
        // Returns -1 when no summary has been attached.
        NTRouteSummary summary = getSummary();
        if (summary != null) {
            return summary.getTransport();
        }
        return -1;
    }

    @Override
    public final long getLinkId(int sectionIndex, int linkIndex) {
        return -1;
    }

    @Override
    public final int[] getNextRouteIndex(int sectionIndex, int linkIndex) {
        // Both entries are -1, the same not-found value this class uses for single indices.
        return new int[]{-1, -1};
    }

    @Override
    public final NTGeoLocation getCoordinateFromRouteIndex(double distance, int sectionIndex, int linkIndex) {
        return null;
    }

    @Override
    public final int getMatchingLinkIndex(long linkId, int sectionIndex) {
        return -1;
    }

    @Override
    public final int[] getMatchingRouteIndex(long fastestLinkId) {
        return new int[]{-1, -1};
    }

    @Override
    public final boolean isInMesh(int meshX, int meshY, int scale, int traffic, long revision) {
        return false;
    }

    @Override
    public final NTNvRouteSummary getRouteSummary() {
        return null;
    }

    @Override
    public final NTNvRoute getTheRoute() {
        return null;
    }

    @Override
    public final List<NTCarRouteSummary.ChargeDetail> getChargeDetailList() {
        return null;
    }
}
