/*
 * Base for guidance engines that handle route section events on one background worker thread.
 * Callers pass work to enqueue, which puts it in a queue holding at most one event and starts the
 * worker on first use. The worker takes events in order, wraps each process call in onSectionStart
 * and onSectionFinish, then waits for more. Results and errors reach the listener through the
 * notify and request helpers, which handle a missing listener. destroy, also run from finalize,
 * drops pending work, resets the subclass and stops the worker for good.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;

import app.di.KodeinLocator;
import app.util.NtLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 経路に対してルート案内を行う案内機能のベースクラスです。
 */
public abstract class RouteGuidance implements Serializable {

    public static final String TAG = RouteGuidance.class.getSimpleName();

    public final NTDatum datum;
    /**
     * Capacity one, so an event offered while another is still waiting is refused and enqueue
     * returns false.
     */
    public final ArrayBlockingQueue eventQueue = new ArrayBlockingQueue(1);

    public GuidanceListener listener;
    public NTGuideLanguage language = NTGuideLanguage.JA_JP;

    public int threshold;
    public int mode = 1;

    public GuidanceThread thread;

    public RouteGuidance(NTDatum datum, GuidanceListener listener) {
        this.datum = datum;
        this.listener = listener;
    }

    public final class GuidanceThread extends Thread {
        /**
         * Set by destroy before it interrupts the thread, so the loop can tell a shutdown
         * interrupt from any other.
         */
        public volatile boolean cancelled;
        /**
         * True while an event is being handled; cancelPending reads it to decide whether to call
         * stopGuidance.
         */
        public volatile boolean busy;

        @Override
        public final void run() {
            while (true) {
                try {
                    // Blocks until an event arrives; an interrupt during this wait lands in the
                    // InterruptedException handler below.
                    GuidanceEvent event = (GuidanceEvent) RouteGuidance.this.eventQueue.take();
                    busy = true;

                    try {
                        // Type 1 carries a SectionRequest and the other handled types a bare
                        // section. Any type outside 0 to 3 is taken and dropped without listener
                        // calls.
                        switch (event.type) {
                            case 0:
                                listener.onSectionStart((NTRouteSection) event.payload);
                                processNormal((NTRouteSection) event.payload);
                                listener.onSectionFinish((NTRouteSection) event.payload);
                                break;

                            case 1:
                                SectionRequest request = (SectionRequest) event.payload;
                                listener.onSectionStart(request.section);
                                processReroute(request);
                                listener.onSectionFinish(request.section);
                                break;

                            case 2:
                                listener.onSectionStart((NTRouteSection) event.payload);
                                processRouteCheck((NTRouteSection) event.payload);
                                listener.onSectionFinish((NTRouteSection) event.payload);
                                break;

                            case 3:
                                listener.onSectionStart((NTRouteSection) event.payload);
                                processFollowRoad((NTRouteSection) event.payload);
                                listener.onSectionFinish((NTRouteSection) event.payload);
                                break;
                        }
                    } finally {
                        // Cleared in finally so a handler that throws does not leave busy set for
                        // later cancelPending calls.
                        busy = false;
                    }
                } catch (InterruptedException e) {
                    // An interrupt without the cancelled flag is ignored and the loop waits again,
                    // so the thread ends only once cancelled is set.
                    if (cancelled) {
                        return;
                    }
                } catch (RuntimeException e) {
                    // A failing event is logged, and the loop goes back to waiting.
                    NtLogger.warnWithException(TAG, e);
                }
            }
        }
    }

    /**
     * Immutable pairing of a payload with its event type; the run loop casts the payload according
     * to the type.
     */
    public static final class GuidanceEvent {
        public final Object payload;
        public final int type;

        public GuidanceEvent(Object o, int action) {
            payload = o;
            type = action;
        }
    }

    public final void destroy() {
        cancelPending();
        resetGuidance();

        // stop thread
        GuidanceThread m = currentThread();
        if (m != null) {
            m.cancelled = true;
            m.interrupt();
        }
    }

    /**
     * Returns the worker, or null when none was started or it has been cancelled, so callers treat
     * a stopped worker as absent.
     */
    public final GuidanceThread currentThread() {
        GuidanceThread m = thread;
        return m == null || m.cancelled ? null : m;
    }

    public final void cancelPending() {
        // Drops any waiting event first. Work already running is stopped only through
        // stopGuidance, and only when the worker reports busy.
        eventQueue.clear();
        GuidanceThread m = currentThread();
        if (m != null && m.busy) {
            stopGuidance();
        }
    }

    public final void requestRoute(NTRouteSection section, RouteResultStore resultStore) {
        // Reads the listener once so the null check and the call use the same reference.
        GuidanceListener target = listener;
        if (target == null) {
            // With no listener to take the buffer, the store is released here instead.
            resultStore.release();
        } else {
            target.onRouteRequest(section, resultStore);
        }
    }

    public final void notifyError(NTRouteSection section, RouteSearchErrorType type) {
        GuidanceListener target = listener;
        if (target != null) {
            target.onError(section, type);
        }
    }

    public final void notifyRouteSummaries(NTRouteSection section, List<NTRouteSummary> summaries) {
        GuidanceListener target = listener;
        if (target != null) {
            target.onRouteSummaries(section, summaries);
        }
    }

    public void notifyGuidance(NTRouteSection section, NTNvGuidanceResult result) {
        GuidanceListener target = listener;
        if (target == null) {
            // Without a listener the result is destroyed here, since nothing else receives it.
            result.destroy();
        } else {
            target.onGuidance(result);
        }
    }

    public final synchronized boolean enqueue(Object payload, int type) {
        // With no listener the event is refused and no thread is started.
        if (listener == null) return false;

        if (eventQueue.offer(new GuidanceEvent(payload, type))) {
            // start thread if needed
            GuidanceThread m = thread;
            // The first successful offer starts the worker, and later events reuse that thread.
            // Once the worker is cancelled, enqueue reports false.
            if (m == null) {
                m = new GuidanceThread();
                m.start();
            } else if (m.cancelled) {
                return false;
            }

            thread = m;
            return true;
        }

        return false;
    }

    /**
     * Wakes any code waiting on the worker thread's monitor; nothing happens when the worker is
     * absent or cancelled.
     */
    public final void wakeThread() {
        GuidanceThread m = currentThread();
        if (m != null) {
            synchronized (m) {
                m.notifyAll();
            }
        }
    }

    /**
     * Appends the bytes to a file under the path in KodeinLocator.tag, named from the current time
     * plus the postfix and .dat. It does nothing for null or empty data or for a null tag.
     */
    public static void saveDump(byte[] data, String postfix) {
        if (data == null || data.length == 0) return;

        final String tag = KodeinLocator.tag;
        if (tag == null) return;

        // The pattern yields 17 digits, year through milliseconds, so dumps with the same postfix
        // in the same millisecond share a name and are appended together.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.JAPAN);
        File file = new File(tag, format.format(new Date()) + "_" + postfix + ".dat");

        try {
            FileOutputStream fos = new FileOutputStream(file, true);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            // Open and write failures are logged, not thrown, so a failed dump does not disturb
            // the caller.
            NtLogger.warnWithException(TAG, e);
        }
    }

    public abstract boolean processNormal(NTRouteSection section);

    public abstract boolean processReroute(SectionRequest request);

    public abstract boolean processRouteCheck(NTRouteSection section);

    public abstract boolean processFollowRoad(NTRouteSection section);

    public abstract String buildText(NTRouteSection section);

    public abstract void resetGuidance();

    /**
     * Called by cancelPending when the worker is busy with an event.
     */
    public abstract void stopGuidance();

    public abstract void setGuidanceEnabled(boolean enabled);

    public abstract void setSoundEnabled(boolean enabled);

    public abstract void setVolume(int volume);

    public abstract void setVibrateEnabled(boolean enabled);

    @Override
    public final void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            destroy();
        }
    }

    /**
     * 案内タイプです。
     */
    public enum GuidanceType {
        NORMAL(0) ,
        REROUTE(1),
        ROUTECHECK(2),
        FOLLOW_ROAD(4),
        BYWAY_ROUTE(5) ,
        BYWAY_ROUTE_CHECK(6),
        NONE(-1) ;

        GuidanceType(int v) {
            this.value = v;
        }

        public final int value;
    }

    /**
     * 案内機能のリスナインターフェースです。
     */
    public interface GuidanceListener {
        /**
         * 案内処理で必要となる経路の取得を依頼するときに呼び出されます。
         *
         * @param section 案内処理の対象の区間
         * @param resultStore 案内処理で必要となる結果格納バッファのラッパクラス
         */
        void onRouteRequest(NTRouteSection section, RouteResultStore resultStore);

        /**
         * 案内結果を受け取ったときに呼び出されます。
         *
         * @param result 案内結果
         */
        void onGuidance(NTNvGuidanceResult result);

        /**
         * 経路要約リストを受け取ったときに呼び出されます。
         *
         * @param section 案内処理の対象の区間
         * @param summaries 経路要約の一覧
         */
        void onRouteSummaries(NTRouteSection section, List<NTRouteSummary> summaries);

        /**
         * 区間の案内処理が開始される時に呼び出されます。
         *
         * @param section 案内処理の対象の区間
         */
        void onSectionStart(NTRouteSection section);

        /**
         * 区間の案内処理が終了した時に呼び出されます。
         *
         * @param section 案内処理の対象の区間
         */
        void onSectionFinish(NTRouteSection section);

        /**
         * エラーが発生した時に呼び出されます。
         *
         * @param section 案内処理の対象の区間
         * @param type 発生したエラーの種別タイプ
         */
        void onError(NTRouteSection section, RouteSearchErrorType type);
    }

    /**
     * リルートの判断をするための位置変化の閾値を設定します。
     *
     * <p>
     * 引数が 0 以下の場合は 0 が設定されます。
     * </p>
     *
     * @param value リルート判断用の閾値
     */
    public void setThreshold(int value) {
        threshold = value <= 0 ? 0 : value;
    }

    /**
     * {@link NTNvGuidanceResult} が持つ案内内容の言語種別を設定します。
     *
     * @param language 案内言語
     */
    public void setLanguage(NTGuideLanguage language) {
        this.language = language;
    }

    /**
     * 経路条件のリストを受け取ります。
     *
     * @param conditions 経路条件のリスト
     */
    public abstract void onRouteInfo(List<RouteCondition> conditions);
}
