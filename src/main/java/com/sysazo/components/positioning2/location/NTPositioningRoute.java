/*
 * Owns one native route built from route data, plus the starting indices for route matching and a
 * manual reference count. Callers pair retain with release. The first release that leaves the
 * count at zero destroys the native route exactly once. After that, getRoutePointer and
 * getSearchResultPointer return 0, while getOriginalRoutePointer keeps the creation value. Mutable
 * state is read and written under the instance monitor.
 */
package com.sysazo.components.positioning2.location;

/**
 * 測位(ルートマッチ)に渡すルート. 経路データからネイティブのルートを作り、参照数が0に戻ったときに破棄する.
 */
public final class NTPositioningRoute {

    static {
        // Loaded once at class initialization, before ndkCreate in the constructor can run.
        System.loadLibrary("sqlite3");
        System.loadLibrary("Positioning2");
    }

    /** ルート上の位置が未指定であることを表す値. */
    private static final int DEFAULT_INDEX = -1;

    private final long routePointer;
    private final String routeMFormatVersion;
    private final boolean followRoad;
    private int referenceCount;
    private boolean destroyed;
    private int subRouteIndex = DEFAULT_INDEX;
    private int linkArrayIndex = DEFAULT_INDEX;
    private int coordBIndex = DEFAULT_INDEX;

    /**
     * @param routeData 経路データ
     * @param routeMFormatVersion 経路を探索したMフォーマットのバージョン
     * @param followRoad 道なりルートならtrue
     */
    public NTPositioningRoute(byte[] routeData, String routeMFormatVersion, boolean followRoad) {
        // Null data gives pointer 0, and release and getSearchResultPointer skip native calls for
        // that value.
        this.routePointer = routeData != null ? ndkCreate(routeData) : 0L;
        // A null version is stored as an empty string, so getRouteMFormatVersion never returns
        // null.
        this.routeMFormatVersion = routeMFormatVersion != null ? routeMFormatVersion : "";
        this.followRoad = followRoad;
    }

    /**
     * ルートマッチを始めるルート上の位置を指定する.
     */
    public synchronized void setRoutePositionIndex(int subRouteIndex, int linkArrayIndex, int coordBIndex) {
        this.subRouteIndex = subRouteIndex;
        this.linkArrayIndex = linkArrayIndex;
        this.coordBIndex = coordBIndex;
    }

    /** 開始位置が指定されていなければtrue. */
    public synchronized boolean isDefaultRoutePositionIndex() {
        // Only all three at -1 counts as unset; setting any single index to another value makes
        // the position count as specified.
        return subRouteIndex == DEFAULT_INDEX && linkArrayIndex == DEFAULT_INDEX && coordBIndex == DEFAULT_INDEX;
    }

    public synchronized int getSubRouteIndex() {
        return subRouteIndex;
    }

    public synchronized int getLinkArrayIndex() {
        return linkArrayIndex;
    }

    public synchronized int getCoordBIndex() {
        return coordBIndex;
    }

    /** 参照を1つ増やす. */
    public synchronized void retain() {
        referenceCount++;
    }

    /** 参照を1つ減らし、0になったらネイティブのルートを破棄する. */
    public synchronized void release() {
        // The count never goes below zero, so an extra release is absorbed.
        if (referenceCount > 0) {
            referenceCount--;
        }
        // Destruction is one-shot. For example, retain, release, release destroys on the first
        // release and the second does nothing. A route never retained is destroyed by its first
        // release, and a later retain raises the count but does not recreate it.
        if (referenceCount == 0 && !destroyed) {
            destroyed = true;
            if (routePointer != 0L) {
                ndkDestroy(routePointer);
            }
        }
    }

    /** ネイティブのルート. 破棄後は0. */
    public synchronized long getRoutePointer() {
        return destroyed ? 0L : routePointer;
    }

    /** 作ったときのネイティブのルート. 破棄後も同じ値を返し、結果がどのルートのものかを見分けるのに使う. */
    public long getOriginalRoutePointer() {
        // Not synchronized because it only reads a final field.
        return routePointer;
    }

    /** ルートの探索結果. 無い場合や破棄後は0. */
    public synchronized long getSearchResultPointer() {
        // The native search result is never requested for a destroyed or absent route.
        return destroyed || routePointer == 0L ? 0L : ndkGetSearchResult(routePointer);
    }

    public String getRouteMFormatVersion() {
        return routeMFormatVersion;
    }

    public boolean isFollowRoad() {
        return followRoad;
    }

    private native long ndkCreate(byte[] routeData);

    private native void ndkDestroy(long route);

    private native long ndkGetSearchResult(long route);
}
