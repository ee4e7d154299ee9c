package rainfall;

import android.content.Context;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for the rainfall overlay, in MapLayerRenderer's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class RainfallLayer extends EmptyOverlayLayer {

    public RainfallLayer(Context context, MapRenderer renderContext) {
        super(renderContext);
    }
}
