/*
 * Base for map layers: it holds the GL context, gives empty defaults for the resume, suspend,
 * pause and update hooks, and requires only onInitialize.
 */
package app.map.palette;

import com.sysazo.components.map3.render.NTMapGLContext;

import app.map.layer2.MapLayerRenderer;
import app.map.layer2.MapRenderer;

public abstract class LayerBase {
    public final NTMapGLContext context;

    public abstract void onInitialize();

    public void onResume() {
    }

    public void onSuspend() {
    }

    public void onPause() {
    }

    public void onUpdate(MapRenderer renderContext) {
    }

    public LayerBase(NTMapGLContext context) {
        this.context = context;
    }

    /**
     * Resets the controller of the context's map settings renderer.
     */
    public final void refresh() {
        MapLayerRenderer controller = this.context.mapSettings;
        controller.resetController();
    }
}
