package state;

import app.map.layer2.MapLayerRenderer;

/**
 * Helper of the renderer's GL layers; holds the renderer.
 */
public final class GLLayerHelper {
    public final MapLayerRenderer renderer;

    public GLLayerHelper(MapLayerRenderer renderer) {
        this.renderer = renderer;
    }
}
