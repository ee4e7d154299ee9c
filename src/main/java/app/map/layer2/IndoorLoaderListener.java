package app.map.layer2;

import map.indoor.IndoorDataLoader;

/**
 * The renderer's listener of indoor data loading.
 */
public final class IndoorLoaderListener implements IndoorDataLoader.IndoorListener {
    public final MapLayerRenderer renderer;

    public IndoorLoaderListener(MapLayerRenderer renderer) {
        this.renderer = renderer;
    }
}
