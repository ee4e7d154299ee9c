package app.map.overlay;

import listeners.MapEventListener;
import app.map.control.MapController;

public final class FirstDrawListener implements MapController.DrawListener {

    public final MapDirectionLayer overlay;

    public FirstDrawListener(MapDirectionLayer overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onDraw() {
        //Do nothing
    }

    @Override
    public final void onDoneFirstDraw() {
        // mapEventListener is read at call time, so a listener set after construction still gets the
        // first-draw event.
        MapEventListener listener = overlay.mapEventListener;
        if (listener != null) {
            listener.onDoneFirstDraw();
        }
    }
}
