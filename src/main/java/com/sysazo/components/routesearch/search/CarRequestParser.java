/*
 * Adds car-specific request headers on top of the base headers that RouteHeaderProvider builds for
 * TransportType.CAR. Both header builders start from the superclass map and pass a null map
 * straight back. Each then picks a preferred route ID from the guidance type's ordinal and the
 * section's state, and adds the shape-points ID through getShapePointsIdForHeader. The section
 * passed in must be an NTCarSection, because both methods cast it without checking.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import java.util.Map;

/**
 * 自動車の検索リクエストヘッダ生成機能.
 */
public final class CarRequestParser extends RouteHeaderProvider {

    public CarRequestParser() {
        super(TransportType.CAR);
    }

    /**
     * Returns the shape-points ID only when the section has a restore direction other than NONE
     * and a non-empty ID; otherwise it returns null, and both header builders then leave the
     * shape-points header out.
     */
    public static String getShapePointsIdForHeader(NTCarSection section) {
        String id = null;
        if (section.getShapePointsRestoreRouteDir() != ShapePointsRestoreDirection.NONE) {
            id = section.getShapePointsId();
            if (TextUtils.isEmpty(id)) {
                id = null;
            }
        }
        return id;
    }

    /**
     * Check variant: value.section supplies the section, and value.label and value.text supply the
     * candidate route IDs.
     */
    @Override
    public final Map<String, String> buildCheckHeaders(SectionRequest value, RouteGuidance.GuidanceType type) {
        Map<String, String> headers = super.buildCheckHeaders(value, type);
        if (headers == null) {
            return null;
        }

        // value.section must be an NTCarSection, or this cast throws ClassCastException;
        // carSection below is the same object cast a second time.
        NTCarSection section = (NTCarSection) value.section;

        if (type == RouteGuidance.GuidanceType.BYWAY_ROUTE_CHECK) {
            // 経路IDと迂回経路IDを設定.
            headers.put("x-ntj-route-id", value.label);
            headers.put("x-ntj-byway-route-id", value.text);
        }

        // ここから条件による分岐条件解析.
        NTCarSection carSection = (NTCarSection) value.section;
        String preferRouteId = null;
        // 検索種別の序数ごとに優先ルートIDを決める.
        int ordinal = type.ordinal();
        // Guidance-type ordinal 2 prefers value.text when depth is above 0 and value.label
        // otherwise. Ordinal 5 prefers value.text only when depth is above 0, and all other
        // ordinals set no preferred ID. For example, ordinal 2 with depth 0 sends value.label, and
        // ordinal 5 with depth 0 sends nothing.
        if (ordinal != 2) {
            if (ordinal == 5 && carSection.getDepth() > 0) {
                preferRouteId = value.text;
            }
        } else {
            preferRouteId = carSection.getDepth() > 0 ? value.text : value.label;
        }

        // A null or empty preferred ID is dropped, so the header is never sent blank.
        if (!TextUtils.isEmpty(preferRouteId)) {
            headers.put("x-ntj-prefer-route-id", preferRouteId);
        }

        String shapePointsId = getShapePointsIdForHeader(section);
        if (shapePointsId != null) {
            headers.put("x-ntj-route-shape-points-id", shapePointsId);
        }

        return headers;
    }

    /**
     * Reroute variant: every ID here comes from the section itself, not from a SectionRequest.
     */
    @Override
    public final Map<String, String> buildRerouteHeaders(NTRouteSection section, RouteGuidance.GuidanceType type) {
        Map<String, String> headers = super.buildRerouteHeaders(section, type);
        if (headers == null) {
            return null;
        }

        NTCarSection carSection = (NTCarSection) section;

        String preferRouteId = null;
        // 検索種別の序数ごとに優先ルートIDを決める.
        int ordinal = type.ordinal();
        // Ordinal 0 always prefers the original route ID. Ordinal 1 prefers the reroute ID when
        // depth or enableByway is above 0 and the original ID otherwise; for example, depth 0 with
        // enableByway 1 sends getRouteIdForReroute(). All other ordinals set no preferred ID.
        if (ordinal == 0) {
            preferRouteId = carSection.getOriginalRouteId();
        } else if (ordinal == 1) {
            if (carSection.getDepth() > 0 || carSection.getEnableByway() > 0) {
                preferRouteId = carSection.getRouteIdForReroute();
            } else {
                preferRouteId = carSection.getOriginalRouteId();
            }
        }
        if (!TextUtils.isEmpty(preferRouteId)) {
            headers.put("x-ntj-prefer-route-id", preferRouteId);
        }
        // ここから条件による分岐条件解析.
        if (type == RouteGuidance.GuidanceType.BYWAY_ROUTE) {
            // For BYWAY_ROUTE the original route ID also goes in as x-ntj-route-id, without the
            // emptiness check that the preferred ID gets.
            String routeId = carSection.getOriginalRouteId();
            headers.put("x-ntj-route-id", routeId);
        }

        String shapePointsId = getShapePointsIdForHeader(carSection);
        if (shapePointsId != null) {
            headers.put("x-ntj-route-shape-points-id", shapePointsId);
        }

        return headers;
    }

}
