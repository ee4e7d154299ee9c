package speech;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for a layer of the map scene (drawn between the typhoon and marker layers), in MapLayerRenderer's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class SpeechSynthesizer extends EmptyOverlayLayer {

    public SpeechSynthesizer(MapRenderer renderContext) {
        super(renderContext);
    }
}
