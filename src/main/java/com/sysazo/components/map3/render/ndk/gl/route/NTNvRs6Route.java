/*
 * Route line drawn from a native search result whose pointer is passed to ndkCreate and also kept
 * in a field. Paint choice goes through three separate selector lists: the route itself,
 * sub-routes not in focus, and traffic. Each list is filled by its add method and emptied by its
 * clear method. Traffic drawing, a floor filter and the current target link are further native
 * settings.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTFloorData;

/**
 * 探索結果の経路（RS6の経路データ）を描く経路線.
 * 区間種別・渋滞状況ごとのペイントはセレクタで選びます。
 */
public class NTNvRs6Route extends NTNvRoute {

    /** 描画する経路データ（探索結果のネイティブのポインタ） */
    private final long mRs6RoutePointer;

    public NTNvRs6Route(long rs6RoutePointer) {
        super(ndkCreate(rs6RoutePointer));
        // The pointer is stored only to hand it back through getRs6RoutePointer; destroy frees
        // mInstance, not this pointer.
        mRs6RoutePointer = rs6RoutePointer;
    }

    public long getRs6RoutePointer() {
        return mRs6RoutePointer;
    }

    public synchronized void addRoutePaintSelector(NTNvRs6RoutePaintSelector selector) {
        // Selectors are passed by native address and build up until clearRoutePaintSelector.
        ndkAddRoutePaintSelector(mInstance, selector.getNative());
    }

    public synchronized void clearRoutePaintSelector() {
        ndkClearRoutePaintSelector(mInstance);
    }

    /** 選ばれていないサブルートのペイント */
    public synchronized void addUnFocusSubRoutePaintSelector(NTNvRs6RoutePaintSelector selector) {
        ndkAddUnFocusSubRoutePaintSelector(mInstance, selector.getNative());
    }

    public synchronized void clearUnFocusSubRoutePaintSelector() {
        ndkClearUnFocusSubRoutePaintSelector(mInstance);
    }

    public synchronized void addTrafficPaintSelector(NTNvRs6TrafficPaintSelector selector) {
        ndkAddTrafficPaintSelector(mInstance, selector.getNative());
    }

    public synchronized void clearTrafficPaintSelector() {
        ndkClearTrafficPaintSelector(mInstance);
    }

    /** 渋滞状況を描くか */
    public synchronized void setTrafficEnabled(boolean enabled) {
        // Turns on or off the use of the traffic selectors without removing them.
        ndkSetTrafficEnabled(mInstance, enabled);
    }

    /** 屋内のフロアを指定し、そのフロアの区間だけを描きます. */
    public synchronized void setFloorData(NTFloorData floorData) {
        // Null does the same as clearFloorData, so callers can pass the current floor whether or
        // not there is one.
        if (floorData == null) {
            clearFloorData();
            return;
        }
        // Area, building and floor IDs go to native code in that order.
        ndkSetFloor(mInstance, floorData.getAreaID(), floorData.getBuildingID(), floorData.getFloorID());
    }

    /** フロアの指定を外します. */
    public synchronized void clearFloorData() {
        ndkClearFloor(mInstance);
    }

    /** 案内中の対象リンク（サブルートとリンクの番号）を経路線に指定します. */
    public synchronized void setTarget(int subRouteIndex, int linkIndex) {
        ndkSetTarget(mInstance, subRouteIndex, linkIndex);
    }

    private static native long ndkCreate(long rs6RoutePointer);

    private static native void ndkSetTrafficEnabled(long instance, boolean enabled);

    private static native void ndkSetFloor(long instance, int areaID, int buildingID, int floorID);

    private static native void ndkClearFloor(long instance);

    private static native void ndkSetTarget(long instance, int subRouteIndex, int linkIndex);

    private static native void ndkAddRoutePaintSelector(long instance, long selector);

    private static native void ndkClearRoutePaintSelector(long instance);

    private static native void ndkAddUnFocusSubRoutePaintSelector(long instance, long selector);

    private static native void ndkClearUnFocusSubRoutePaintSelector(long instance);

    private static native void ndkAddTrafficPaintSelector(long instance, long selector);

    private static native void ndkClearTrafficPaintSelector(long instance);
}
