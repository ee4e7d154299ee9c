/*
 * Holds the shared route-matching state that each RouteMatchRunnable reads and updates: the native
 * matcher, the previous result, the start time of the via-spot streak and the handlers for the
 * worker and main threads. Each via-spot setter takes the write lock of lock.readWriteLock before
 * it changes the matcher. resetViaSpotCheck clears the matcher's pass check and the streak start
 * together under that lock.
 */
package com.sysazo.components.positioning2.location;

import android.os.Handler;
import android.os.Looper;

import app.sync.MainHandlerProvider;
import app.sync.WriteLockRunner;

/** ルートマッチの制御機能を提供するクラス。 */
public final class RouteMatchController {
    /**
     * 経由地通過判定結果が連続で通過とした場合に判定をリセットするまでの時間.
     */
    static final long VIA_SPOT_CHECK_TIME = 60;

    /**
     * Native matcher; the setters below configure it only while holding the write lock.
     */
    public final NTNvRouteMatch routeMatch = new NTNvRouteMatch();

    public NTPositioningRoute route;

    /**
     * Previous match result. RouteMatchRunnable compares its on-route state with the new result to
     * decide whether to post a state-change event, then replaces it. A null value counts as state
     * NONE.
     */
    public NTRouteMatchResult lastResult;

    public final Handler mainHandler;

    public final Handler workHandler;

    public final WriteLockRunner lock;

    public final PositioningConfig config;

    /**
     * Start of the current streak of via-spot-passed results, in the units of
     * NTRouteMatchResult.getSystemTime. Long.MAX_VALUE means no streak is running.
     */
    public long viaSpotStartTime = Long.MAX_VALUE;

    public interface RouteMatchListener {

        public void onRouteMatched(NTPositioningResult src, NTRouteMatchResult result);

        public void onRouteLost();
    }

    public RouteMatchController(PositioningConfig config) {
        this.mainHandler = MainHandlerProvider.getMainHandler();
        // The worker handler runs on the looper taken from the config.
        this.workHandler = new Handler(config.looper);
        this.lock = new WriteLockRunner();
        this.config = config;
    }

    /**
     * 指定したルーパーでワーカーハンドラを生成するコンストラクタ.
     *
     * @param workerThread ルートマッチワーカースレッドのルーパー
     */
    public RouteMatchController(Looper workerThread) {
        this.mainHandler = MainHandlerProvider.getMainHandler();
        this.workHandler = new Handler(workerThread);
        this.lock = new WriteLockRunner();
        // An instance built from a looper alone keeps no config, so config is null here.
        this.config = null;
    }

    public final void resetViaSpotCheck() {
        lock.readWriteLock.writeLock().lock();
        try {
            routeMatch.resetCheckPassViaSpot();
            // Clearing the start time means the next passed result begins a new streak.
            viaSpotStartTime = Long.MAX_VALUE;
        } finally {
            lock.readWriteLock.writeLock().unlock();
        }
    }

    /**
     * 経由地からどのくらい離れた位置で経由通過とみなすかを設定します。<br>
     * 単位は[m].
     *
     * @param distance 経由地通過判定の閾値. 単位はm.
     */
    public final void setViaSpotAwayDistance(final int distance) {
        lock.readWriteLock.writeLock().lock();
        try {
            // The metre value is scaled by 100 before it reaches the matcher, so 30 becomes 3000.
            routeMatch.setCheckAwayFromViaSpotDistance(distance * 100);
        } finally {
            lock.readWriteLock.writeLock().unlock();
        }
    }

    /**
     * 経由地を通過したかどうかを、指定した距離から判定するモードを設定します。
     *
     * @param enabled 経由地通過判定を行うならtrue 行わないならfalse
     */
    public final void setViaSpotCheckEnabled(final boolean enabled) {
        lock.readWriteLock.writeLock().lock();
        try {
            routeMatch.setIsEnabledCheckPassViaSpot(enabled);
        } finally {
            lock.readWriteLock.writeLock().unlock();
        }
    }

    /**
     * 経由地付近を通過したとみなす経由地までの距離の上限値を設定する.
     *
     * @param distance 経由地までの距離の上限値. 単位はm
     */
    public final void setMaxViaSpotDistance(final int distance) {
        lock.readWriteLock.writeLock().lock();
        try {
            // Uses the same scaling by 100 as setViaSpotAwayDistance: 50 m is passed on as 5000.
            routeMatch.setMaxDistancePassedNearbyViaSpot(distance * 100);
        } finally {
            lock.readWriteLock.writeLock().unlock();
        }
    }

}
