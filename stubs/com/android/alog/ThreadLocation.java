/*
 * Stands in for the positioning thread of the alog library (com.android.alog, a carrier's
 * device-log library that is not served), whose other classes stand in src/main/java. A device
 * stand-in: the thread ends without a position, so the collection that started it goes on to its
 * own timeout. The value check accepts a location with a latitude and longitude in range, other
 * than 0/0, and (for a passive one) a positive accuracy.
 */
package com.android.alog;

import android.content.Context;
import android.location.Location;

final class ThreadLocation extends Thread {

    private final int mLogType;
    private InternalListener.LocationResultListener mResultListener;

    ThreadLocation(Context context, int logType) {
        super("ThreadLocation");
        mLogType = logType;
    }

    void setResultListener(InternalListener.LocationResultListener listener) {
        mResultListener = listener;
    }

    void clearResultListener() {
        mResultListener = null;
    }

    void clearInstance() {
        interrupt();
    }

    @Override
    public void run() {
        DebugLog.debugLog("ThreadLocation", "no positioning here, log type " + mLogType);
    }

    static boolean checkLocationValue(Location location, boolean isPassive) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        if (lat < -90 || lat > 90 || lon < -180 || lon > 180 || (lat == 0 && lon == 0)) {
            return false;
        }
        return !isPassive || (location.hasAccuracy() && location.getAccuracy() > 0);
    }
}
