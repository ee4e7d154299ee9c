/*
 * Java wrapper around a native dead-reckoning instance held as a handle. The constructor creates
 * the instance, each setter and update passes the handle to native code, and destroy frees it and
 * sets the handle to 0. Every method checks for 0 first, so after destroy the setters do nothing
 * and the update returns null.
 */
package com.sysazo.components.positioning2.location;

import java.util.List;

/**
 * 推測航法(ネイティブ実装のラッパー). 測位スレッドだけから呼ぶ.
 */
public final class NTNvDeadReckoning {

    static {
        // Runs once, on first use of the class; the native methods below cannot be called until
        // Positioning2 is loaded.
        System.loadLibrary("sqlite3");
        System.loadLibrary("Positioning2");
    }

    /**
     * Native handle; 0 means none or destroyed.
     */
    private long nativeInstance;

    public NTNvDeadReckoning() {
        nativeInstance = ndkCreate();
    }

    /**
     * GPSの位置、前回のマップマッチからの位置とセンサから推測航法の結果を作る.
     *
     * @return 結果. 破棄後やネイティブが結果を出さない場合はnull
     */
    public NTDeadReckoningResult createDeadReckoningResult(NTLocationData locationData,
                                                           List<NTFeedbackData> feedbackDataList,
                                                           NTSensorData sensorData) {
        if (nativeInstance == 0L) {
            return null;
        }
        // A null list becomes an empty array, so native code always receives an array.
        final NTFeedbackData[] feedback = feedbackDataList != null
                ? feedbackDataList.toArray(new NTFeedbackData[0]) : new NTFeedbackData[0];
        // A new result object per call, so earlier results are not overwritten.
        final NTDeadReckoningResult result = new NTDeadReckoningResult();
        // Native code fills the result object; a false return discards it and gives null.
        if (!ndkUpdate(nativeInstance, locationData, feedback, sensorData, result)) {
            return null;
        }
        return result;
    }

    /**
     * Enable and disable differ only in the flag passed.
     */
    public void enable3DMatching() {
        if (nativeInstance != 0L) {
            ndkSet3DMatching(nativeInstance, true);
        }
    }

    public void disable3DMatching() {
        if (nativeInstance != 0L) {
            ndkSet3DMatching(nativeInstance, false);
        }
    }

    public void enableInitialDirection() {
        if (nativeInstance != 0L) {
            ndkSetInitialDirection(nativeInstance, true);
        }
    }

    public void disableInitialDirection() {
        if (nativeInstance != 0L) {
            ndkSetInitialDirection(nativeInstance, false);
        }
    }

    /** nullはUNKNOWNとして渡す. */
    public void setTransportType(TravelMode travelMode) {
        if (nativeInstance != 0L) {
            ndkSetTransportType(nativeInstance, (travelMode != null ? travelMode : TravelMode.UNKNOWN).code);
        }
    }

    /** 学習データを置くディレクトリ. */
    public void setLearnPath(String path) {
        if (nativeInstance != 0L) {
            ndkSetLearnPath(nativeInstance, path);
        }
    }

    /** 自律センサ(加速度、角速度)を使うか. */
    public void setUseAutonomousSensor(boolean use) {
        if (nativeInstance != 0L) {
            ndkSetUseAutonomousSensor(nativeInstance, use);
        }
    }

    public void destroy() {
        if (nativeInstance != 0L) {
            // Clearing the handle after freeing makes a second destroy a no-op and keeps later
            // calls from passing the freed handle.
            ndkDestroy(nativeInstance);
            nativeInstance = 0L;
        }
    }

    private native long ndkCreate();

    private native void ndkDestroy(long instance);

    private native boolean ndkUpdate(long instance, NTLocationData locationData, NTFeedbackData[] feedback,
                                     NTSensorData sensorData, NTDeadReckoningResult result);

    private native boolean ndkSet3DMatching(long instance, boolean enabled);

    private native boolean ndkSetInitialDirection(long instance, boolean enabled);

    private native boolean ndkSetTransportType(long instance, int transportType);

    private native boolean ndkSetLearnPath(long instance, String path);

    private native boolean ndkSetUseAutonomousSensor(long instance, boolean use);
}
