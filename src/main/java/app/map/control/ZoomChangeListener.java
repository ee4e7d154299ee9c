/*
 * Forwards an angle-shape click to the core as a zoom change, passing the stored pair as mode,
 * without animation and while holding the engine lock.
 */
package app.map.control;

import kotlin.Pair;

import app.map.animation.AngleSegmentShape;

public final class ZoomChangeListener implements AngleSegmentShape.AngleClickListener {

    public final MapControllerCore core;
    public final Pair mode;

    public ZoomChangeListener(MapControllerCore owner, Pair mode) {
        this.core = owner;
        this.mode = mode;
    }

    @Override
    public final void onAngleClick(double zoom) {
        this.core.lockEngine();
        this.core.setZoom((float) zoom, this.mode, false);
        this.core.unlockEngine();
    }
}
