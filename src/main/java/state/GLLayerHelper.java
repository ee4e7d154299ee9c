package state;

import app.map.layer2.MapRenderer2;

/**
 * Helper of the renderer's GL layers; holds the renderer.
 */
public final class GLLayerHelper {
    public final MapRenderer2 renderer;

    public GLLayerHelper(MapRenderer2 renderer) {
        this.renderer = renderer;
    }
}
