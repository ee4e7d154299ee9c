package com.sysazo.components.positioning2.location;

import android.location.Location;

import app.gnss.LocationSample;
import provider.LocationProvider;

import java.util.List;

/**
 * 位置の取得元から測位へ、位置とセンサのデータ、取得の異常と取得元の状態を渡す.
 */
public interface LocationCallback {

    /**
     * 1回分の位置とセンサのデータを渡す. 位置が得られなかった場合、locationはnull.
     */
    void updatePosition(long timestamp, Location location, List<LocationSample> locationSamples, NTSensorData sensorData);

    /** 位置の更新要求に失敗した. */
    void notifyGpsError();

    /** 取得元(GPSまたはFused)が有効または無効になった. */
    void notifyLocationProvider(LocationProvider.LocationUpdateListener status, boolean isActive);
}
