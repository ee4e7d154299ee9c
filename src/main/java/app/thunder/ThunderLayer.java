/*
 * Map overlay layer that delegates thunder drawing to a native thunder renderer. The constructor
 * sizes the renderer to the screen density. Each draw passes the layer's camera to the renderer
 * and reports a change when the renderer asks for one. Input is never consumed, and onDestroy
 * releases the renderer.
 */
package app.thunder;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.thunder.NTNvThunderRenderer;

import java.util.Objects;

import app.map.layer2.MapCamera;
import com.sysazo.map.MapContext;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.map.draw.RenderContext;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

public final class ThunderLayer extends BaseOverlayLayer {

    public NTNvThunderRenderer renderer;

    public ThunderLayer(Context context, MapRenderer states) {
        super(states);
        renderer = new NTNvThunderRenderer();
        // Density comes from the context's display metrics, so drawing scales with screen density.
        renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void prepare(RenderContext rc) {
    }

    @Override
    public final synchronized void draw(RenderContext rc, MapRenderer drawContext) {
        // The cast assumes drawContext is a MapLayerRenderer; any other MapContext throws
        // ClassCastException.
        MapCamera camera = ((MapLayerRenderer) drawContext).camera;
        // Fails with NullPointerException when the layer renderer has no options set, before
        // anything is drawn.
        Objects.requireNonNull(((MapLayerRenderer) drawContext).options);
        // notifyChanged runs only when the renderer's draw returns true.
        if (renderer.draw(rc, camera, false)) {
            notifyChanged();
        }
    }

    @Override
    public final boolean handleVector(IndexedVector event) {
        // Returning false leaves every vector event to other handlers.
        return false;
    }

    @Override
    public final void onDestroy() {
        // After this call the renderer is released, so no further draw should reach it.
        renderer.destroy();
    }
}
