package app.map.layer2;

import map.indoor.IndoorDataLoader;

/**
 * The renderer's listener of indoor data loading.
 */
public final class IndoorLoaderListener implements IndoorDataLoader.IndoorListener {
    public final MapRenderer2 renderer;

    public IndoorLoaderListener(MapRenderer2 renderer) {
        this.renderer = renderer;
    }
}
