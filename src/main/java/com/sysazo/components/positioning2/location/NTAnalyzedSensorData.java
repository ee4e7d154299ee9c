/*
 * Holds sensor statistics that the native dead reckoning fills in: one statistic for each of the
 * X, Y, XY and Z acceleration forms, each also in an Org variant, plus gyro flags, counts and
 * angular velocity. The statistic objects are created once and are final, so they are written into
 * in place rather than replaced. The @Expose marks let Gson include each field when an
 * exposed-only Gson serializes the object.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;

/**
 * 推測航法が解析したセンサの状態. ネイティブの推測航法が値を書き込む.
 */
public final class NTAnalyzedSensorData {

    /**
     * The getters hand out these same instances, so a caller that changes one changes this
     * object's state.
     */
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelX = new NTStatisticAnalyzeData();
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelY = new NTStatisticAnalyzeData();
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelXY = new NTStatisticAnalyzeData();
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelZ = new NTStatisticAnalyzeData();
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelOrgX = new NTStatisticAnalyzeData();
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelOrgY = new NTStatisticAnalyzeData();
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelOrgXY = new NTStatisticAnalyzeData();
    @Expose
    private final NTStatisticAnalyzeData analyzeAccelOrgZ = new NTStatisticAnalyzeData();
    @Expose
    private boolean stopFromGyro;
    @Expose
    private boolean shakeGyro;
    @Expose
    private boolean estimableVelocityFromAccel;
    /**
     * The counts and flags stay at zero and false until the native side writes them.
     */
    @Expose
    private int accelSensorCount;
    @Expose
    private float gyroAngleVelocity;
    @Expose
    private int gyroSensorCount;

    /**
     * Public no-argument constructor that leaves every scalar at its default.
     */
    public NTAnalyzedSensorData() {
    }

    public NTStatisticAnalyzeData getAnalyzeAccelX() {
        return analyzeAccelX;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelY() {
        return analyzeAccelY;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelXY() {
        return analyzeAccelXY;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelZ() {
        return analyzeAccelZ;
    }

    /** 補正前の加速度の統計. */
    public NTStatisticAnalyzeData getAnalyzeAccelOrgX() {
        return analyzeAccelOrgX;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelOrgY() {
        return analyzeAccelOrgY;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelOrgXY() {
        return analyzeAccelOrgXY;
    }

    public NTStatisticAnalyzeData getAnalyzeAccelOrgZ() {
        return analyzeAccelOrgZ;
    }

    /** ジャイロから停止と判定したらtrue. */
    public boolean isStopFromGyro() {
        return stopFromGyro;
    }

    /** ジャイロが揺れていると判定したらtrue. */
    public boolean isShakeGyro() {
        return shakeGyro;
    }

    /** 加速度から速度を推定できるならtrue. */
    public boolean canEstimableVelocityFromAccel() {
        return estimableVelocityFromAccel;
    }

    public int getAccelSensorCount() {
        return accelSensorCount;
    }

    public float getGyroAngleVelocity() {
        return gyroAngleVelocity;
    }

    public int getGyroSensorCount() {
        return gyroSensorCount;
    }
}
