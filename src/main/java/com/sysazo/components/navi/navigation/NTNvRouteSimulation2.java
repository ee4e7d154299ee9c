/*
 * Wraps a native route simulation behind a long pointer. The constructor creates it, setRoute
 * hands it a route result pointer, forwardPosition and setRoutePosition fill a new
 * NTRouteMatchResult with the simulated place, and destroy frees it. Each public method is
 * synchronized on the instance and checks the pointer first, so calls after destroy do nothing or
 * return an unfilled result. The two speed setters pass their values straight to the native side.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;

/**
 * ルートシミュレーション（ネイティブ実装のラッパー）.
 * 設定した経路の上を、道路種別ごとの速度で時間分だけ進めた位置をルートマッチ結果として返します。
 * RouteSimulator のハンドラスレッドから呼ばれます。
 */
public final class NTNvRouteSimulation2 {

    static {
        // The natives below are bound from these libraries, so all three are loaded when the class
        // initializes.
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    /** ネイティブのインスタンス. 解放後は0です。 */
    private long nativePointer;

    public NTNvRouteSimulation2() {
        nativePointer = ndkCreate();
    }

    /** シミュレーションする経路を設定し、経路の始めから走行します. 経路が無いときは何もしません。 */
    public synchronized void setRoute(RouteResultStore route) {
        // A released simulation, a null store or a store without a route result leaves the current
        // route as it is.
        if (nativePointer == 0L || route == null || route.mRouteResult == null) {
            return;
        }
        ndkSetRoute(nativePointer, route.mRouteResult.getRouteResultPointer());
    }

    /** 走行位置と到着状態を経路の始めに戻します. */
    public synchronized void reset() {
        if (nativePointer != 0L) {
            ndkReset(nativePointer);
        }
    }

    /** 指定した経路上の位置へ移り、その位置の結果を返します. */
    public synchronized NTRouteMatchResult setRoutePosition(NTRoutePosition position) {
        // A new result is made on every call, so a caller can keep it; with no pointer or a null
        // position it is returned unfilled.
        final NTRouteMatchResult result = new NTRouteMatchResult();
        if (nativePointer != 0L && position != null) {
            ndkSetRoutePosition(nativePointer, position.getSubRouteIndex(), position.getLinkIndex(),
                    position.getCoordIndex(), result);
        }
        return result;
    }

    /** elapsedMs ミリ秒分だけ進めた位置の結果を返します. 目的地を越えては進みません。 */
    public synchronized NTRouteMatchResult forwardPosition(int elapsedMs) {
        // Each call returns a new result; once destroyed, the result comes back unfilled and
        // nothing moves.
        final NTRouteMatchResult result = new NTRouteMatchResult();
        if (nativePointer != 0L) {
            ndkForwardPosition(nativePointer, elapsedMs, result);
        }
        return result;
    }

    /** 目的地に到着していればtrue. 解放後もtrueです。 */
    public synchronized boolean isGoal() {
        // A released simulation counts as arrived, so a loop that steps until isGoal is true stops
        // after destroy.
        return nativePointer == 0L || ndkIsGoal(nativePointer);
    }

    /** 一般道の走行速度（m/s）. */
    public synchronized void setOrdinarySpeed(int speed) {
        if (nativePointer != 0L) {
            ndkSetOrdinarySpeed(nativePointer, speed);
        }
    }

    /** 高速道路の走行速度（m/s）. */
    public synchronized void setExpressSpeed(int speed) {
        if (nativePointer != 0L) {
            ndkSetExpressSpeed(nativePointer, speed);
        }
    }

    /**
     * The pointer is cleared after freeing, so a second destroy does nothing.
     */
    public synchronized void destroy() {
        if (nativePointer != 0L) {
            ndkDestroy(nativePointer);
            nativePointer = 0L;
        }
    }

    private native long ndkCreate();

    private native void ndkDestroy(long instance);

    private native void ndkSetRoute(long instance, long routeResult);

    private native void ndkReset(long instance);

    private native boolean ndkSetRoutePosition(long instance, long subRouteIndex, long linkIndex, long coordIndex,
                                               NTRouteMatchResult result);

    private native boolean ndkForwardPosition(long instance, int elapsedMs, NTRouteMatchResult result);

    private native boolean ndkIsGoal(long instance);

    private native void ndkSetOrdinarySpeed(long instance, int speed);

    private native void ndkSetExpressSpeed(long instance, int speed);
}
