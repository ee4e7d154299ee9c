package routelabel;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;

import app.map.layer2.MapRenderer;
import app.map.layer3.EmptyOverlayLayer;
import label.LabelCache;

/**
 * The renderer's route label layer, drawn after the callouts: route labels are placed clear of
 * the annotation labels (occupiedRects) and the callouts (calloutPlacements). Nothing in the
 * sources hands it labels, so it draws nothing and takes no touches.
 */
public final class RouteLabelLayer extends EmptyOverlayLayer {
    public final NTNvPolygonReductor polygonReductor;
    public final LabelCache occupiedRects;
    public final LabelCache calloutPlacements;

    public RouteLabelLayer(Context context, MapRenderer renderContext, NTNvPolygonReductor polygonReductor,
                           LabelCache occupiedRects, LabelCache calloutPlacements) {
        super(renderContext);
        this.polygonReductor = polygonReductor;
        this.occupiedRects = occupiedRects;
        this.calloutPlacements = calloutPlacements;
    }
}
