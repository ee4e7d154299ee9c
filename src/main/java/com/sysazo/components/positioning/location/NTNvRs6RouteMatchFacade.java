/*
 * Entry point to the process-wide native route match, with every native call guarded by one static
 * ReentrantLock. The three native libraries load once, when the class is first initialized, before
 * any native method can run. Each setter and getter takes the lock around its own native call.
 * Callers that need several steps to stay together can also hold lock() and unlock() around them,
 * because the lock is reentrant.
 */
package com.sysazo.components.positioning.location;

import com.sysazo.components.routesearch.guidance.NTGuidanceOnRouteMeshIDResult;

import java.util.concurrent.locks.ReentrantLock;

/**
 * RS6 のルートマッチ(ネイティブ、プロセスで1つ)への入口.
 * ルートの設定と測位データの受け渡しは lock と unlock の間で行います。
 */
public final class NTNvRs6RouteMatchFacade {

    static {
        // If a library cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError and the
        // class cannot be used.
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("Positioning");
    }

    /** ルートマッチの排他. 同じスレッドから重ねて取れます。 */
    private static final ReentrantLock LOCK = new ReentrantLock();

    /**
     * No instances are made; everything is static.
     */
    private NTNvRs6RouteMatchFacade() {
    }

    /**
     * Every lock() must be matched by an unlock() on the same thread. Because the lock is
     * reentrant, calls to the methods below inside such a block just raise the hold count.
     */
    public static void lock() {
        LOCK.lock();
    }

    /**
     * ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold the
     * lock.
     */
    public static void unlock() {
        LOCK.unlock();
    }

    /**
     * 探索結果のルートをルートマッチに設定します.
     *
     * @param routeResultPointer 探索結果のネイティブのポインタ. 0 のときは何もしません。
     */
    public static void applyRoute(long routeResultPointer) {
        // A zero pointer returns before locking, so the native side is never given a null route.
        if (routeResultPointer == 0L) {
            return;
        }
        LOCK.lock();
        try {
            // false sets a normal route; applyFollowRoadRoute makes the same call with true.
            ndkSetRoute(routeResultPointer, false);
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 道なりのルートをルートマッチに設定します.
     *
     * @param routeResultPointer 探索結果のネイティブのポインタ. 0 のときは何もしません。
     */
    public static void applyFollowRoadRoute(long routeResultPointer) {
        if (routeResultPointer == 0L) {
            return;
        }
        LOCK.lock();
        try {
            ndkSetRoute(routeResultPointer, true);
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * ルートの先で先読みするメッシュの数を設定します. 0 のときは先読みしません。
     */
    public static void setOnRouteMeshCount(int count) {
        LOCK.lock();
        try {
            // Negative counts are clamped, so -3 becomes 0, which means no look-ahead.
            ndkSetOnRouteMeshCount(Math.max(0, count));
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * ルートの先にあるメッシュの代表位置を results に書き込みます.
     *
     * @return 書き込んだ数. 失敗したときは負の値
     */
    public static int getOnRouteMeshIds(NTGuidanceOnRouteMeshIDResult[] results) {
        // Null or empty input returns 0 without a native call, so 0 can also mean nothing was
        // asked for.
        if (results == null || results.length == 0) {
            return 0;
        }
        LOCK.lock();
        try {
            // The array length is passed as the capacity, which caps how many entries the native
            // side may fill.
            return ndkGetOnRouteMeshIds(results, results.length);
        } finally {
            LOCK.unlock();
        }
    }

    private static native boolean ndkSetRoute(long routeResultPointer, boolean followRoad);

    private static native boolean ndkSetOnRouteMeshCount(int count);

    private static native int ndkGetOnRouteMeshIds(NTGuidanceOnRouteMeshIDResult[] results, int length);
}
