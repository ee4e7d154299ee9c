package app.map.layer2;

/**
 * The renderer as the touch handler (state.TouchHandler) sees it: the layers reach the renderer
 * and its controller through it.
 */
public final class MapView {
    public final MapLayerRenderer renderer;

    public MapView(MapLayerRenderer renderer) {
        this.renderer = renderer;
    }
}
