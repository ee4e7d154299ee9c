/*
 * Overlay layer that draws through a QuadRenderer using four bound values once they are set. The
 * bounds start at -1, meaning unset, and draw skips until all four differ from -1. It then
 * switches the camera to a 2D orthographic projection and passes the sky rectangle's bottom, the
 * client size and the bounds to routeDrawer. Vector events are declined, and prepare, onDestroy
 * and onUnload do nothing.
 */
package app.render.route;

import app.map.draw.QuadRenderer;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;

/**
 * 経路のレイヤ.
 */
public final class RouteOverlayLayer extends BaseOverlayLayer {

    public QuadRenderer routeDrawer = new QuadRenderer();

    /**
     * -1 marks an edge as unset; any edge still at -1 stops drawing, so a real value of exactly -1
     * also suppresses it.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RouteOverlayLayer(MapRenderer mc) {
        super(mc);

        synchronized (this) {
            this.left = -1;
            this.top = -1;
            this.right = -1;
            this.bottom = -1;

            // notifyChanged casts mapContext, so the mc given here must be a MapLayerRenderer or
            // null.
            notifyChanged();
        }
    }

    @Override
    public final void prepare(RenderContext rc) {
    }

    @Override
    public final boolean handleVector(IndexedVector vector) {
        return false;
    }

    @Override
    public final synchronized void draw(RenderContext rc, MapRenderer mc) {
        // 範囲が未設定の間は描画しない
        if (left == -1 || top == -1 || right == -1 || bottom == -1) {
            return;
        }

        // Casts the mc argument, not mapContext, so mc must be a MapLayerRenderer.
        MapCamera cam = (((MapLayerRenderer) mc).camera);
        // The projection is set before the sky rectangle and client size are read, so they are
        // taken under the 2D projection.
        cam.setProjectionOrtho2D();

        float sky = cam.getSkyRect().bottom;
        float w = cam.getClientWidth();
        float h = cam.getClientHeight();

        routeDrawer.draw(rc, cam, null, 0, sky, w, h, left, top, right, bottom);
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final synchronized void onUnload() {
    }



}
