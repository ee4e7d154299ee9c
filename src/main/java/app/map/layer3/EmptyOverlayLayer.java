package app.map.layer3;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;

/**
 * A layer of MapLayerRenderer's draw order that nothing in the sources hands data to draw: it draws nothing, takes no
 * vectors and holds nothing to unload or destroy.
 */
public abstract class EmptyOverlayLayer extends BaseOverlayLayer {

    protected EmptyOverlayLayer(MapRenderer mc) {
        super(mc);
    }

    @Override
    public final void prepare(RenderContext rc) {
    }

    @Override
    public final void draw(RenderContext rc, MapRenderer mc) {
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
