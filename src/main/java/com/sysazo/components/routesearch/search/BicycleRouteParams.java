/*
 * Takes the headers the base provider builds for a route check or a reroute and adds the shape
 * points id header when one applies. A null map from the base is passed on unchanged. Both
 * overrides cast the section to a bicycle section, so they expect only bicycle sections.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import java.util.Map;

public final class BicycleRouteParams extends RouteHeaderProvider {

    public BicycleRouteParams() {
        super(TransportType.BICYCLE);
    }

    @Override
    public final Map<String, String> buildCheckHeaders(SectionRequest request, RouteGuidance.GuidanceType type) {
        Map<String, String> out = super.buildCheckHeaders(request, type);
        if (out == null) return null;

        String shapePointsId = shapePointsIdOf((NTBicycleSection) request.section);
        if (shapePointsId != null) {
            out.put("x-ntj-route-shape-points-id", shapePointsId);
        }

        return out;
    }

    @Override
    public final Map<String, String> buildRerouteHeaders(NTRouteSection section, RouteGuidance.GuidanceType type) {
        Map<String, String> out = super.buildRerouteHeaders(section, type);
        if (out == null) return null;

        String shapePointsId = shapePointsIdOf((NTBicycleSection) section);
        if (shapePointsId != null) {
            out.put("x-ntj-route-shape-points-id", shapePointsId);
        }

        return out;
    }

    /**
     * Returns null unless a restore direction other than NONE is set and the id is non-empty, so
     * the header is sent only with a usable id.
     */
    public static String shapePointsIdOf(NTBicycleSection section) {
        String result = null;
        ShapePointsRestoreDirection d = section.getShapePointsRestoreRouteDir();

        if (d != ShapePointsRestoreDirection.NONE) {
            String id = section.getShapePointsId();
            if (!TextUtils.isEmpty(id)) result = id;
        }

        return result;
    }

}
