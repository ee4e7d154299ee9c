/*
 * Builds extra HTTP headers for one transport type. Each method returns null when the section's
 * transport type differs from the one given at construction, or when the guidance type belongs to
 * the other method. Otherwise it returns a map that holds the x-ntj-route-id header only for the
 * matching type.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.routesearch.search.RouteGuidance.GuidanceType;

import java.util.HashMap;
import java.util.Map;

public abstract class RouteHeaderProvider {

    public final TransportType transportType;

    public RouteHeaderProvider(TransportType transportType) {
        this.transportType = transportType;
    }

    /**
     * Handles only ROUTECHECK and BYWAY_ROUTE_CHECK. ROUTECHECK puts request.text as the route id,
     * while BYWAY_ROUTE_CHECK gets an empty map.
     */
    public Map<String, String> buildCheckHeaders(SectionRequest request, GuidanceType type) {
        if (request.section.getTransportType() != transportType) {
            return null;
        }
        if (type != GuidanceType.ROUTECHECK && type != GuidanceType.BYWAY_ROUTE_CHECK) {
            return null;
        }
        final Map<String, String> headerMap = new HashMap<>();
        if (type == GuidanceType.ROUTECHECK) {
            headerMap.put("x-ntj-route-id", request.text);
        }
        return headerMap;
    }

    /**
     * Returns null for the two check types. REROUTE carries the section's reroute route id, and
     * every other type gets an empty map.
     */
    public Map<String, String> buildRerouteHeaders(NTRouteSection section, GuidanceType type) {
        if (section.getTransportType() != transportType) {
            return null;
        }
        if (type == GuidanceType.ROUTECHECK || type == GuidanceType.BYWAY_ROUTE_CHECK) {
            return null;
        }
        final Map<String, String> headerMap = new HashMap<>();
        if (type == GuidanceType.REROUTE) {
            headerMap.put("x-ntj-route-id", section.getRouteIdForReroute());
        }
        return headerMap;
    }
}
