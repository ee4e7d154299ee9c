package callout;

import android.content.Context;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer3.BaseOverlayLayer;
import gl.GlResources;
import label.LabelCache;

/**
 * The renderer's callout layer, drawn after the annotation layer: callouts are placed clear of
 * the annotation labels (labelRects), and the places they take are kept in placements for the
 * route labels drawn after them. Nothing in the sources hands it callouts, so it draws nothing and
 * takes no touches.
 */
public final class CalloutLayer extends BaseOverlayLayer {
    public final LabelCache labelRects;
    public final GlResources glResources;
    public final LabelCache placements = new LabelCache(256);

    public CalloutLayer(Context context, MapRenderer renderContext, LabelCache labelRects, GlResources glResources) {
        super(renderContext);
        this.labelRects = labelRects;
        this.glResources = glResources;
    }

    @Override
    public final void prepare(RenderContext rc) {
    }

    @Override
    public final void draw(RenderContext rc, MapRenderer mc) {
        placements.clear();
    }

    @Override
    public final boolean handleVector(IndexedVector vector) {
        return false;
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
    }
}
