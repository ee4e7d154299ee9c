/*
 * Contract for a location source that feeds positions to a callback between start and stop;
 * isRunning reports that state, and destroy ends its use for good.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

/**
 * 測位へ位置を渡す位置の取得元. startからstopまでの間、位置をcallbackへ渡す.
 */
public interface LocationEngine {

    /** 最後に得た位置. 無ければnull. */
    Location getLastLocation();

    /** requestの間隔で位置の取得を始める. 位置はlooperのスレッドでcallbackへ渡る. */
    void start(LocationRequest request, Looper looper, LocationCallback callback);

    /** 位置の取得を止める. 再びstartできる. */
    void stop();

    boolean isRunning();

    /** 資源を放す. 以後は使えない. */
    void destroy();
}
