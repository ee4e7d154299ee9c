/*
 * Holds one route-match result that the native route match fills. routeId is the native pointer of
 * the search result that was matched; comparing it with a RouteResultStore's pointer tells whether
 * this result belongs to that route. Until the result is filled, the state is ONROUTE_STATUS_ERROR
 * and routeId is 0.
 */
package com.sysazo.components.positioning.location;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.RouteResultStore;

import java.util.Locale;

/**
 * ルートマッチの結果.
 * 値はルートマッチ(ネイティブ)が設定します。位置はミリ秒、距離はメートルです。
 */
public class NTRouteMatchResult {

    /** ルート上にいるかの状態. MMVALID はマップマッチングが有効、MMINVALID は無効のときです。 */
    public enum OnRouteState {
        /**
         * ERROR is also the default set on the field below, so an unfilled result reads as an
         * error and not as off-route.
         */
        ONROUTE_STATUS_ERROR,
        ONROUTE_STATUS_MMVALID_ONROUTE,
        ONROUTE_STATUS_MMVALID_TEMPONROUTE,
        ONROUTE_STATUS_MMVALID_NEARROUTE,
        ONROUTE_STATUS_MMVALID_OFFROUTE,
        ONROUTE_STATUS_MMINVALID_ONROUTE,
        ONROUTE_STATUS_MMINVALID_TEMPONROUTE,
        ONROUTE_STATUS_MMINVALID_NEARROUTE,
        ONROUTE_STATUS_MMINVALID_OFFROUTE
    }

    /** マッチしたルート(探索結果のネイティブのポインタ). マッチしていなければ0. */
    public long routeId;
    public OnRouteState onRouteState = OnRouteState.ONROUTE_STATUS_ERROR;
    /** マッチした位置（ミリ秒） */
    public int latitudeMillSec;
    public int longitudeMillSec;
    /** 進行方向(度) */
    public int direction;
    public int subRouteIndex;
    public int linkArrayIndex;
    public int coordBIndex;
    public long meshId;
    public long linkId;
    /** ゴールまでの残り距離(m) */
    public int remainDistance;
    /** 次の補間点までの残り距離(m) */
    public int remainDistanceToCoordB;

    public NTRouteMatchResult() {
    }

    public long getRouteId() {
        return routeId;
    }

    public OnRouteState getOnRouteState() {
        return onRouteState;
    }

    /** マッチした位置 */
    public NTGeoLocation getLocation() {
        // A new object is built on every call. An unfilled result gives a location at 0,0 in
        // milliseconds, since the fields default to zero.
        return new NTGeoLocation(latitudeMillSec, longitudeMillSec);
    }

    public int getDirection() {
        return direction;
    }

    public int getSubRouteIndex() {
        return subRouteIndex;
    }

    public int getLinkArrayIndex() {
        return linkArrayIndex;
    }

    public int getCoordBIndex() {
        return coordBIndex;
    }

    public long getMeshId() {
        return meshId;
    }

    public long getLinkId() {
        return linkId;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public int getRemainDistanceToCoordB() {
        return remainDistanceToCoordB;
    }

    /**
     * この結果が指定のルートの探索結果に対するものか. ルートまたは探索結果が無い場合はfalse.
     */
    public boolean isSameRouteMatchSearchResult(RouteResultStore route) {
        // routeId 0 means no match. Checking it here keeps an unmatched result from equalling a
        // store whose pointer is also 0.
        if (route == null || route.mRouteResult == null || routeId == 0L) {
            return false;
        }
        // The comparison is by pointer value only. A new search result at another address returns
        // false even when it is the same route.
        return routeId == route.mRouteResult.getRouteResultPointer();
    }

    @Override
    public String toString() {
        // Coordinates are printed in degrees with Locale.US. meshId, linkId and
        // remainDistanceToCoordB are left out of the output.
        return String.format(Locale.US, "RouteMatchResult[%s %.6f,%.6f dir=%d sub=%d link=%d coord=%d remain=%d]",
                onRouteState, NTGeoLocation.toDegree(latitudeMillSec), NTGeoLocation.toDegree(longitudeMillSec),
                direction, subRouteIndex, linkArrayIndex, coordBIndex, remainDistance);
    }
}
