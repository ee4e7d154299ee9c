/*
 * Immutable snapshot of one positioning cycle. The caller fills the public fields of Builder and
 * calls build, which copies them once into final fields. Accessors derive values by fallback.
 * Location prefers map match, then dead reckoning, then GPS. Direction, velocity and altitude
 * prefer dead reckoning, then GPS, then NaN, and the remaining motion values come only from dead
 * reckoning. With Gson set to require @Expose, every field except mfVersion is serialized.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;

/**
 * 1回の測位の結果. GPSの位置、センサ、推測航法とマップマッチの結果をまとめ、
 * 位置と向きはマップマッチ、推測航法、GPSの順に得られたものを使う.
 */
public final class NTPositioningResult {

    /**
     * 移動の状態.
     */
    public enum MovingState {
        /** 判定なし. */
        UNKNOWN(0),
        /** 移動中. */
        MOVING(1),
        /** 停止中. */
        STOP(2),
        ;

        /** 状態を表す値. */
        public final int code;

        MovingState(int code) {
            this.code = code;
        }

        /** 値から状態を得る. 定義外の値はUNKNOWNとする. */
        public static MovingState fromCode(int code) {
            // Linear scan over the constants; for example, code 2 gives STOP, while 5 or -1 falls
            // through to UNKNOWN.
            for (MovingState state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * 測位結果を組み立てる.
     */
    public static final class Builder {
        /**
         * build copies these references as they are at that moment, so later assignments to the
         * builder do not affect a built result; the referenced objects themselves are shared.
         */
        public NTLocationData locationData;
        public NTSensorData locationSensorData;
        public NTDeadReckoningResult deadReckoningResult;
        public NTMapMatchResult mapMatchResult;
        /**
         * Defaults to NONE; if a null is assigned here, the constructor also replaces it with
         * NONE.
         */
        public OfflineState offlineState = OfflineState.NONE;
        public NTMFormatVersion mformatVersion;
        /** 推測航法だけで測位した(強制補正していない)ならtrue. */
        public boolean singlePositioning;
        /**
         * Defaults to NONE, and a null is replaced in the constructor, because getErrorCode reads
         * this value's code.
         */
        public PositioningConfig.MFormatCacheErrorReason errorReason = PositioningConfig.MFormatCacheErrorReason.NONE;
        /** 理由の詳細(Mフォーマットキャッシュの異常コード). */
        public int errorCode;

        public Builder() {
        }

        public NTPositioningResult build() {
            return new NTPositioningResult(this);
        }
    }

    @Expose
    private final NTLocationData orgGpsData;
    @Expose
    private final NTSensorData sensorData;
    @Expose
    private final NTDeadReckoningResult deadReckoningResult;
    @Expose
    private final NTMapMatchResult mapMatchResult;
    @Expose
    private final OfflineState cacheState;
    private final NTMFormatVersion mfVersion;
    @Expose
    private final boolean singlePositioning;
    @Expose
    private final PositioningConfig.MFormatCacheErrorReason errorReason;
    @Expose
    private final int errorDetailCode;

    private NTPositioningResult(Builder builder) {
        this.orgGpsData = builder.locationData;
        this.sensorData = builder.locationSensorData;
        this.deadReckoningResult = builder.deadReckoningResult;
        this.mapMatchResult = builder.mapMatchResult;
        // The null fallback keeps getCacheState from ever returning null.
        this.cacheState = builder.offlineState != null ? builder.offlineState : OfflineState.NONE;
        this.mfVersion = builder.mformatVersion;
        this.singlePositioning = builder.singlePositioning;
        // getErrorCode dereferences this field, so the fallback keeps that call from throwing.
        this.errorReason = builder.errorReason != null ? builder.errorReason : PositioningConfig.MFormatCacheErrorReason.NONE;
        this.errorDetailCode = builder.errorCode;
    }

    /** 測位に使ったGPSの位置データ. 無い場合はnull. */
    public NTLocationData getOrgGpsData() {
        return orgGpsData;
    }

    public boolean hasMapMatchResult() {
        // True even when the map-match result has no location; in that case getLocation falls
        // through to dead reckoning.
        return mapMatchResult != null;
    }

    /** マップマッチの結果. マップマッチしていない場合はnull. */
    public NTMapMatchResult getMapMatchResult() {
        return mapMatchResult;
    }

    /**
     * 現在位置. マップマッチ、推測航法、GPSの順に位置のあるものを使い、どれも無い場合はnull.
     */
    public NTGeoLocation getLocation() {
        // A map-match result without a location is skipped rather than returned as null.
        if (mapMatchResult != null && mapMatchResult.getLocation() != null) {
            return mapMatchResult.getLocation();
        }
        if (deadReckoningResult != null && deadReckoningResult.getLocation() != null) {
            return deadReckoningResult.getLocation();
        }
        return orgGpsData != null ? orgGpsData.getLocation() : null;
    }

    /** 進行方向(度). 推測航法の結果、無ければGPSの値. どちらも無い場合はNaN. */
    public float getDirection() {
        // Unlike getLocation, any present dead-reckoning result wins whatever value it holds; GPS
        // is consulted only when that object is absent.
        if (deadReckoningResult != null) {
            return deadReckoningResult.getDirection();
        }
        return orgGpsData != null ? orgGpsData.getDirection() : Float.NaN;
    }

    /** 速度(m/s). 推測航法の結果、無ければGPSの値. どちらも無い場合はNaN. */
    public float getVelocity() {
        if (deadReckoningResult != null) {
            return deadReckoningResult.getVelocity();
        }
        return orgGpsData != null ? orgGpsData.getVelocity() : Float.NaN;
    }

    /** 高度(m). 推測航法の結果、無ければGPSの値. どちらも無い場合はNaN. */
    public float getAltitude() {
        if (deadReckoningResult != null) {
            // The dead-reckoning altitude is narrowed to float by this cast.
            return (float) deadReckoningResult.getAltitude();
        }
        return orgGpsData != null ? orgGpsData.getAltitude() : Float.NaN;
    }

    /** 前後方向の加速度. 推測航法の結果が無い場合はNaN. */
    public float getForwardAcceleration() {
        return deadReckoningResult != null ? deadReckoningResult.getForwardAcceleration() : Float.NaN;
    }

    /** 左右方向の加速度. 推測航法の結果が無い場合はNaN. */
    public float getLateralAcceleration() {
        return deadReckoningResult != null ? deadReckoningResult.getLateralAcceleration() : Float.NaN;
    }

    /** 移動の状態. 推測航法の結果が無い場合はUNKNOWN. */
    public MovingState getMovingState() {
        return deadReckoningResult != null ? deadReckoningResult.getMovingState() : MovingState.UNKNOWN;
    }

    /** 端末がクレードルに固定されていると判定したらtrue. */
    public boolean isUseCradle() {
        // False when there is no dead-reckoning result.
        return deadReckoningResult != null && deadReckoningResult.isUseCradle();
    }

    /** 位置が安定しているならtrue. 推測航法の結果が無い場合はfalse. */
    public boolean isStableLocation() {
        return deadReckoningResult != null && deadReckoningResult.isStableLocation();
    }

    /** 現在位置のMフォーマットの取得元. */
    public OfflineState getCacheState() {
        return cacheState;
    }

    /** 測位に使ったMフォーマットのバージョン. 無い場合はnull. */
    public NTMFormatVersion getMfVersion() {
        return mfVersion;
    }

    /** 異常の理由の値(PositioningConfig.MFormatCacheErrorReason.code). */
    public int getErrorCode() {
        // Returns the number, not the enum; for example, GPS_ERROR gives 4.
        return errorReason.code;
    }

    /** 異常の理由の詳細. */
    public int getErrorDetailCode() {
        return errorDetailCode;
    }
}
