/*
 * Overlay layer that hands road drawing to a native road renderer, drawing nothing until a palette
 * is assigned and drawing with the map renderer's camera.
 */
package app.road.layer;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.gl.road.NTNvRoadRenderer;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapLayerRenderer;
import app.map.layer2.MapRenderer;
import app.map.layer3.BaseOverlayLayer;

public final class RoadLayer extends BaseOverlayLayer {
    public INTNvPalette palette;
    public final NTNvRoadRenderer roadRenderer;

    public RoadLayer(INTNvMeshLoader meshLoader, MapRenderer renderContext2) {
        super(renderContext2);
        roadRenderer = new NTNvRoadRenderer(meshLoader);
        // The layer starts disabled, so it stays inactive until something enables it.
        setEnabled(false);
    }

    @Override
    public final void draw(RenderContext drawContext, MapRenderer renderContext2) {
        // The field is read once into a local so the null check and the draw call use the same
        // palette, even if the field is changed meanwhile.
        INTNvPalette palette = this.palette;
        if (palette == null) return;
        roadRenderer.draw(drawContext, ((MapLayerRenderer) renderContext2).camera, palette);
    }

    @Override
    public final void prepare(RenderContext drawContext) {
    }

    @Override
    public final boolean handleVector(IndexedVector touchPosition) {
        return false;
    }

    @Override
    public final void onDestroy() {
        roadRenderer.destroy();
    }

    @Override
    public final void onUnload() {
        // Unloading only clears the renderer's painter, while onDestroy releases the renderer
        // itself.
        roadRenderer.clearPainter();
    }
}
