package app.map.layer2;

/**
 * The callback that the renderer's layer state (state.MapLayerState) holds; it knows the
 * renderer.
 */
public final class LayerStateCallback {
    public final MapLayerRenderer renderer;

    public LayerStateCallback(MapLayerRenderer renderer) {
        this.renderer = renderer;
    }
}
