/*
 * Wraps the system LocationManager to check whether the device has a GPS provider.
 */
package provider;

import android.content.Context;
import android.location.LocationManager;

/**
 * 端末のGPSによる位置の取得元. LocationManagerの"gps"プロバイダを使う.
 */
public final class GpsLocationSource {

    public final LocationManager locationManager;

    public GpsLocationSource(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** 端末に"gps"プロバイダがあればtrue. */
    public boolean isAvailable() {
        // getAllProviders also lists disabled providers, so GPS switched off by the user still
        // counts as available.
        return locationManager != null && locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
    }
}
