/*
 * Holds one positioning result: an Android Location, the mode that produced it, a GPS satellite
 * list with its count, the device time the fix was stored, and the requested start and end times
 * of positioning. setPositioningStartTime and setLocationData record a run, and setGpsSatellites
 * records the satellite data. setHanddown copies the current result into a second set of fields,
 * and setResult(0) copies that saved result back. Getters that read the Location return NaN while
 * no fix is stored, so callers can tell "no value" apart from a real zero.
 */
package com.android.alog;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * 測位情報を保持するクラス.
 */
class DataLocation {
    /** デバッグ用のタグ. */
    private static final String TAG = "DataLocation";
    /** 測位情報. */
    private Location mLocation;
    /** 測位種別. */
    private LocationMode mLocationType = LocationMode.None;
    /** GPS衛星捕捉数. */
    private int mGpsSatellitesCount = 0;
    /** GPS衛星捕捉数記録リスト. */
    private List<Float> mGpsSatellitesList = null;
    /** 端末時間. */
    private long mGPSTerminalTime = -1;
    /** 引継状態.測位情報. */
    private Location mLocationHanddown;
    /** 引継状態.測位種別. */
    private LocationMode mLocationTypeHanddown = LocationMode.None;
    /** 引継状態.GPS衛星捕捉数. */
    private int mGpsSatellitesCountHanddown = 0;
    /** 引継状態.GPS衛星捕捉数記録リスト. */
    private List<Float> mGpsSatellitesListHanddown = null;
    /** 引継状態.端末時間. */
    private long mGPSTerminalTimeHanddown = -1;
    /** 測位開始時間. */
    private long mPositioningStartTime = -1;
    /** 測位終了時間. */
    private long mPositioningEndTime = -1;

    /**
     * 取得コンストラクタ.
     */
    public DataLocation() {
    }

    /**
     * 精度を取得する.
     *
     * @return 精度(単位：m)
     */
    public float getAccuracy() {
        // Accuracy, altitude, bearing, latitude, longitude and speed all return NaN when mLocation
        // is null, either because no fix was set or because a null Location was passed in.
        if (mLocation != null) {
            return mLocation.getAccuracy();
        }
        return Float.NaN;
    }

    /**
     * 高度を取得する.
     *
     * @return 高度(単位：m)
     */
    public double getAltitude() {
        if (mLocation != null) {
            return mLocation.getAltitude();
        }
        return Double.NaN;
    }

    /**
     * bearingを取得する.
     *
     * @return bearing(単位:度)
     */
    public float getBearing() {
        if (mLocation != null) {
            return mLocation.getBearing();
        }
        return Float.NaN;
    }

    /**
     * 緯度を取得する.
     *
     * @return 緯度(単位：度)
     */
    public double getLatitude() {
        if (mLocation != null) {
            return mLocation.getLatitude();
        }
        return Double.NaN;
    }

    /**
     * 経度を取得する.
     *
     * @return 経度(単位：度)
     */
    public double getLongitude() {
        if (mLocation != null) {
            return mLocation.getLongitude();
        }
        return Double.NaN;
    }

    /**
     * Satelliteリストを取得する.
     *
     * @return Satelliteリスト(int)
     */
    public List<Integer> getSatellitesList() {
        List<Integer> satellitesList = null;

        // Returns null, not an empty list, until setGpsSatellites has been called; an empty list
        // passed there gives an empty list here.
        if (mGpsSatellitesList == null) {
            return satellitesList;
        }

        satellitesList = new ArrayList<>();

        for (Float value : mGpsSatellitesList) {
            // The cast truncates toward zero, so a stored 7.9f is returned as 7.
            satellitesList.add((int) value.floatValue());
        }
        return satellitesList;
    }

    /**
     * 移動速度を取得する.
     *
     * @return 移動速度(単位：m/s)
     */
    public float getSpeed() {
        if (mLocation != null) {
            return mLocation.getSpeed();
        }
        return Float.NaN;
    }

    /**
     * 測位情報収集の可否.
     * <p>測位情報が収集できたかどうかを判断する。
     * 測位情報は、{@code Location}を中心に測位に関連する情報を集めたものを指す。
     * <ul>
     *  <li>取得した{@code Location}がnullの場合は収集不可とする。</li>
     * </ul>
     *
     * @return 収集の可否({@code true}:可、{@code false}:不可)
     */
    public boolean isCollectLocationData() {
        if (mLocation == null) {
            DebugLog.debugLog(TAG, "DataLocation Collect Failed");
            return false;
        }

        return true;
    }

    /**
     * GPS Satellites リスト設定.
     *
     * @param gpsSatellitesList GPS Satellites リスト
     */
    public void setGpsSatellites(final List<Float> gpsSatellitesList) {
        // The count is the list size at the time of this call, and the list reference itself is
        // kept. A null argument throws NullPointerException at size().
        mGpsSatellitesCount = gpsSatellitesList.size();
        mGpsSatellitesList = gpsSatellitesList;
    }

    /**
     * 引継に退避.
     */
    public void setHanddown() {
        // Only references are stored, so the saved Location is the same object as the current one.
        // The positioning start and end times are not part of the saved state.
        mLocationHanddown = mLocation;
        mLocationTypeHanddown = mLocationType;
        mGpsSatellitesCountHanddown = mGpsSatellitesCount;
        mGpsSatellitesListHanddown = mGpsSatellitesList;
        mGPSTerminalTimeHanddown = mGPSTerminalTime;
    }

    /**
     * 測位情報を設定する.
     * <p>GPSで測位済みの場合はGPSの測位情報のみで更新する。</p>
     *
     * @param location デバイスの位置情報
     * @param locationType 測位種別
     */
    public void setLocationData(final Location location, final LocationMode locationType) {
        // Once a GPS fix is stored, only later GPS fixes replace it. For example, GPS followed by
        // Network keeps the GPS location and its terminal time.
        if (mLocationType == LocationMode.GPS) {
            if (locationType == LocationMode.GPS) {
                mLocation = location;
                mGPSTerminalTime = System.currentTimeMillis();
            }
        } else {
            // Before any GPS fix, every call overwrites the location, mode and terminal time. This
            // includes a switch from Network to WiFi or a null location.
            mLocation = location;
            mLocationType = locationType;
            mGPSTerminalTime = System.currentTimeMillis();
        }
        // Runs on every call, even when a non-GPS update was ignored, so the end time can be later
        // than the stored fix.
        mPositioningEndTime = System.currentTimeMillis();
    }

    /**
     * 結果が正常の場合、引継に退避した測位情報を復元する.
     *
     * @param result リザルト情報
     */
    public void setResult(final int result) {
        // Any nonzero result keeps the current data. A result of 0 restores the saved data only if
        // setHanddown stored a non-null location.
        if (result != 0) {
            return;
        }
        if (mLocationHanddown != null) {
            mLocation = mLocationHanddown;
            mLocationType = mLocationTypeHanddown;

            mGpsSatellitesCount = mGpsSatellitesCountHanddown;
            mGpsSatellitesList = mGpsSatellitesListHanddown;
            mGPSTerminalTime = mGPSTerminalTimeHanddown;

        }
    }

    /**
     * GPS受信時の端末時間取得.
     *
     * @return GPS受信時の端末時間
     */
    public long getGPSTerminalTime() {
        return mGPSTerminalTime;
    }

    /**
     * GPS衛星捕捉数取得.
     *
     * @return GPS衛星捕捉数
     */
    public int getGpsSatellitesCount() {
        return mGpsSatellitesCount;
    }

    /**
     * LocationModeを取得する.
     *
     * @return LocationMode
     */
    public String getLocationMode() {
        // Gives an empty string while the mode is still None.
        return mLocationType.getName();
    }

    /**
     * 測位終了時間取得.
     *
     * @return 測位終了時間
     */
    public String getPosisioningEndTime() {
        return UtilSystem.getDateTime15Digits(mPositioningEndTime);
    }

    /**
     * 測位開始設定時間取得.
     *
     * @return 測位開始設定時間
     */
    public String getPosisioningStartTime() {
        return UtilSystem.getDateTime15Digits(mPositioningStartTime);
    }

    /**
     * 測位時間を取得する.
     *
     * @return 測位時間
     */
    public String getTime() {
        return UtilSystem.getDateTime17Digits(mLocation.getTime());
    }

    /**
     * 測位開始要求時間を設定する.
     *
     * @param time 測位開始時間
     */
    public void setPositioningStartTime(final long time) {
        mPositioningStartTime = time;
    }

    /**
     * LocationMode enum.
     */
    public enum LocationMode {

        /** 未設定. */
        None(""),
        /** GPS. */
        GPS("GPS"),
        /** NW. */
        Network("Network"),
        /** WiFi. */
        WiFi("Wi-Fi"),
        /** Fused Location Provider. */
        Fused("Fused");

        /** 文字列. */
        private String name;

        /**
         * コンストラクタ.
         *
         * @param str 文字列
         */
        private LocationMode(final String str) {
            // WiFi maps to the text "Wi-Fi"; the other constants use their own names, and None
            // uses an empty string.
            name = str;
        }

        /**
         * 名前を取得する.
         *
         * @return 名前
         */
        public String getName() {
            return name;
        }
    }
}
