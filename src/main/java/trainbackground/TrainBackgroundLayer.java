package trainbackground;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for the train line background overlay, in MapLayerRenderer's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class TrainBackgroundLayer extends EmptyOverlayLayer {

    public TrainBackgroundLayer(MapRenderer renderContext) {
        super(renderContext);
    }
}
