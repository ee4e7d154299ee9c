/*
 * Wraps one native route-matching object, identified by nativeHandle, that snaps GPS fixes onto a
 * route set with setRoute. A single ReentrantLock guards the handle and the route, fix and
 * last-GPS-ID state, so several threads may call setRoute, matchRoute, reset and destroy.
 * matchRoute asks the native side for a new match only for a new GPS ID while the route is not yet
 * fixed, otherwise rereads the last result, and turns the native result into a numeric status with
 * location and direction.
 */
package com.sysazo.components.positioning.location;

import android.support.v4.media.TextHelpers;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.RouteResultStore;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

/**
 * ルート補正を行う為のマルチスレッド対応ネイティブ呼び出しインターフェース。
 */
public class NTNvRouteMatch {

    static {
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("Positioning");
        // ndkInit runs once per class load, after the libraries it needs are loaded.
        ndkInit();
    }

    /**
     * ルートマッチのステータス。
     */
    public static final class RouteMatchInfo {
        public final int status;
        public final NTGeoLocation location;
        public final int direction;

        public RouteMatchInfo(final int status,
                               final NTGeoLocation location,
                               final int direction) {
            this.status = status;
            this.location = location;
            this.direction = direction;
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("RouteMatchResult[");
            sb.append(TextHelpers.codeText(status));
            if (location == null) {
                // Without a location the text shows -1,-1 instead of coordinates.
                sb.append(String.format(Locale.getDefault(), " %d,%d", -1, -1));
            } else {
                sb.append(String.format(Locale.getDefault(), " %.6f,%.6f", location.getLatitude(), location.getLongitude()));
            }
            sb.append(" dir=").append(direction);
            return sb.toString();
        }
    }

    public final ReentrantLock lock = new ReentrantLock();
    public long nativeHandle;
    public RouteResultStore route;
    public int searchRadius = 50; // ルートマッチの検索範囲
    /**
     * Starts at Long.MIN_VALUE so the first GPS ID seen counts as new and triggers a native
     * update.
     */
    public long lastGpsId;
    public boolean routeFixed;

    public NTNvRouteMatch() {
        lastGpsId = Long.MIN_VALUE;
        routeFixed = false;
        nativeHandle = ndkCreate();
    }

    /**
     * 明示的にマッチングをリセットする。
     */
    public final void reset() {
        lock.lock();
        try {
            // After reset the route is null, so matchRoute returns status 1 until setRoute is
            // called again.
            ndkDeleteRoute(nativeHandle);
            route = null;
            routeFixed = false;
            lastGpsId = Long.MIN_VALUE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * このルートマッチオブジェクトを破棄する。
     */
    public final void destroy() {
        lock.lock();
        try {
            ndkDestroy(nativeHandle);
            // The handle is zeroed after native destruction, and later calls pass 0 to the native
            // side.
            nativeHandle = 0;
            route = null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * ルートマッチ処理を行う。
     *
     * @param posData 補正の対象とするGPSデータ
     * @return ルートマッチ
     */
    public final RouteMatchInfo matchRoute(final NTPositioningData posData) {
        lock.lock();
        try {
            // Without a route no native call is made and status 1 with no location is returned.
            if (route == null) {
                return new RouteMatchInfo(1, null, Integer.MIN_VALUE);
            }
        } finally {
            lock.unlock();
        }

        final NTRouteMatchResult result = new NTRouteMatchResult();
        boolean fixed = false;
        lock.lock();
        try {
            final long gpsDataId = posData.getOrgGpsData().id;
            // Once the native update returns 2 the route counts as fixed and stays so until reset
            // or setRoute with a different route; after that only the stored result is read.
            if (!routeFixed && lastGpsId != gpsDataId) {
                // GPSデータのIDが異なればルートマッチを更新する
                routeFixed = (ndkUpdateRouteMatchResult(nativeHandle, posData, searchRadius, result) == 2);
            } else {
                // GPSデータのIDが同じ場合などは前回の結果を取得するだけ
                ndkGetRouteMatchResult(nativeHandle, result);
            }
            lastGpsId = gpsDataId;
            fixed = routeFixed;
        } finally {
            lock.unlock();
        }

        int status = 4;
        // Route ID 0 means no match and wins over everything; a fixed route gives 5; otherwise
        // on-route states pair up by ordinal, for example ordinal 3 or 7 gives status 3, and
        // unlisted ordinals give 1.
        if (result.getRouteId() == 0) {
            status = 1;
        } else if (fixed) {
            status = 5;
        } else {
            switch (result.getOnRouteState().ordinal()) {
                case 2:
                case 6:
                case 1:
                case 5:
                    status = 2;
                    break;
                case 3:
                case 7:
                    status = 3;
                    break;
                case 4:
                case 8:
                    status = 4;
                    break;
                default:
                    status = 1;
                    break;
            }
        }

        // ステータス1の場合は位置をnullで返す
        if (status == 1) {
            return new RouteMatchInfo(1, null, Integer.MIN_VALUE);
        }
        return new RouteMatchInfo(status,
                result.getLocation(),
                result.getDirection());
    }

    /**
     * ルート補正の為のルート情報をセットする。
     */
    public final boolean setRoute(RouteResultStore route) {
        lock.lock();
        try {
            // A route without a result is refused and leaves the current route in place; a null
            // route argument throws NullPointerException.
            if (route.mRouteResult == null) {
                return false;
            }

            // Setting the same object again changes nothing and still returns true, so matching
            // state is kept.
            if (this.route != route) {
                ndkDeleteRoute(nativeHandle);
                routeFixed = false;
                lastGpsId = Long.MIN_VALUE;
                this.route = route;
                ndkSetRoute(nativeHandle, route.mRouteResult.getRouteResultPointer());
            }
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Frees the native object when the instance is garbage-collected, in case destroy was
            // never called.
            destroy();
        } finally {
            super.finalize();
        }
    }

    private native static void ndkInit();

    private native long ndkCreate();

    private native boolean ndkSetRoute(long ptr, long route);

    private native int ndkUpdateRouteMatchResult(long ptr, NTPositioningData posData, int searchRadius, NTRouteMatchResult result);

    private native boolean ndkDeleteRoute(long ptr);

    private native boolean ndkGetRouteMatchResult(long ptr, NTRouteMatchResult result);

    private native boolean ndkDestroy(long ptr);
}
