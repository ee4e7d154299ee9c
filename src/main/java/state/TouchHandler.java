package state;

import app.map.layer2.MapView;

/**
 * What touch handling layers reach the renderer through.
 */
public final class TouchHandler {
    public final MapView view;

    public TouchHandler(MapView view) {
        this.view = view;
    }
}
