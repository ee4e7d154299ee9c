/*
 * Map overlay layer that draws temperature data through a native renderer scaled to the screen
 * density. Drawing is synchronized on the layer and reports a change whenever the renderer's draw
 * returns true. Touches are never consumed, and destroying the layer destroys the renderer.
 */
package app.temperature;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.temperature.NTNvTemperatureRenderer;

import java.util.Objects;

import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;

public final class TemperatureOverlay extends BaseOverlayLayer {

    public NTNvTemperatureRenderer renderer;

    public TemperatureOverlay(Context context, MapRenderer renderContext) {
        super(renderContext);
        renderer = new NTNvTemperatureRenderer();
        // The density comes from the Context passed in, so the renderer's output matches the
        // display's pixel scale.
        renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void prepare(RenderContext rc) {
    }

    @Override
    public final synchronized void draw(RenderContext rc, MapRenderer rt) {
        MapLayerRenderer mapRenderer = (MapLayerRenderer) rt;
        // Throws NullPointerException if the map renderer has no options, before anything is
        // drawn.
        Objects.requireNonNull(mapRenderer.options);
        if (renderer.draw(rc, mapRenderer.camera, false)) {
            notifyChanged();
        }
    }

    @Override
    public final boolean handleVector(IndexedVector touch) {
        return false;
    }

    @Override
    public final void onDestroy() {
        renderer.destroy();
    }

    @Override
    public final void onUnload() {
    }
}
