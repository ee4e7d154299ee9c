package app.util;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;

/**
 * Small helpers of the map views: whether a location can be shown, and the screen density the
 * gesture handling scales by.
 */
public final class GeoUtils {

    private GeoUtils() {
    }

    /** Whether location is a usable position (not null and inside the valid range). */
    public static boolean isValidLocation(NTGeoLocation location) {
        return NTLocationUtil.isEnableLocation(location);
    }

    /** The display's density scale (1 for mdpi, 2 for xhdpi, 3 for xxhdpi), rounded. */
    public static int density(Context context) {
        return Math.round(context.getResources().getDisplayMetrics().density);
    }
}
