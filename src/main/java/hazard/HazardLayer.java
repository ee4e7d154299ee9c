package hazard;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for the hazard area overlay, in MapLayerRenderer's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class HazardLayer extends EmptyOverlayLayer {

    public HazardLayer(MapRenderer renderContext) {
        super(renderContext);
    }
}
