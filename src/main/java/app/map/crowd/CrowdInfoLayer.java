/*
 * Overlay layer that hands drawing to a native crowd-info renderer, which is built with the
 * screen's display density. draw passes in the camera of the map renderer and calls notifyChanged
 * when the native draw returns true. prepare, vector handling and unload do nothing, and onDestroy
 * destroys the native renderer.
 */
package app.map.crowd;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.crowdinfo.NTNvCrowdInfoRenderer;

import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;

public final class CrowdInfoLayer extends BaseOverlayLayer {
    public NTNvCrowdInfoRenderer renderer;

    public CrowdInfoLayer(Context context, MapRenderer renderContext) {
        super(renderContext);

        renderer = new NTNvCrowdInfoRenderer();
        renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public synchronized void draw(RenderContext canvas, MapRenderer renderer) {
        // The renderer argument must be a MapLayerRenderer for its camera; a true result is reported
        // through notifyChanged.
        if (this.renderer.draw(canvas, ((MapLayerRenderer) renderer).camera, false)) {
            notifyChanged();
        }
    }

    @Override
    public void prepare(RenderContext canvas) {

    }

    @Override
    public boolean handleVector(IndexedVector vector) {
        // Returns false, so this layer never consumes a vector.
        return false;
    }

    @Override
    public void onUnload() {

    }

    @Override
    public void onDestroy() {
        renderer.destroy();
    }
}
