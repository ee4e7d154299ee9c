package app.map.layer2;

/**
 * The renderer as the touch handler (state.TouchHandler) sees it: the layers reach the renderer
 * and its controller through it.
 */
public final class MapView {
    public final MapRenderer2 renderer;

    public MapView(MapRenderer2 renderer) {
        this.renderer = renderer;
    }
}
