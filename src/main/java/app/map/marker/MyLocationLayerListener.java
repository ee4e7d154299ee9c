package app.map.marker;

/**
 * Exposes the layer to GuidanceItem as its host.
 */
public final class MyLocationLayerListener implements GuidanceItem.Host {
    public final MyLocationLayer layer;

    public MyLocationLayerListener(MyLocationLayer layer) {
        this.layer = layer;
    }
}
