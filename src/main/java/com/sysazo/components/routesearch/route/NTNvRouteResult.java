/*
 * Holds one route search result: a native handle for shape, floor moves, via order and distance
 * queries, plus a Java summary and search section. parseRouteData builds it from response bytes
 * together with a new section of the given class, while deserialize builds it from serialize
 * output with neither summary nor section; destroy frees the handle once. Most getters pass the
 * handle to a static native method, often filling a new Java out object and returning null when
 * the native call reports failure. createRouteSectionForReroute and createRouteCheckParameter turn
 * a route match into new search conditions, and getRegion caches the bounding box.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.map.input.ListenerRegistry;
import app.map.region.MapRegion;

/**
 * 経路探索結果の経路データ（ネイティブ実装のラッパー）.
 * 経路の形状・階層移動・経由地順などをネイティブ側が持ち、
 * サマリと探索条件の区間は Java 側で保持します。
 */
public class NTNvRouteResult {

    static {
        // The three native libraries load when the class initializes, before any ndk method runs.
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    /** 経路が通過する有料道路 */
    public static class PassedRoad {
        /** 道路ID */
        public int index;
        /** 道路の中心の位置、無いときは null */
        public NTGeoLocation roadCenterLocation;

        public int getIndex() {
            return index;
        }

        public NTGeoLocation getRoadCenterLocation() {
            return roadCenterLocation;
        }
    }

    /** ネイティブの経路データ. 解放後は0です。 */
    private long mRouteResultPointer;
    /**
     * Null until setSummary is called. While it is null, getCreaterType, getTransport, getRouteID
     * and getChargeDetailList return UNKNOWN, -1, null and null.
     */
    private NTRouteSummary mSummary;
    /**
     * Set by parseRouteData or setRouteSection; createRouteSectionForReroute copies it and returns
     * null while it is null.
     */
    private NTRouteSection mRouteSection;
    private boolean mFollowRoad = false;
    /** 表示範囲（算出後に保持） */
    protected MapRegion mRegion;

    /**
     * Stores the handle as given; destroy later frees it through ndkDestroy.
     */
    protected NTNvRouteResult(long routeResultPointer) {
        mRouteResultPointer = routeResultPointer;
    }

    /**
     * 探索応答の経路データを解析します.
     *
     * @param data         経路データ
     * @param sectionClass 結果の区間の型
     * @return 解析できないときは null
     */
    public static NTNvRouteResult parseRouteData(byte[] data, Class<? extends NTRouteSection> sectionClass) {
        if (data == null) {
            return null;
        }
        long pointer = ndkParseRouteData(data);
        // A 0 handle means the bytes could not be parsed.
        if (pointer == 0L) {
            return null;
        }
        NTNvRouteResult result = new NTNvRouteResult(pointer);
        try {
            // The section class needs an accessible no-argument constructor. On any
            // ReflectiveOperationException, the just-parsed handle is destroyed so it is not left
            // allocated, and null is returned.
            result.mRouteSection = sectionClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            result.destroy();
            return null;
        }
        return result;
    }

    /** {@link #serialize()} の結果から復元します. */
    public static NTNvRouteResult deserialize(byte[] data) {
        if (data == null) {
            return null;
        }
        // Only native data comes back: the summary, section and follow-road flag keep their
        // defaults until set.
        long pointer = ndkDeserialize(data);
        return pointer == 0L ? null : new NTNvRouteResult(pointer);
    }

    /**
     * Covers the native data only; the Java summary, section and flags are not in these bytes.
     */
    public byte[] serialize() {
        return ndkSerialize(mRouteResultPointer);
    }

    /**
     * Synchronized and guarded by the 0 check, so a second call does nothing; the handle reads as
     * 0 afterwards.
     */
    public synchronized void destroy() {
        if (mRouteResultPointer != 0L) {
            ndkDestroy(mRouteResultPointer);
            mRouteResultPointer = 0L;
        }
    }

    /**
     * Gives out the raw handle while this object keeps ownership; the value is 0 after destroy.
     */
    public long getRouteResultPointer() {
        return mRouteResultPointer;
    }

    public NTRouteSummary getSummary() {
        return mSummary;
    }

    public void setSummary(NTRouteSummary summary) {
        mSummary = summary;
    }

    public NTRouteSection getRouteSection() {
        return mRouteSection;
    }

    public void setRouteSection(NTRouteSection section) {
        mRouteSection = section;
    }

    /** ルートの生成元. サマリが無いときは UNKNOWN です。 */
    public NTRouteSummary.CreateFrom getCreaterType() {
        return mSummary == null ? NTRouteSummary.CreateFrom.UNKNOWN : mSummary.getCreaterType();
    }

    /** 交通手段の値. サマリが無いときは -1 です。 */
    public int getTransport() {
        return mSummary == null ? -1 : mSummary.getTransport();
    }

    public boolean isFollowRoad() {
        return mFollowRoad;
    }

    public void setFollowRoad(boolean followRoad) {
        mFollowRoad = followRoad;
    }

    /** 経由地の順を最適化した結果か */
    public boolean isViaOptimalOrder() {
        // Asked of native code on each call; nothing is cached on the Java side.
        return ndkIsViaOptimalOrder(mRouteResultPointer);
    }

    /** 最適化後の経由地の順（元の番号の並び）. 無いときは null です。 */
    public int[] getViaOrder() {
        return ndkGetViaOrder(mRouteResultPointer);
    }

    /** index の経由地の位置. 無いときは null です。 */
    public NTGeoLocation getViaPoint(int index) {
        NTGeoLocation location = new NTGeoLocation();
        // A new location is filled natively and returned only when the native call succeeds.
        return ndkGetViaPoint(mRouteResultPointer, index, location) ? location : null;
    }

    /** 経路が通過する有料道路 */
    public List<PassedRoad> getRoutePassedRoads() {
        PassedRoad[] roads = ndkGetRoutePassedRoads(mRouteResultPointer);
        // A null from native gives an immutable empty list, while any other result is a new
        // modifiable ArrayList, so do not add to the returned list.
        if (roads == null) {
            return Collections.emptyList();
        }
        List<PassedRoad> list = new ArrayList<>(roads.length);
        Collections.addAll(list, roads);
        return list;
    }

    /** 階層移動の数 */
    public int getFloorCount() {
        return ndkGetFloorCount(mRouteResultPointer);
    }

    /** index の階層移動. 範囲外は null です。 */
    public FloorMoveInfo getFloorInfo(int index) {
        // With 3 floor moves, indexes 0 to 2 reach native, and 3 or -1 return null without a
        // native call.
        if (index < 0 || index >= getFloorCount()) {
            return null;
        }
        FloorMoveInfo info = new FloorMoveInfo();
        return ndkGetFloorInfo(mRouteResultPointer, index, info) ? info : null;
    }

    /** 出発地から distance(m) 進んだ経路上の位置. 経路外は null です。 */
    public NTRoutePosition searchRoutePosition(int distance) {
        NTRoutePosition position = new NTRoutePosition();
        // The new position is returned only when native code places distance on the route.
        return ndkSearchRoutePosition(mRouteResultPointer, distance, position) ? position : null;
    }

    public NTGeoLocation getFirstCoord() {
        // Filled natively with no success flag, so a location is always returned.
        NTGeoLocation location = new NTGeoLocation();
        ndkGetFirstCoord(mRouteResultPointer, location);
        return location;
    }

    /**
     * 出発地. ルートの最初の座標です。
     */
    public NTGeoLocation getDeparture() {
        return getFirstCoord();
    }

    public NTGeoLocation getLastCoord() {
        NTGeoLocation location = new NTGeoLocation();
        ndkGetLastCoord(mRouteResultPointer, location);
        return location;
    }

    /**
     * 目的地. ルートの最後の座標です。
     */
    public NTGeoLocation getDestination() {
        return getLastCoord();
    }

    public int computeDistanceToRouteIndex(int sectionIndex, int linkIndex, int depth, int pointIndex) {
        return ndkComputeDistanceToRouteIndex(mRouteResultPointer, sectionIndex, linkIndex, depth, pointIndex);
    }

    public int computeDistanceToNextNode(int sectionIndex, int linkIndex, int depth, NTGeoLocation currentLocation) {
        // currentLocation must not be null; native code receives its getLatitudeMillSec and
        // getLongitudeMillSec ints.
        return ndkComputeDistanceToNextNode(mRouteResultPointer, sectionIndex, linkIndex, depth,
                currentLocation.getLatitudeMillSec(), currentLocation.getLongitudeMillSec());
    }

    public int computeDistanceToNearestNode(NTGeoLocation currentLocation) {
        // Makes the same native call as computeDistanceToNearestNodeInFloor, with -1 in the
        // floorId slot.
        return ndkComputeDistanceToNearestNode(mRouteResultPointer, -1,
                currentLocation.getLatitudeMillSec(), currentLocation.getLongitudeMillSec());
    }

    public int computeDistanceToNearestNodeInFloor(int floorId, NTGeoLocation currentLocation) {
        return ndkComputeDistanceToNearestNode(mRouteResultPointer, floorId,
                currentLocation.getLatitudeMillSec(), currentLocation.getLongitudeMillSec());
    }

    public List<ListenerRegistry> getRouteCoordList() {
        return null;
    }

    /** 経路の形状点 */
    public List<NTGeoLocation> getRouteLocationList() {
        // Unlike getRoutePassedRoads, a null from native gives null, not an empty list.
        NTGeoLocation[] locations = ndkGetRouteLocations(mRouteResultPointer);
        if (locations == null) {
            return null;
        }
        List<NTGeoLocation> list = new ArrayList<>(locations.length);
        Collections.addAll(list, locations);
        return list;
    }

    public String getRouteID() {
        // Null while there is no summary.
        return mSummary == null ? null : mSummary.getRouteId();
    }

    /**
     * 経路上の現在地から目的地までを探索し直す区間を作ります.
     *
     * @return 作れないときは null
     */
    public NTRouteSection createRouteSectionForReroute(NTGuidanceRouteMatchResult routeMatchResult,
                                                      NTRouteSpotLocation destLocation,
                                                      NTRouteSummary.RouteSearchIdentifier identifier) {
        // Results from deserialize have no section until setRouteSection is called, so they get
        // null here.
        if (mRouteSection == null) {
            return null;
        }
        NTRouteSection section;
        try {
            // A new instance of the stored section's runtime class, so the subclass is kept; that
            // class needs an accessible no-argument constructor.
            section = mRouteSection.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
        // Runs first, so the origin, via-spot and reroute changes below are applied after whatever
        // it sets.
        section.setSectionInfo(mRouteSection);
        // 現在地を出発地にし、通過済みの経由地を除きます
        section.setOriginSpot(new RouteSpotInfo(destLocation));
        // With no match result, nothing counts as passed; otherwise native code returns the passed
        // count for the matched sub-route index.
        int passed = routeMatchResult == null ? 0 : ndkGetPassedViaCount(mRouteResultPointer, routeMatchResult.getSubRouteIndex());
        // Removes from the front. With 2 passed and 3 vias, two are removed and one stays; with 5
        // passed and 3 vias, the loop stops after three removals, when the count reaches 0.
        for (int i = 0; i < passed && section.getViaSpotCount() > 0; i++) {
            section.removeViaSpot(0);
        }
        section.setRerouteSection(true);
        // Carries the current route ID, which is null when there is no summary.
        section.setRouteIdForReroute(getRouteID());
        return section;
    }

    /** 経路全体の表示範囲 */
    public MapRegion getRegion() {
        // Computed once from the native bounding rectangle and then cached. The center is the
        // midpoint and the span is the difference: latitude 35.0 to 35.2 gives center 35.1 and
        // span 0.2.
        if (mRegion == null) {
            NTGeoLocation min = new NTGeoLocation();
            NTGeoLocation max = new NTGeoLocation();
            ndkGetBoundingRect(mRouteResultPointer, min, max);
            mRegion = new MapRegion((min.getLatitude() + max.getLatitude()) / 2.0,
                    (min.getLongitude() + max.getLongitude()) / 2.0,
                    max.getLatitude() - min.getLatitude(),
                    max.getLongitude() - min.getLongitude());
        }
        // Returns a new MapRegion built from the cache rather than the cached object itself.
        return new MapRegion(mRegion);
    }

    public long getLinkId(int sectionIndex, int linkIndex) {
        return ndkGetLinkId(mRouteResultPointer, sectionIndex, linkIndex);
    }

    public int[] getNextRouteIndex(int sectionIndex, int linkIndex) {
        return ndkGetNextRouteIndex(mRouteResultPointer, sectionIndex, linkIndex);
    }

    /**
     * 経路チェック（案内中の経路の、一致した位置から先をより良い経路と比べる探索）の条件を作ります.
     *
     * @param option 経路チェックの探索条件
     * @return 作れないときは null
     */
    public SectionRequest createRouteCheckParameter(NTGuidanceRouteMatchResult routeMatchResult, int option) {
        // A null match gives null with no native call; otherwise its sub-route, link-array and
        // coordinate indexes go to native code with option.
        if (routeMatchResult == null) {
            return null;
        }
        return ndkCreateRouteCheckParameter(mRouteResultPointer, routeMatchResult.getSubRouteIndex(),
                routeMatchResult.getLinkArrayIndex(), routeMatchResult.getCoordIndex(), option);
    }

    public NTGeoLocation getCoordinateFromRouteIndex(double distance, int sectionIndex, int linkIndex) {
        NTGeoLocation location = new NTGeoLocation();
        // Null when the native call returns false.
        return ndkGetCoordinateFromRouteIndex(mRouteResultPointer, distance, sectionIndex, linkIndex, location) ? location : null;
    }

    public int getMatchingLinkIndex(long linkId, int sectionIndex) {
        return ndkGetMatchingLinkIndex(mRouteResultPointer, linkId, sectionIndex);
    }

    public int[] getMatchingRouteIndex(long fastestLinkId) {
        return ndkGetMatchingRouteIndex(mRouteResultPointer, fastestLinkId);
    }

    public boolean isInMesh(int meshX, int meshY, int scale, int traffic, long revision) {
        return ndkIsInMesh(mRouteResultPointer, meshX, meshY, scale, traffic, revision);
    }

    public NTNvRouteSummary getRouteSummary() {
        long summary = ndkGetRouteSummary(mRouteResultPointer);
        // A 0 summary handle gives null; otherwise a new wrapper is made on each call.
        return summary == 0L ? null : new NTNvRouteSummary(summary);
    }

    /** 探索の基準時刻（経路の出発時刻）. 無いときは null です。 */
    public java.util.Date getSearchOriginTime() {
        NTNvRouteSummary summary = getRouteSummary();
        // Builds a fresh summary wrapper each time, so repeated calls repeat the native lookup.
        return summary == null ? null : summary.getDepartureTime();
    }

    public NTNvRoute getTheRoute() {
        long route = ndkGetRoute(mRouteResultPointer);
        // As with getRouteSummary, 0 gives null; otherwise a new NTNvRoute is made, which reads
        // its route data right away.
        return route == 0L ? null : new NTNvRoute(route);
    }

    /** 料金の内訳. 車のサマリのときだけあります。 */
    public List<NTCarRouteSummary.ChargeDetail> getChargeDetailList() {
        // A null summary also fails instanceof, so no summary and non-car summaries both give
        // null, not an empty list.
        return mSummary instanceof NTCarRouteSummary ? ((NTCarRouteSummary) mSummary).getChargeDetailList() : null;
    }

    /**
     * Each native method is static and takes the handle as its first argument.
     */
    private static native long ndkParseRouteData(byte[] data);

    private static native long ndkDeserialize(byte[] data);

    private static native byte[] ndkSerialize(long instance);

    private static native void ndkDestroy(long instance);

    private static native boolean ndkIsViaOptimalOrder(long instance);

    private static native int[] ndkGetViaOrder(long instance);

    private static native boolean ndkGetViaPoint(long instance, int index, NTGeoLocation out);

    private static native PassedRoad[] ndkGetRoutePassedRoads(long instance);

    private static native int ndkGetFloorCount(long instance);

    private static native boolean ndkGetFloorInfo(long instance, int index, FloorMoveInfo out);

    private static native boolean ndkSearchRoutePosition(long instance, int distance, NTRoutePosition out);

    private static native void ndkGetFirstCoord(long instance, NTGeoLocation out);

    private static native void ndkGetLastCoord(long instance, NTGeoLocation out);

    private static native int ndkComputeDistanceToRouteIndex(long instance, int sectionIndex, int linkIndex, int depth, int pointIndex);

    private static native int ndkComputeDistanceToNextNode(long instance, int sectionIndex, int linkIndex, int depth, int latitudeMillSec, int longitudeMillSec);

    private static native int ndkComputeDistanceToNearestNode(long instance, int floorId, int latitudeMillSec, int longitudeMillSec);

    private static native NTGeoLocation[] ndkGetRouteLocations(long instance);

    private static native int ndkGetPassedViaCount(long instance, int subRouteIndex);

    private static native void ndkGetBoundingRect(long instance, NTGeoLocation min, NTGeoLocation max);

    private static native long ndkGetLinkId(long instance, int sectionIndex, int linkIndex);

    private static native int[] ndkGetNextRouteIndex(long instance, int sectionIndex, int linkIndex);

    private static native SectionRequest ndkCreateRouteCheckParameter(long instance, int subRouteIndex, int linkIndex, int coordIndex, int option);

    private static native boolean ndkGetCoordinateFromRouteIndex(long instance, double distance, int sectionIndex, int linkIndex, NTGeoLocation out);

    private static native int ndkGetMatchingLinkIndex(long instance, long linkId, int sectionIndex);

    private static native int[] ndkGetMatchingRouteIndex(long instance, long fastestLinkId);

    private static native boolean ndkIsInMesh(long instance, int meshX, int meshY, int scale, int traffic, long revision);

    private static native long ndkGetRouteSummary(long instance);

    private static native long ndkGetRoute(long instance);
}
