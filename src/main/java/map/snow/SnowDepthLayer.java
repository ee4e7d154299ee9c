/*
 * An overlay map layer that hands drawing to a native snow-depth renderer set up with the display
 * density, and calls notifyChanged when that renderer reports a change. It ignores vector input
 * and destroys the renderer in onDestroy.
 */
package map.snow;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.snowdepth.NTNvSnowDepthRenderer;

import java.util.Objects;


import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;

import app.map.input.IndexedVector;

import app.map.layer3.BaseOverlayLayer;

public final class SnowDepthLayer extends BaseOverlayLayer {
    public NTNvSnowDepthRenderer snowRenderer;

    public SnowDepthLayer(Context context, MapRenderer renderCtx) {
        super(renderCtx);

        this.snowRenderer = new NTNvSnowDepthRenderer();
        this.snowRenderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final synchronized void draw(RenderContext gl, MapRenderer renderCtx) {
        NTNvSnowDepthRenderer renderer = this.snowRenderer;
        MapCamera camera = ((MapLayerRenderer) renderCtx).camera;
        Objects.requireNonNull(((MapLayerRenderer) renderCtx).options);
        // A true result from the renderer is passed on through notifyChanged.
        if (renderer.draw(gl, camera, false)) {
            notifyChanged();
        }
    }

    @Override
    public final boolean handleVector(IndexedVector indexedPoints) {
        return false;
    }

    @Override
    public final void onDestroy() {
        this.snowRenderer.destroy();
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void prepare(RenderContext gl) {
    }
}
