package listener;

import app.label.PointLabel;
import app.map.overlay.MapOverlay;

/**
 * A point label's click listener that keeps the overlay the label belongs to; the label hands
 * its clicks to that overlay's live camera view.
 */
public final class ListenerWrapper implements PointLabel.PointLabelListener {

    public final MapOverlay overlay;

    public ListenerWrapper(MapOverlay overlay) {
        this.overlay = overlay;
    }
}
