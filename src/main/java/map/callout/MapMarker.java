/*
 * Common base for map markers that sets location, icon and priority on the Marker base and keeps
 * the MapIconType.
 */
package map.callout;

import android.content.Context;
import android.graphics.Bitmap;

import app.map.marker.Marker;

import com.sysazo.components.common.location.NTGeoLocation;

public abstract class MapMarker extends Marker {
    public final MapIconType iconType;

    /**
     * iconType must be non-null, since its priority is read before the field is stored.
     */
    public MapMarker(Context context, MapIconType iconType, int resId, NTGeoLocation geoLocation) {
        super(context);
        setLocation(geoLocation);
        setIconId(resId);
        setPriority(iconType.priority);
        this.iconType = iconType;
    }

    /**
     * Same steps as the other constructor, but with a Bitmap icon.
     */
    public MapMarker(Context context, MapIconType iconType, Bitmap iconBitmap, NTGeoLocation geoLocation) {
        super(context);
        setLocation(geoLocation);
        setIconBitmap(iconBitmap);
        setPriority(iconType.priority);
        this.iconType = iconType;
    }
}
