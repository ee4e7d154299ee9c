package congestion;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for the traffic congestion overlay, in MapLayerRenderer's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class CongestionLayer extends EmptyOverlayLayer {

    public CongestionLayer(MapRenderer renderContext) {
        super(renderContext);
    }
}
