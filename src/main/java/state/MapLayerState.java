package state;

import app.map.layer2.LayerStateCallback;
import app.map.layer2.MapRenderer2;

/**
 * The layers' shared view of the renderer that owns them.
 */
public final class MapLayerState {
    public final MapRenderer2 owner;
    public final LayerStateCallback callback;

    public MapLayerState(MapRenderer2 owner, LayerStateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
