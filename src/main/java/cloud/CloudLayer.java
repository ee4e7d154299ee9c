package cloud;

import android.content.Context;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;

/**
 * The renderer's layer for the cloud cover overlay, in MapLayerRenderer's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class CloudLayer extends EmptyOverlayLayer {

    public CloudLayer(Context context, MapRenderer renderContext) {
        super(renderContext);
    }
}
