/*
 * Wraps a native route-summary handle and reads a flag and the departure and arrival times from
 * the native libraries. Each getter passes the stored handle to a static native method. A time of
 * 0 or below becomes null. getEstimatedTime combines the two time getters into a duration in
 * seconds.
 */
package com.sysazo.components.routesearch.route;

import java.util.Date;

/**
 * 経路データに含まれるサマリ（ネイティブ実装のラッパー）.
 */
public class NTNvRouteSummary {

    static {
        // Runs once when the class is initialized, so the libraries are in place before any native
        // method here is called.
        System.loadLibrary("NvShared");
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
    }

    /**
     * Native handle, passed unchanged to every native call.
     */
    private final long mInstance;

    public NTNvRouteSummary(long instance) {
        mInstance = instance;
    }

    /** サマリのフラグが立っているか */
    public boolean isFlagged() {
        return ndkIsFlagged(mInstance);
    }

    /** 出発時刻. 無いときは null です。 */
    public Date getDepartureTime() {
        long time = ndkGetDepartureTime(mInstance);
        return time <= 0L ? null : new Date(time);
    }

    /** 到着時刻. 無いときは null です。 */
    public Date getArrivalTime() {
        long time = ndkGetArrivalTime(mInstance);
        return time <= 0L ? null : new Date(time);
    }

    /** 所要時間の見込み（秒）: 出発時刻から到着時刻まで. どちらかが無いときは null です。 */
    public Long getEstimatedTime() {
        Date departure = getDepartureTime();
        Date arrival = getArrivalTime();
        // Each time getter is a separate native call. Example: departure 1,000,000 ms and arrival
        // 1,600,000 ms give 600. The division truncates toward zero, and an arrival before the
        // departure gives a negative value.
        return departure == null || arrival == null ? null : (arrival.getTime() - departure.getTime()) / 1000L;
    }

    private static native boolean ndkIsFlagged(long instance);

    /** @return UNIX時刻（ミリ秒）、無いときは0 */
    private static native long ndkGetDepartureTime(long instance);

    private static native long ndkGetArrivalTime(long instance);
}
