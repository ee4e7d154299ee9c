package state;

import app.map.layer2.LayerStateCallback;
import app.map.layer2.MapLayerRenderer;

/**
 * The layers' shared view of the renderer that owns them.
 */
public final class MapLayerState {
    public final MapLayerRenderer owner;
    public final LayerStateCallback callback;

    public MapLayerState(MapLayerRenderer owner, LayerStateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
