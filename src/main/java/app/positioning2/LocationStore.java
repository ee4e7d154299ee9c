/*
 * Persists the last location and datum in the private "libra_location_dao" shared preferences.
 * Both writers are synchronized on the store and use apply, so the disk write happens
 * asynchronously.
 */
package app.positioning2;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

public final class LocationStore {
    public SharedPreferences prefs;

    public LocationStore(Context context) {
        this.prefs = context.getSharedPreferences("libra_location_dao", Context.MODE_PRIVATE);
    }

    public synchronized boolean saveLocation(NTGeoLocation ntLocation) {
        if (!ntLocation.existValue()) {
            return false;
        }
        // Stored as one "latitude,longitude" string in milliseconds of arc under the "location"
        // key, replacing the previous one.
        String coords = ntLocation.getLatitudeMillSec() + "," + ntLocation.getLongitudeMillSec();
        prefs.edit().putString("location", coords).apply();
        return true;
    }

    public synchronized void saveDatum(NTDatum datum) {
        prefs.edit().putInt("datum", datum.getValue()).apply();
    }
}
