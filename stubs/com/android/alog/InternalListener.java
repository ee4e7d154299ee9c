/*
 * Stands in for the listener interfaces of the alog library (com.android.alog, a carrier's
 * device-log library that is not served), whose other classes stand in src/main/java: how the
 * library's threads report the end of a configuration download, a send, a collection, a
 * throughput download and a positioning to whoever started them.
 */
package com.android.alog;

import android.location.Location;

import org.json.JSONObject;

import java.util.List;

final class InternalListener {
    private InternalListener() {
    }

    interface AlogConfigDataDlResult {
        void onDownloadResult(JSONObject resultJson);
    }

    interface AlogSendEndListener {
        void onSendResult(boolean result);
    }

    interface AlogCollectionEndListener {
        void onAlogForceStop();

        void onAlogRsult(boolean result, int collectionType);
    }

    interface DownloadResultListener {
        void onConnectionStart(long time);

        boolean onConnectionEnd(long connectionTime);

        void onDownloadDSize(long dsize);

        void onDownloadedEnd(int downloadResult, long connectionTime, long downloadTime, long downloadSize,
                             int ipVer, long rtt, int errorCode);
    }

    interface LocationResultListener {
        void onGPSLocation(Location location, DataLocation.LocationMode mode);

        void onGpsSatellites(List<Float> cn0DbHzs);

        void onNetworkLocation(Location location, DataLocation.LocationMode mode);

        void onPressure(PressureData pData);

        void onFromMockProvider();

        void onHasPressure(boolean hasPressure);

        void onCollectComplete();
    }
}
