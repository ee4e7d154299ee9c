/*
 * Draws buildings on the map by handing each frame to a native building renderer built from the
 * given mesh loader. A frame is drawn only while a palette is set. When the palette's mode differs
 * from the last one applied, the layer stores the new mode and clears the renderer's cache before
 * drawing. Exclusion rectangles and teardown go to the same renderer. setExcludeRects, draw and
 * onDestroy synchronize on the layer, so they never run against the renderer at the same time.
 */
package app.building;

import android.graphics.Rect;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.gl.building.NTNvBuildingRenderer;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

/**
 * 建物レイヤ.
 */
@SuppressWarnings("ALL")
public final class BuildingLayer extends BaseOverlayLayer {
    //--------------------------------------------------
    // Member variable.
    //--------------------------------------------------
    /** 建物描画用オブジェクト. */
    public final NTNvBuildingRenderer renderer;
    /** 前回適用したパレットモード. */
    public int paletteMode = -1;

    //--------------------------------------------------
    // set, get.
    //--------------------------------------------------
    public INTNvPalette palette = null;

    //--------------------------------------------------
    // public method.
    //--------------------------------------------------

    /**
     * コンストラクタ.
     *
     * @param fbxLoader     メッシュローダ.
     * @param renderContext レンダーコンテキスト.
     */
    public BuildingLayer(final INTNvMeshLoader fbxLoader, final MapRenderer renderContext) {
        super(renderContext);
        renderer = new NTNvBuildingRenderer(fbxLoader);
    }

    /**
     * 非表示にする対象の矩形を設定する.
     *
     * @param rects 非表示にする対象の矩形.
     */
    public synchronized void setExcludeRects(final Rect[] rects) {
        // A null or zero-length array clears every exclusion instead of passing an empty set to
        // the renderer.
        if (rects != null && rects.length != 0) {
            renderer.setExcludes(rects);
        } else {
            renderer.clearExclude();
        }
    }

    @Override
    public synchronized void draw(final RenderContext drawContext, final MapRenderer renderContext) {
        // The camera comes from the inherited mapContext, not from the renderContext argument, and
        // the cast requires that context to be a MapLayerRenderer.
        final MapCamera projection = ((MapLayerRenderer) mapContext).camera;
        // Reading the field once means a palette cleared by another thread between the null check
        // and getMode cannot reach the mode check.
        INTNvPalette palette1 = palette;
        if (palette1 == null) {
            return;
        }

        final int paletteMode = palette1.getMode();
        if (this.paletteMode != paletteMode) {
            this.paletteMode = this.palette.getMode();
            // 表示モード変更時はキャッシュを破棄する
            renderer.clearCache();
        }

        // A true result from the renderer is passed on to listeners through notifyChanged. A false
        // result raises no notification.
        if (renderer.draw(drawContext, projection)) {
            notifyChanged();
        }
    }

    @Override
    public void prepare(RenderContext drawContext) {
    }

    @Override
    public boolean handleVector(IndexedVector vector) {
        return false;
    }

    @Override
    public synchronized void onDestroy() {
        renderer.destroy();
    }

    @Override
    public void onUnload() {

    }
}
