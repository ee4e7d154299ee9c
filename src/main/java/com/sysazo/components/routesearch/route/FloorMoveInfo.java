/*
 * Holds one floor change inside a connecting facility: start and end geographic locations and
 * route positions, the floor data, and two enums that classify the kind of transition and whether
 * it goes up, down or stays level.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 連絡施設における階移動を表す情報
 */
public final class FloorMoveInfo {

    public final NTGeoLocation startLocation = new NTGeoLocation();
    public final NTGeoLocation endLocation = new NTGeoLocation();
    public final NTRoutePosition startPosition = new NTRoutePosition();
    public final NTRoutePosition endPosition = new NTRoutePosition();
    public NTFloorData floorData;

    /**
     * 移動タイプ
     */
    public enum TransitionType {
        UNKNOWN,
        STAIRS,
        ESCALATOR,
        ELEVATOR,
        SLOPE,
        PLATFORM,
        GATEWAY,
    }

    /**
     * 昇降タイプ
     */
    public enum VerticalDirection {
        UNKNOWN,
        FLAT,
        DOWN,
        UP
    }

}
