/*
 * Runs the guidance state machine: one GuidanceState per GuideMode (Normal, FollowRoad, GuideRoad,
 * GuidePause), each built from the LibraContext, with Normal current at the start. setState and
 * getCurrentState both work under one fair lock. setState calls onActivate on the target state
 * before making it current. destroy stops the handler thread and then clears the map and current
 * mode, after which getCurrentState returns null and setState throws.
 */
package app.positioning2;

import android.os.Handler;
import android.os.HandlerThread;

import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraServiceException;
import logging.AppLog;
import app.guidance.weather.FollowRoadState;
import app.guidance.weather.GuidanceState;
import app.guidance.weather.GuideMode;
import app.guidance.weather.GuidePauseState;
import app.guidance.weather.GuideRouteState;
import app.guidance.weather.NormalState;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Libraサービスの状態遷移を管理する。
 * 内部的にはステートマシンで実装されたクラスを保持している。
 *
 */
public final class LibraStateManager {

    static {
        AppLog.tagFor(LibraStateManager.class);
    }

    /** ステートマシンの状態遷移イベントを受け取るデリゲート。*/
    public interface StateCallback {
        /** 状態が遷移したことを通知します。 */
        void onStateChanged(GuidanceState newState);
    }

    /**
     * 内部状態を保持するマップ。
     */
    public final HashMap stateMap = new HashMap();

    /** ステートマシンのアクセス用ロック。 */
    public final ReentrantLock stateLock = new ReentrantLock(true);

    /** 現在の内部状態。 */
    public GuideMode currentState;

    /** ステートマシンのタスクを実行するスレッド。 */
    public final HandlerThread stateThread;

    /** ステート管理のイベントを処理するハンドラ。 */
    public final Handler stateHandler;

    /**
     * LibraStateManagerを構築する。
     * <p>インスタンスを生成すると、その時点から状態遷移可能となる。
     */
    public LibraStateManager(LibraContext context) {
        // The thread is started before the Handler is built, so its looper exists when the Handler
        // needs it.
        this.stateThread = new HandlerThread("libra_state_thread", 0);
        this.stateThread.start();
        this.stateHandler = new Handler(this.stateThread.getLooper());

        // 状態マップの初期化
        this.currentState = GuideMode.Normal;
        // Normal becomes current without its onActivate being called.
        this.stateMap.put(GuideMode.Normal, new NormalState(context));
        this.stateMap.put(GuideMode.FollowRoad, new FollowRoadState(context));
        this.stateMap.put(GuideMode.GuideRoad, new GuideRouteState(context));
        this.stateMap.put(GuideMode.GuidePause, new GuidePauseState(context));
    }

    /**
     * 現在の内部状態を取得する。
     * マネージャ終了後は null を返す。
     */
    public final GuidanceState getCurrentState() {
        stateLock.lock();
        try {
            if (currentState == null) {
                return null;
            }
            // The map is raw, so the stored value is cast back to GuidanceState.
            return (GuidanceState) stateMap.get(currentState);
        } finally {
            stateLock.unlock();
        }
    }

    /**
     * 指定した状態へ遷移する。
     *
     * @exception LibraServiceException 既にこのインスタンスが終了された際に発生。
     */
    public final boolean setState(GuideMode state) throws LibraServiceException {
        stateLock.lock();
        try {
            // An empty map marks a destroyed manager.
            if (stateMap.isEmpty()) {
                throw new LibraServiceException("Libra library state is destroyed.");
            }

            // Returns false without activating for a mode missing from the map or equal to the
            // current one. For example, setState(GuidePause) from Normal activates GuidePauseState
            // and returns true, and repeating it returns false.
            if (!stateMap.containsKey(state)) {
                return false;
            }

            if (currentState == state) {
                return false;
            }

            Objects.toString(currentState);
            Objects.toString(state);
            AppLog logger = AppLog.instance;

            ((GuidanceState) stateMap.get(state)).onActivate();
            // The mode changes only after onActivate returns, so if onActivate throws, the
            // previous mode stays current.
            this.currentState = state;
            return true;
        } finally {
            stateLock.unlock();
        }
    }

    /**
     * ステートマシンを終了させる。
     * <p>呼び出し以後、このクラスを使用することはできない。
     */
    public final void destroy() {
        // Pending messages are dropped first, so the posted quit is the next task and the join
        // below returns once the thread ends.
        this.stateHandler.removeCallbacksAndMessages(null);
        this.stateHandler.post(new Runnable() {
            @Override
            public final void run() {
                LibraStateManager.this.stateThread.quit();
            }
        });

        try {
            this.stateThread.join();
        } catch (InterruptedException ex) {
            // Do nothing.
        }

        // The state is cleared under the lock, so a setState waiting on it then finds the empty
        // map and throws.
        stateLock.lock();
        try {
            this.currentState = null;
            this.stateMap.clear();
        } finally {
            stateLock.unlock();
        }
    }
}
