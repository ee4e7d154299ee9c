package routesegment;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for the route segment overlay, in MapLayerRenderer's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class RouteSegmentLayer extends EmptyOverlayLayer {

    public RouteSegmentLayer(MapRenderer renderContext) {
        super(renderContext);
    }
}
