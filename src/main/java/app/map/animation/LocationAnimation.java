package app.map.animation;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * Animates a location along the straight line from start to end; each frame hands the current
 * location to clickListener. A null start jumps to the end.
 */
public class LocationAnimation extends MapAnimation {

    /** Takes each location of the animation. */
    public interface LocationClickListener {
        void onLocationClick(NTGeoLocation location);
    }

    public final NTGeoLocation startLocation;
    public final NTGeoLocation endLocation;
    public LocationClickListener clickListener;

    public LocationAnimation(NTGeoLocation startLocation, NTGeoLocation endLocation) {
        this.startLocation = startLocation;
        this.endLocation = endLocation;
    }

    @Override
    protected void apply(double ratio) {
        if (clickListener == null || endLocation == null) {
            return;
        }
        if (startLocation == null) {
            clickListener.onLocationClick(new NTGeoLocation(endLocation));
            return;
        }
        double latitude = startLocation.getLatitude() + (endLocation.getLatitude() - startLocation.getLatitude()) * ratio;
        double longitude = startLocation.getLongitude() + (endLocation.getLongitude() - startLocation.getLongitude()) * ratio;
        clickListener.onLocationClick(new NTGeoLocation(latitude, longitude));
    }
}
