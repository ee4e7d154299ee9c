/*
 * Wraps one native route-matching instance, whose handle is created in the constructor and passed
 * to every ndk call. A route is attached with either setRoute overload. Each
 * createRouteMatchResult call then feeds one positioning result's time, position, direction and
 * velocity into ndkUpdate, which fills a fresh NTRouteMatchResult. The Java-side hasRoute flag
 * gates matching: results are null until a setRoute succeeds with a non-zero route pointer, and
 * again after deleteRoute. Via-spot settings are passed straight to the native side and are not
 * kept in Java.
 */
package com.sysazo.components.positioning2.location;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * ルートマッチ(ネイティブ実装のラッパー). 測位結果を設定したルートに合わせる.
 * 呼び出し側(RouteMatchController)のロックの中で呼ぶ.
 */
public final class NTNvRouteMatch {

    static {
        // The libraries load in this order once, at class initialization, before any native method
        // can run; if loading fails, class initialization throws UnsatisfiedLinkError.
        System.loadLibrary("sqlite3");
        System.loadLibrary("Positioning2");
    }

    private final long nativeInstance;
    /**
     * Set only by the setRoute overloads and cleared by deleteRoute.
     */
    private boolean hasRoute;

    public NTNvRouteMatch() {
        nativeInstance = ndkCreate();
    }

    /** ルートが設定されていればtrue. */
    public boolean hasRoute() {
        return hasRoute;
    }

    /**
     * ルートを設定し、ルートの始めからマッチする.
     */
    public void setRoute(long routePointer, String routeMFormatVersion) {
        // The native call always runs first, then both its result and a non-zero pointer are
        // required; for example, a native success with routePointer 0 still leaves hasRoute false.
        hasRoute = ndkSetRoute(nativeInstance, routePointer, routeMFormatVersion) && routePointer != 0L;
    }

    /**
     * ルートを設定し、指定したルート上の位置からマッチする.
     */
    public void setRoute(long routePointer, String routeMFormatVersion, int subRouteIndex, int linkArrayIndex, int coordBIndex) {
        // Same rule as the other overload; the three indices are passed to the native side
        // unchanged.
        hasRoute = ndkSetRouteWithPosition(nativeInstance, routePointer, routeMFormatVersion,
                subRouteIndex, linkArrayIndex, coordBIndex) && routePointer != 0L;
    }

    public void deleteRoute() {
        ndkDeleteRoute(nativeInstance);
        // Cleared whatever the native call returns, since that status is ignored.
        hasRoute = false;
    }

    /**
     * 測位結果をルートに合わせる.
     *
     * @return 結果. ルートが無い、位置が無い、またはネイティブが結果を出さない場合はnull
     */
    public NTRouteMatchResult createRouteMatchResult(NTPositioningResult positioningResult) {
        if (!hasRoute || positioningResult == null) {
            return null;
        }
        // Uses the fallback order of NTPositioningResult.getLocation, so the matched input may be
        // a map-match, dead-reckoning or raw GPS position.
        final NTGeoLocation location = positioningResult.getLocation();
        if (location == null) {
            return null;
        }
        final NTLocationData gps = positioningResult.getOrgGpsData();
        // Without original GPS data the wall clock at call time is used, so two calls without GPS
        // data get different timestamps.
        final long time = gps != null ? gps.getTimeStamp() : System.currentTimeMillis();
        final NTRouteMatchResult result = new NTRouteMatchResult();
        // Direction and velocity may be NaN when the positioning result has neither dead-reckoning
        // nor GPS data; they are passed on unchanged. A false return discards the partly filled
        // result.
        if (!ndkUpdate(nativeInstance, time, location.getLatitudeMillSec(), location.getLongitudeMillSec(),
                positioningResult.getDirection(), positioningResult.getVelocity(), result)) {
            return null;
        }
        return result;
    }

    /** 経由地の通過の判定をやり直す. */
    public void resetCheckPassViaSpot() {
        ndkResetCheckPassViaSpot(nativeInstance);
    }

    /** 経由地の通過を判定するか. */
    public void setIsEnabledCheckPassViaSpot(boolean enabled) {
        ndkSetIsEnabledCheckPassViaSpot(nativeInstance, enabled);
    }

    /** 経由地の近くを通過したとみなす距離(cm). */
    public void setMaxDistancePassedNearbyViaSpot(int distance) {
        ndkSetMaxDistancePassedNearbyViaSpot(nativeInstance, distance);
    }

    /** 経由地から離れたとみなす距離(cm). */
    public void setCheckAwayFromViaSpotDistance(int distance) {
        ndkSetCheckAwayFromViaSpotDistance(nativeInstance, distance);
    }

    /**
     * Of the status values these native methods return, the wrappers use only those from
     * ndkSetRoute, ndkSetRouteWithPosition and ndkUpdate.
     */
    private native long ndkCreate();

    private native boolean ndkSetRoute(long instance, long route, String mformatVersion);

    private native boolean ndkSetRouteWithPosition(long instance, long route, String mformatVersion,
                                                   int subRouteIndex, int linkArrayIndex, int coordBIndex);

    private native boolean ndkDeleteRoute(long instance);

    private native boolean ndkUpdate(long instance, long time, int latitudeMillSec, int longitudeMillSec,
                                     float direction, float velocity, NTRouteMatchResult result);

    private native boolean ndkResetCheckPassViaSpot(long instance);

    private native boolean ndkSetIsEnabledCheckPassViaSpot(long instance, boolean enabled);

    private native boolean ndkSetMaxDistancePassedNearbyViaSpot(long instance, int distance);

    private native boolean ndkSetCheckAwayFromViaSpotDistance(long instance, int distance);
}
