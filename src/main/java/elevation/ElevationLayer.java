/*
 * Draws an elevation overlay through a renderer held in a public field that may be null, and draw
 * and onDestroy do nothing until it is set. Drawing is synchronized on the layer. Touch input is
 * never consumed, and prepare and onUnload do nothing.
 */
package elevation;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.elevation.NTNvElevationRenderer;

import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;

public final class ElevationLayer extends BaseOverlayLayer {
    public Context context;
    public NTNvElevationRenderer elevationRenderer;

    public ElevationLayer(Context context, MapRenderer renderContext) {
        super(renderContext);
        this.context = context;
    }

    @Override
    public final void prepare(RenderContext glContext) {
    }

    @Override
    public final synchronized void draw(RenderContext glContext, MapRenderer renderContext) {
        // Until elevationRenderer is assigned from outside, each frame returns here and draws
        // nothing.
        if (elevationRenderer == null) {
            return;
        }

        // renderContext must be a MapLayerRenderer, or the cast throws. A true result from the
        // renderer is passed on as notifyChanged.
        if (elevationRenderer.draw(glContext, ((MapLayerRenderer)renderContext).camera, false)) {
            notifyChanged();
        }
    }

    @Override
    public final void onDestroy() {
        if (elevationRenderer == null) {
            return;
        }

        // Only a renderer that has been assigned is destroyed; a layer that never got one has
        // nothing to release.
        elevationRenderer.destroy();
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final boolean handleVector(IndexedVector touchPoint) {
        return false;
    }
}
