/*
 * Result object that native dead reckoning writes into, read through getters that turn raw fields
 * into Java values. Coordinates become an NTGeoLocation only when hasLocation is set. The
 * moving-state code is mapped to an enum. The nested sensor data is exposed only when its own flag
 * is set.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;
import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 推測航法の結果. ネイティブの推測航法が値を書き込む.
 */
public final class NTDeadReckoningResult {

    /**
     * Gates getLocation: while this is false, latitude and longitude are ignored.
     */
    @Expose
    private boolean hasLocation;
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private float direction;
    @Expose
    private float velocity;
    @Expose
    private double altitude;
    @Expose
    private float forwardAcceleration;
    @Expose
    private float lateralAcceleration;
    @Expose
    private int movingState;
    @Expose
    private boolean useCradle;
    @Expose
    private boolean stableLocation;
    @Expose
    private boolean forceFixing;
    @Expose
    private boolean hasAnalyzedSensorData;
    @Expose
    private final NTAnalyzedSensorData analyzedSensorData = new NTAnalyzedSensorData();

    public NTDeadReckoningResult() {
    }

    /** 推測した位置. 無い場合はnull. */
    public NTGeoLocation getLocation() {
        // Builds a new NTGeoLocation on each call, so callers do not share one instance.
        return hasLocation ? new NTGeoLocation(latitude, longitude) : null;
    }

    public float getDirection() {
        return direction;
    }

    public float getVelocity() {
        return velocity;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getForwardAcceleration() {
        return forwardAcceleration;
    }

    public float getLateralAcceleration() {
        return lateralAcceleration;
    }

    public NTPositioningResult.MovingState getMovingState() {
        // The int code is mapped through MovingState.fromCode on every call.
        return NTPositioningResult.MovingState.fromCode(movingState);
    }

    /** 端末がクレードルに固定されていると判定したらtrue. */
    public boolean isUseCradle() {
        return useCradle;
    }

    public boolean isStableLocation() {
        return stableLocation;
    }

    /** GPSの位置へ強制的に合わせているならtrue. */
    public boolean isForceFixing() {
        return forceFixing;
    }

    /** 解析したセンサの状態. 無い場合はnull. */
    public NTAnalyzedSensorData getAnalyzedSensorData() {
        // The nested object always exists; the flag alone decides whether callers see it.
        return hasAnalyzedSensorData ? analyzedSensorData : null;
    }
}
