/*
 * Routes map view settings calls onto a BaseMapSurfaceRenderer. Only the touch listener setter and
 * reset have any effect; the other setters and release do nothing.
 */
package egl.render;

import app.map.control.MapController;
import app.map.types.MapViewType;
import app.map.view.MapViewSettings;

public final class MapControlAdapter implements MapViewSettings {
    public final BaseMapSurfaceRenderer renderer;

    public MapControlAdapter(BaseMapSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void setTouchDirectionEnabled(boolean z) {
    }

    @Override
    public final void setTouchTiltEnabled(boolean z) {
    }

    @Override
    public final void setMapViewType(MapViewType mapViewType) {
    }

    @Override
    public final void setOnMapTouchListener(MapController.TouchGestureListener mapTouchListener) {
        // Replaces any earlier listener on the renderer; the value is stored as passed.
        this.renderer.touchListener = mapTouchListener;
    }

    @Override
    public final void setOnMapLayoutListener(MapController.OverlayTag overlayTag) {

    }

    @Override
    public final void reset() {
        FlingController flingController = this.renderer.flingController;
        // Locks the shared scroller so the stop does not interleave with other code holding the
        // same lock; forceFinished runs only while a scroll is still in progress.
        synchronized (flingController.scroller) {
            if (!flingController.scroller.isFinished()) {
                flingController.scroller.forceFinished(true);
            }
        }
    }

    @Override
    public final void release() {
    }
}
