package app.map.camera;

import app.geo.LocationAccuracy;
import app.map.animation.AnimationSet;
import app.map.types.TrackingMode;

/**
 * How the camera follows the own location: the mode, the last location state, and the camera and
 * marker animations running towards it.
 */
public final class TrackingController {
    public TrackingMode mode = TrackingMode.NONE;

    /** Duration in milliseconds of one tracking step. */
    public long animationDuration = 1000L;

    /** Upper zoom bound while tracking; 1000 lifts it. */
    public int zoomLimit = 1000;

    public AnimationSet cameraAnimation;
    public AnimationSet markerAnimation;

    private LocationAccuracy state = new LocationAccuracy(LocationAccuracy.EMPTY_LOCATION, Float.MIN_VALUE, Float.MIN_VALUE);

    public LocationAccuracy state() {
        return state;
    }

    public void setState(LocationAccuracy state) {
        this.state = state;
    }
}
