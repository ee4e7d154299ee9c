package routesegment;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer3.BaseOverlayLayer;

/**
 * The renderer's layer for the route segment overlay, in MapRenderer2's draw order. Nothing in the sources hands it
 * data to draw, so it draws nothing and takes no touches.
 */
public final class RouteSegmentLayer extends BaseOverlayLayer {

    public RouteSegmentLayer(MapRenderer renderContext) {
        super(renderContext);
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
