/*
 * Groups the objects a positioning session needs and starts the background thread it runs on. The
 * constructor starts a HandlerThread, binds a PositioningHandler to that thread's Looper and
 * creates a SensorPositioningSource, so building one instance starts a running thread. The nested
 * types define the error reasons carried by results and status callbacks, the listener interfaces
 * for results and cache operations, and a Settings bundle.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.sysazo.components.common.location.NTDatum;

/**
 * 測位の構成. 測位スレッドのLooperとHandler、設定、状態の通知先の型をまとめる.
 */
public final class PositioningConfig {

    /**
     * 測位の異常とMフォーマットキャッシュの失敗の理由. 測位結果と状態の通知が持つ.
     * 並び順は通知先が使うので変えないこと.
     */
    public enum MFormatCacheErrorReason {
        /** 異常なし. */
        NONE(0),
        /** マップマッチが動いていないので道路を切り替えられない. */
        CHANGE_ROAD_DISABLE(1),
        /** 道路切替の処理中. */
        CHANGE_ROAD_PROCESSING(2),
        /** 切り替える道路が見つからない. */
        CHANGE_ROAD_NOT_FOUND(3),
        /** GPSの更新要求に失敗した. */
        GPS_ERROR(4),
        /** Mフォーマットの取得要求に失敗した. */
        FAILED_MFORMAT_REQUEST(5),
        /** Mフォーマットの取得要求を中断して再試行を待つ. */
        SUSPEND_MFORMAT_REQUEST(6),
        /**
         * Codes 7 to 14 report SQLite failures while accessing or saving the cache; codes run
         * contiguously from 0, and NTPositioningResult.getErrorCode returns these numbers.
         */
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_IOERR(7),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTADB(8),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NO_MEM(9),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CANTOPEN(10),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CORRUPT(11),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTFOUND(12),
        FAILED_SAVE_MFORMAT_CACHE_REASON_SQLITE_FULL(13),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_UNKNOWN(14),
        ;

        /** 理由を表す値. */
        public final int code;

        MFormatCacheErrorReason(int code) {
            this.code = code;
        }
    }

    /**
     * Mフォーマットキャッシュの操作の結果.
     */
    public enum ResultCode {
        /**
         * No explicit codes, so reordering these constants changes their ordinal values.
         */
        SUCCESS,
        FILE_ERROR,
        ERROR,
    }

    /**
     * 測位の結果と異常を受け取る.
     */
    public interface StatusListener {
        void onPositioningResult(NTPositioningResult result);

        void handleError(MFormatCacheErrorReason reason, String message);
    }

    /**
     * キャッシュの操作が終わったことを受け取る.
     */
    public interface ResultCallback {
        void onResult();
    }

    /**
     * 測位スレッドが読む設定.
     */
    public static final class Settings {
        public final PositioningHandler handler;
        public final NTDatum datum;
        /** マップマッチをする. */
        public boolean mapMatchEnabled = true;
        /** 新しいMフォーマットの読み込み元を有効にして始める. */
        public boolean mformatEnabled = true;
        /** 解析したセンサの状態を記録する. */
        public boolean analyzedSensorEnabled;
        /** 生のセンサ値(加速度、角速度、磁気)を記録しない. */
        public boolean rawSensorLogDisabled;
        /** マップマッチで高速道路を除外する. */
        public boolean expressExcluded;
        /** マップマッチで一般道を除外する. */
        public boolean generalExcluded;
        /** マップマッチで自動車専用リンクを除外する. */
        public boolean carOnlyLinkExcluded;
        /** 位置の取得元へ渡す更新の間隔と精度. */
        public final LocationRequest locationRequest =
                LocationRequest.create().setInterval(1000L).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        /**
         * The outer class has fields with the same three names; they are separate storage, so
         * setting one does not change the other. Here they default to false and 0.
         */
        public boolean viaSpotCheckEnabled;
        public int maxViaSpotDistance;
        public int viaSpotAwayDistance;
        /** 推測航法に使う移動手段. 測位Handlerへのメッセージ71と共に変える. */
        public TravelMode travelMode;

        /**
         * handler and datum are fixed at construction; every other field is public and mutable.
         */
        public Settings(PositioningHandler handler, NTDatum datum) {
            this.handler = handler;
            this.datum = datum;
        }
    }

    /** 測位スレッドのLooper. */
    public final Looper looper;
    /** 測位スレッドのHandler. */
    public final PositioningHandler handler;
    /** 位置の取得元. */
    public final LocationEngine engine;
    /** センサによる位置の取得元. */
    public final SensorPositioningSource sensorSource;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean started;
    public boolean viaSpotCheckEnabled;
    public int maxViaSpotDistance;
    public int viaSpotAwayDistance;

    /** 測位スレッドを始め、その上に測位Handlerを作る. */
    public PositioningConfig(Context context, LocationEngine engine, NTDatum datum) {
        // getLooper returns null for a thread that has not started, so start must come first; on a
        // started thread it waits until the Looper exists.
        HandlerThread thread = new HandlerThread("Positioning");
        thread.start();
        this.looper = thread.getLooper();
        // Messages to this handler run on the new thread, not on the caller's.
        this.handler = new PositioningHandler(context, looper, datum);
        this.engine = engine;
        this.sensorSource = new SensorPositioningSource(context);
    }
}
