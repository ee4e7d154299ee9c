/*
 * Java wrapper around a native map-match instance built over an M-Format loader handle.
 * createMapMatchResult copies the condition into a new result and passes the road-type codes and
 * car-only flag to native code. It returns the filled result or null. The mesh queries turn a null
 * native array into an empty one. Every method checks the handle, so after destroy calls return
 * empty arrays or null, or do nothing.
 */
package com.sysazo.components.positioning2.location;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;

/**
 * マップマッチ(ネイティブ実装のラッパー). Mフォーマットの読み込み元の上に作り、測位スレッドだけから呼ぶ.
 */
public final class NTNvMapMatch {

    static {
        System.loadLibrary("sqlite3");
        System.loadLibrary("Positioning2");
    }

    /**
     * Native handle; 0 means none or destroyed.
     */
    private long nativeInstance;

    /**
     * @param sourceName Mフォーマットの読み込み元の名前
     * @param loaderPointer 読み込み元のネイティブのローダー
     */
    public NTNvMapMatch(String sourceName, long loaderPointer) {
        nativeInstance = ndkCreate(sourceName, loaderPointer);
    }

    /**
     * 推測航法の結果を道路に合わせる.
     *
     * @return 結果. 推測航法の結果が無い、破棄後、またはネイティブが結果を出さない場合はnull
     */
    public NTMapMatchResult createMapMatchResult(NTDeadReckoningResult deadReckoningResult, NTMapMatchCondition condition) {
        // A null dead-reckoning result returns before the condition is read. The condition must be
        // non-null, since the copy in NTMapMatchResult reads its fields.
        if (nativeInstance == 0L || deadReckoningResult == null) {
            return null;
        }
        final NTMapMatchResult result = new NTMapMatchResult(condition);
        // The road types are sent as their int codes; the condition's setters keep them non-null.
        final NTPositioningRoadType excluded = condition.getExcludedRoadType();
        final NTPositioningRoadType priority = condition.getPriorityRoadType();
        if (!ndkUpdate(nativeInstance, deadReckoningResult, excluded.code, priority.code,
                condition.isCarOnlyLinkExcluded(), result)) {
            return null;
        }
        return result;
    }

    /** 位置の周りのメッシュ. 無い場合は空. */
    public long[] getAroundMeshIds(NTGeoLocation location) {
        // Coordinates cross to native code as getLatitudeMillSec and getLongitudeMillSec ints;
        // location must not be null while the handle is live.
        return toIds(nativeInstance == 0L ? null
                : ndkGetAroundMeshIds(nativeInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec()));
    }

    /** 位置のマッチに必ず要るメッシュ. 無い場合は空. */
    public long[] getRequiredMeshIds(NTGeoLocation location) {
        return toIds(nativeInstance == 0L ? null
                : ndkGetRequiredMeshIds(nativeInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec()));
    }

    /** 設定したルートが通るメッシュ. 無い場合は空. */
    public long[] getOnRouteMeshIds() {
        return toIds(nativeInstance == 0L ? null : ndkGetOnRouteMeshIds(nativeInstance));
    }

    /** マッチに使っているMフォーマットのバージョン. 無い場合はnull. */
    public NTMFormatVersion getMFormatVersion() {
        final String version = nativeInstance == 0L ? null : ndkGetMFormatVersion(nativeInstance);
        // Both a null and an empty version string give null, so callers need only one check.
        return version == null || version.isEmpty() ? null : new NTMFormatVersion(version);
    }

    public void setRoute(NTPositioningRoute route) {
        // A null route is ignored; otherwise only its native pointer is passed.
        if (nativeInstance != 0L && route != null) {
            ndkSetRoute(nativeInstance, route.getRoutePointer());
        }
    }

    public void deleteRoute() {
        if (nativeInstance != 0L) {
            ndkDeleteRoute(nativeInstance);
        }
    }

    /** ルートマッチの結果をマップマッチに反映する. */
    public void setRouteMatchResult(NTRouteMatchResult routeMatchResult) {
        if (nativeInstance != 0L && routeMatchResult != null) {
            ndkSetRouteMatchResult(nativeInstance, routeMatchResult);
        }
    }

    public void destroy() {
        if (nativeInstance != 0L) {
            // Zeroing the handle makes a repeat destroy harmless and turns later calls into
            // no-ops.
            ndkDestroy(nativeInstance);
            nativeInstance = 0L;
        }
    }

    /**
     * Shared by the three mesh queries, so none of them returns null.
     */
    private static long[] toIds(long[] ids) {
        return ids != null ? ids : new long[0];
    }

    private native long ndkCreate(String sourceName, long loaderPointer);

    private native void ndkDestroy(long instance);

    private native boolean ndkUpdate(long instance, NTDeadReckoningResult deadReckoningResult, int excludedRoadType,
                                     int priorityRoadType, boolean carOnlyLinkExcluded, NTMapMatchResult result);

    private native long[] ndkGetAroundMeshIds(long instance, int latitudeMillSec, int longitudeMillSec);

    private native long[] ndkGetRequiredMeshIds(long instance, int latitudeMillSec, int longitudeMillSec);

    private native long[] ndkGetOnRouteMeshIds(long instance);

    private native String ndkGetMFormatVersion(long instance);

    private native boolean ndkSetRoute(long instance, long route);

    private native boolean ndkDeleteRoute(long instance);

    private native boolean ndkSetRouteMatchResult(long instance, NTRouteMatchResult routeMatchResult);
}
