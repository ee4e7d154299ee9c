package trafficinfo;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for the traffic information overlay, in MapLayerRenderer's draw order.
 * Nothing in the sources hands it data to draw, so it draws nothing and takes no touches.
 */
public final class TrafficInfoLayer extends EmptyOverlayLayer {

    public TrafficInfoLayer(MapRenderer renderContext) {
        super(renderContext);
    }
}
