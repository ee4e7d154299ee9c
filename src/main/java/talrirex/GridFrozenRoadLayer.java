/*
 * Overlay layer that hands all drawing to an NTNvGridFrozenRoadRenderer. The renderer is given the
 * display density at construction and per-surface colors through applyColors. draw and applyColors
 * are synchronized on the layer, so a color update never interleaves with a frame. onDestroy
 * destroys the renderer.
 */
package talrirex;

import android.content.Context;
import android.graphics.Color;

import com.sysazo.components.map3.render.ndk.gl.gridfrozenroad.NTNvGridFrozenRoadRenderer;

import java.util.Map;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.types.RoadSurface;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

public final class GridFrozenRoadLayer extends BaseOverlayLayer {
    public NTNvGridFrozenRoadRenderer renderer;

    public GridFrozenRoadLayer(Context context, MapRenderer renderContext) {
        super(renderContext);

        this.renderer = new NTNvGridFrozenRoadRenderer();
        this.renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void prepare(RenderContext context) {
    }

    @Override
    public final synchronized void draw(RenderContext drawContext, MapRenderer renderContext) {
        NTNvGridFrozenRoadRenderer renderer = this.renderer;
        // The cast assumes the render context is a MapLayerRenderer.
        MapCamera camera = ((MapLayerRenderer)renderContext).camera;

        // A true result from the renderer makes the layer call notifyChanged.
        if (renderer.draw(drawContext, camera, false)) {
            this.notifyChanged();
        }
    }

    @Override
    public final boolean handleVector(IndexedVector indexedVector) {
        return false;
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
        this.renderer.destroy();
    }

    public final synchronized void applyColors(Map<RoadSurface, Integer> colors) {
        for (Map.Entry<RoadSurface, Integer> entry : colors.entrySet()) {
            Integer n = entry.getValue();
            // Each ARGB color int is split into its channels and keyed by the surface's code. A
            // null map value would fail when it is unboxed.
            this.renderer.setColor(entry.getKey().code, Color.alpha(n), Color.red(n), Color.green(n), Color.blue(n));
        }
    }
}
