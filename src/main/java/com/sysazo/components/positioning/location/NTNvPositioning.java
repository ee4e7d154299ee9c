/*
 * Java front end to a native positioning engine: every public method forwards to a private native
 * call in the libraries loaded when the class is first used, adding only argument checks, defaults
 * and logging. Callers set it up with initDeadReckoning and initMapMatching, then push each GPS
 * fix through setGpsData, which runs the native call under the route-match facade lock, attaches
 * any map-format version the native side reports, and hands the result to the listener. Other
 * methods tune the engine (transport mode, road type, logging, 3D and velocity options) or query
 * mesh IDs and operation state, and terminate ends it.
 */
package com.sysazo.components.positioning.location;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.sensor.gps.NTGPSData;
import com.sysazo.components.sensor.location.NTSensorLocation;

import app.util.NtLogger;
import map.mformat.MFormatVersion;
import positioning.log.PositioningListener;

/**
 * 位置情報詳細関連の制御を行う位置情報取得機能クラス
 */
public class NTNvPositioning {

    public final PositioningListener listener;

    static {
        System.loadLibrary("TIAccess");
        System.loadLibrary("RS6");
        System.loadLibrary("Positioning");
    }

    public NTNvPositioning(PositioningListener listener) {
        new NTGeoLocation();
        new NTGPSData();
        this.listener = listener;
    }

    public final boolean initDeadReckoning(NTGeoLocation firstPosition, String mfPath) {
        double latitude;
        double longitude;
        // Without a first position the engine starts from a fixed built-in coordinate; heading is
        // always passed as 0.
        if (firstPosition != null) {
            latitude = firstPosition.getLatitude();
            longitude = firstPosition.getLongitude();
        } else {
            latitude = 35.67766759;
            longitude = 139.76807247;
        }
        NtLogger.debug("PosMgr", "initPositioningDR()");
        return ndkPositioningInitDR(latitude, longitude, 0, mfPath);
    }

    public final boolean initMapMatching(long mfAddress, String mfVers) {
        // A null version returns false without reaching the native side.
        if (mfVers == null) {
            return false;
        }
        NtLogger.debug("PosMgr", "initPositioningMM(" + mfAddress + ", " + mfVers + ")");
        return ndkPositioningInitMM(mfAddress, mfVers);
    }

    public final boolean setGpsData(NTSensorLocation location, String VERSION, String[] locBuff, int locBuffLen,
                              String[] satBuff, int satBuffLen, String[] rawBuff, int rawBuffLen) {
        if (VERSION == null) {
            return false;
        }
        // Output buffer the native call fills with a map-format version string; a zero first byte
        // means no version was written, otherwise all 26 bytes become the string.
        byte[] mFormatBuff = new byte[26];
        NTPositioningData posData = new NTPositioningData();
        // The native call takes NTGPSData, so any other NTSensorLocation is wrapped in a new
        // NTGPSData built from it.
        if (location instanceof NTGPSData) {
            posData.setOrgGpsData((NTGPSData) location);
        } else {
            posData.setOrgGpsData(new NTGPSData(location));
        }

        // The facade lock serialises this native call with other users of that lock; unlock sits
        // in finally so a failing or throwing call still releases it.
        NTNvRs6RouteMatchFacade.lock();
        try {
            if (!ndkPositioningSetGPSData(VERSION, posData, mFormatBuff, locBuff, locBuffLen, satBuff, satBuffLen, rawBuff, rawBuffLen)) {
                // On failure the listener is not called and no version is set.
                return false;
            }
        } finally {
            NTNvRs6RouteMatchFacade.unlock();
        }

        if (mFormatBuff[0] != 0) {
            posData.setMFVersion(new MFormatVersion(new String(mFormatBuff,
                    0, 26)));
        }

        // A non-null listener must also implement PositioningDataReceiver, or this cast throws
        // ClassCastException.
        if (this.listener != null) {
            ((PositioningDataReceiver) this.listener).handlePositioningData(posData);
        }

        return true;
    }

    public final boolean setMapFileLoader(long mfAddress, String mfName) {
        NtLogger.debug(getClass().getSimpleName(), "setMFLoaderAddress(" + mfAddress + ", " + mfName + ")");
        return ndkPositioningSetMFLoader(mfAddress, mfName);
    }

    public final String makeEventFile() {
        return ndkPositioningStartMakeEventFile();
    }

    public final int getOperationState() {
        return ndkPositioningGetOperationState();
    }

    public final boolean getMeshIds(NTGeoLocation[] locArray, long[] meshIds, int range) {
        // Passes both array lengths so the native side knows how much it may read and write; null
        // arrays throw NullPointerException here.
        return ndkPositioningGetMeshIds(locArray, meshIds, range, locArray.length, meshIds.length);
    }

    public final boolean getRequiredMeshIds(NTGeoLocation nowLocation, long[] requiredMeshIds) {
        // requiredMeshIds must be non-null and sized by the caller, since its length is the
        // capacity given to the native side.
        return ndkPositioningGetRequiredMeshIds(nowLocation, requiredMeshIds, requiredMeshIds.length);
    }

    public final void set3DMatchingEnabled(boolean enabled) {
        ndkPosSet3DMatchingEnabled(enabled);
    }

    public final void setActiveLogSave(String path, String fileName) {
        // The device name from android.os.Build is sent along with the path and file name.
        ndkPositioningsetActiveLogSave(path, android.os.Build.DEVICE, fileName);
    }

    public final void setEstimateVelocityEnabled(boolean enabled) {
        ndkPosSetEstimateVelocityEnabled(enabled);
    }

    /**
     * Turns on the judgement of elevated expressways (3D positioning). The native side has only an
     * enable call, so false changes nothing.
     */
    public final void setElevatedExpresswayJudgeEnabled(boolean enabled) {
        if (enabled) {
            ndkPositioningEnableElevatedExpresswayJudge();
        }
    }

    public final boolean setLogPath(String logPath) {
        return ndkPositioningSetLogPath(logPath);
    }

    public final boolean setRouteLogPath(String routeEngineVers, String path) {
        return ndkPositioningSetRouteLogPath(routeEngineVers, path);
    }

    public final int changeRoadType(int roadType) {
        return ndkPositioningChangeRoadType(roadType);
    }

    public final boolean terminate() {
        return ndkPositioningTerminate();
    }

    /** Loads the positioning data of dataDir for the positioning mode named modeName. */
    public final boolean loadData(String dataDir, String modeName) {
        return ndkPositioningLoadData(dataDir, modeName);
    }

    /**
     * 交通手段を設定する
     *
     * @param transportMode 1: 車, 2: 徒歩, 3: 自転車, 4: バイク (0は不可)
     */
    public final boolean setTransportMode(int transportMode) {
        // Zero is rejected by throwing NullPointerException rather than returning false.
        if (transportMode == 0) {
            throw new NullPointerException();
        }
        boolean result = false;
        // Modes map to cases by subtracting one, so 3 becomes case 2 and selects bicycle; any
        // value outside 1 to 4 falls to default and returns false with no native call.
        switch (transportMode - 1) {
            case 0:
                result = ndkPositioningSetTransCar();
                break;
            case 1:
                result = ndkPositioningSetTransWalk();
                break;
            case 2:
                result = ndkPositioningSetTransBicycle();
                break;
            case 3:
                result = ndkPositioningSetTransBike();
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Native methods below are resolved in the libraries loaded by the static block; being
     * private, they can be called only from inside this class.
     */
    private native int ndkPositioningGetOperationState();

    private native boolean ndkPositioningInit(long mfAddress, String mfName, double lat, double lon, int heading);

    private native boolean ndkPositioningInitDR(double lat, double lon, int heading, String mfName);

    private native boolean ndkPositioningInitMM(long mfAddress, String mfName);

    private native boolean ndkPositioningTerminate();

    private native boolean ndkPositioningLoadData(String dataDir, String modeName);

    private native void ndkPositioningInitDeviceUpScreen();

    private native void ndkPosSetEstimateVelocityEnabled(boolean enabled);

    private native void ndkPosSet3DMatchingEnabled(boolean enabled);

    private native int ndkPositioningEnableElevatedExpresswayJudge();

    private native int ndkPositioningChangeRoadType(int roadTypeState);

    private native boolean ndkPositioningUpdateMFVersion(long mfAddress,
                                                         String mfName);

    private native boolean ndkPositioningSetMFLoader(long mfAddress,
                                                     String mfName);

    private native boolean ndkPositioningSetLogPath(String path);

    private native boolean ndkPositioningSetGPSDataNMEA(String strNMEA);

    private native boolean ndkPositioningSetGPSData(String path,
                                                    NTPositioningData posData, byte[] mFormatVersion, String[] locBuff,
                                                    int locLen, String[] satBuff, int satLen, String[] rawBuff, int rawLen);

    private native String ndkPositioningStartMakeEventFile();

    private native void ndkPositioningsetActiveLogSave(String path, String device, String fileName);

    private native boolean ndkPositioningGetRequiredMeshIds(NTGeoLocation location, long[] requiredMeshIds, int length);

    private native boolean ndkPositioningGetMeshIds(NTGeoLocation[] location, long[] meshArray, int range, int locationLength, int meshArrayLength);

    private native boolean ndkPositioningSetRouteLogPath(String strPath, String strFileName);

    private native boolean ndkPositioningsetDeletePositioninglog(String path);

    private native boolean ndkPositioningPosIsFixed();

    // 移動手段詳細
    private native boolean ndkPositioningSetTransCar();

    private native boolean ndkPositioningSetTransBike();

    private native boolean ndkPositioningSetTransBicycle();

    private native boolean ndkPositioningSetTransWalk();
}
