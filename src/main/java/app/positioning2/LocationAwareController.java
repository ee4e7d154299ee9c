/*
 * Base for positioning controllers that hold the location service, a datum, and the starter and
 * dynamic settings exchanged through SettingVisitor. getLastLocation reads the GPS provider's last
 * fix, converts it to the controller's datum, and caches both the location and the datum in a
 * LocationStore. When no fix is available, it rebuilds the location from that cache and converts
 * it across datums as needed. Settings pass through copy constructors on the way in and out. Of
 * the setters, only setDynamicSetting also pushes the new value to the subclass through
 * applyDynamicSetting.
 */
package app.positioning2;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

import settings.PositionSettings;
import settings.PositioningSetting;
import settings.SettingVisitor;
import logging.AppLog;

public abstract class LocationAwareController implements SettingVisitor {
    public static final String TAG = AppLog.tagFor(LocationAwareController.class);

    public final NavigationConfig config;
    public final LocationStore locationCache;
    public final LocationManager locationManager;
    public final TravelMode transport;
    public final NTDatum datum;
    /**
     * Null until setStarterSetting runs; getStarterSetting falls back to defaultStarterSetting
     * while it is null.
     */
    public PositionSettings starterSetting;
    public boolean ready;
    public boolean enabled;
    public Listener listener;
    public PositionSettings defaultStarterSetting = new PositionSettings();
    public PositioningSetting dynamicSetting;

    public LocationAwareController(Context context,
                                   TravelMode transport,
                                   NavigationConfig config,
                                   NTDatum datum) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationCache = new LocationStore(context);
        this.transport = transport;
        this.config = config;
        this.datum = datum;
    }

    @Override
    public final void setDynamicSetting(AbsLibraDynamicSetting dynamicSetting) {
        // The parameter is reassigned to a new copy, so the stored field and the value given to
        // applyDynamicSetting are that same copy, not the caller's object.
        dynamicSetting = new PositioningSetting((PositioningSetting) dynamicSetting);
        this.dynamicSetting = (PositioningSetting) dynamicSetting;
        applyDynamicSetting((PositioningSetting) dynamicSetting);
    }

    /**
     * Returns a location in this controller's datum, or null when neither the GPS provider nor the
     * cache has one. A RuntimeException from the location manager, such as a SecurityException
     * when location permission is missing, is logged and treated as having no fix.
     */
    public final NTGeoLocation getLastLocation() {
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                NTGeoLocation result = new NTGeoLocation(location.getLatitude(), location.getLongitude());
                // Only a Tokyo-datum controller converts the fix; for any other datum the
                // coordinates are used as read.
                if (datum == NTDatum.TOKYO) {
                    result = NTLocationUtil.changedLocationTokyo(result);
                }
                // The datum is saved next to the location, so the fallback below can tell which
                // datum the cached value uses.
                locationCache.saveLocation(result);
                locationCache.saveDatum(datum);
                return result;
            }
        } catch (RuntimeException exception) {
            AppLog.logWarningWithCause(TAG, exception);
        }

        // Fall back to the saved location, kept as two comma-separated integers.
        NTGeoLocation location;
        synchronized (locationCache) {
            SharedPreferences preferences = locationCache.prefs;
            location = null;
            String saved = preferences.getString("location", null);
            if (!TextUtils.isEmpty(saved)) {
                String[] parts = saved.split(",");
                // Only a value with exactly two parts is used, and a sign, decimal point or other
                // character in either part leaves the location null. For example, "123,456" yields
                // the integers 123 and 456.
                if (parts.length == 2 && TextUtils.isDigitsOnly(parts[0]) && TextUtils.isDigitsOnly(parts[1])) {
                    location = new NTGeoLocation(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                }
            }
        }
        if (location != null) {
            NTDatum savedDatum;
            synchronized (locationCache) {
                SharedPreferences preferences = locationCache.prefs;
                // A missing datum entry defaults to Tokyo, and when NTDatum.get returns null for
                // the stored value, Tokyo is used as well.
                savedDatum = NTDatum.get(preferences.getInt("datum", NTDatum.TOKYO.getValue()));
                if (savedDatum == null) {
                    savedDatum = NTDatum.TOKYO;
                }
            }
            // Convert when the saved location uses another datum.
            if (datum != savedDatum) {
                if (datum == NTDatum.TOKYO) {
                    location = NTLocationUtil.changedLocationTokyo(location);
                } else {
                    location = NTLocationUtil.changedLocationWGS(location);
                }
            }
        }
        return location;
    }

    /**
     * Builds a new PositionSettings from the value that was set, or from the default when none was
     * set.
     */
    @Override
    public final AbsLibraStarterSetting getStarterSetting() {
        PositionSettings starterSetting = this.starterSetting != null
                ? this.starterSetting : defaultStarterSetting;
        return new PositionSettings(starterSetting);
    }

    /**
     * Stores a copy only; unlike setDynamicSetting, it does not call applyStarterSetting. Any
     * argument that is not a PositionSettings throws ClassCastException at the cast.
     */
    @Override
    public final void setStarterSetting(AbsLibraStarterSetting starterSetting) {
        this.starterSetting = new PositionSettings((PositionSettings) starterSetting);
    }

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting() {
        return new PositioningSetting(dynamicSetting);
    }

    public abstract void applyStarterSetting(PositionSettings starterSetting);

    public abstract void applyDynamicSetting(PositioningSetting dynamicSetting);

    public abstract void onRouteResult(com.sysazo.components.routesearch.route.RouteResultStore routeResult, NTRoutePosition position);

    public abstract void startGuidance();

    public abstract void stopGuidance();

    public abstract boolean isGuiding();

    public abstract boolean isRouteSearching();

    public abstract void reset();

    public abstract boolean matchesRoadType(RoadType roadType);

    /**
     * Adds nothing to ConfigListener; in LibraService a single PlayerStatusForwarder is assigned
     * to both this listener and the config's listener.
     */
    public interface Listener extends NavigationConfig.ConfigListener {
    }
}
