package app.map.marker;

/**
 * Exposes the layer to a FloorVisibilityLayer as its host.
 */
public final class MyLocationLayerListener implements FloorVisibilityLayer.Host {
    public final MyLocationLayer layer;

    public MyLocationLayerListener(MyLocationLayer layer) {
        this.layer = layer;
    }
}
