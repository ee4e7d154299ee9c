/*
 * MapMarker built from an icon id, with its priority taken from the given MapIconType.
 */
package map.callout;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;

public final class IconMarker extends MapMarker {
    public IconMarker(Context context, MapIconType iconType, NTGeoLocation geoLocation, int resId) {
        super(context, iconType, resId, geoLocation);
    }
}
