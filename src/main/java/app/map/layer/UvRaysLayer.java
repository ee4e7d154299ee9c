package app.map.layer;

import com.sysazo.components.map3.render.ndk.gl.uvrays.NTNvUvRaysRenderer;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;

/**
 * 紫外線情報を描画するレイヤー. メッシュとレベル毎の色は NTUvRaysManager が meshPainter に渡す.
 */
public final class UvRaysLayer extends BaseOverlayLayer {

    public final NTNvUvRaysRenderer meshPainter;

    public UvRaysLayer(MapRenderer rctx) {
        super(rctx);
        meshPainter = new NTNvUvRaysRenderer();
    }

    @Override
    public synchronized void draw(RenderContext grctx, MapRenderer rctx) {
        // The manager locks this layer while it swaps loaders or colours, so a frame never sees
        // them half changed. A renderer still loading asks for another frame.
        if (meshPainter.draw(grctx, ((MapLayerRenderer) rctx).camera)) {
            notifyChanged();
        }
    }

    @Override
    public void prepare(RenderContext grctx) {
    }

    @Override
    public boolean handleVector(IndexedVector cursor) {
        return false;
    }

    @Override
    public void onUnload() {
        meshPainter.clearDrawCache();
    }

    @Override
    public void onDestroy() {
        meshPainter.destroy();
    }
}
