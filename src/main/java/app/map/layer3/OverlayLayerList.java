/*
 * Composite layer that keeps child OverlayLayers in insertion order and fans each call out to
 * them. prepare, draw, onDestroy and onUnload reach the children first to last, so later-added
 * layers draw over earlier ones. Touch and vector events go last to first and stop at the first
 * child that returns true. Its own enabled and paused flags gate the whole group. It hands a null
 * MapRenderer to the base, so notifyChanged on the list does nothing.
 */
package app.map.layer3;

import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.ListIterator;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;

/**
 * レイヤの登録をリストで保持するレイヤ.
 */
public final class OverlayLayerList extends BaseOverlayLayer {
    /**
     * Index 0 is the bottom layer; do not add or remove from within a child callback while a loop
     * here runs, since LinkedList iterators are fail-fast.
     */
    public final LinkedList<OverlayLayer> layers = new LinkedList<>();

    public OverlayLayerList() {
        super(null);
    }

    /**
     * 各レイヤについて描画準備を行う.
     *
     * @param rc 描画用リソース.
     */
    @Override
    public final void prepare(RenderContext rc) {
        for (OverlayLayer layer : layers) {
            layer.prepare(rc);
        }
    }

    /**
     * 各レイヤ内について描画処理を行う.
     *
     * @param rc 描画用リソース.
     * @param mc 地図の描画コンテキスト.
     **/
    @Override
    public final void draw(RenderContext rc, MapRenderer mc) {
        // Goes through each child's dispatchDraw, so each child's own enabled and paused flags
        // still apply.
        for (OverlayLayer layer : layers) {
            layer.dispatchDraw(rc, mc);
        }
    }

    /**
     * TouchEvent を通知する.
     *
     * @param pointer タッチ情報.
     * @return イベントを消化した場合は true.
     */
    @Override
    public final boolean handleTouch(MotionEvent pointer) {
        // 後乗せが優先
        for (ListIterator<OverlayLayer> it = layers.listIterator(layers.size()); it.hasPrevious(); ) {
            // With layers [A, B, C], C is asked first; B is asked only if C returns false, and A
            // only if both decline.
            if (it.previous().onTouchEvent(pointer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean handleVector(IndexedVector vector) {
        // Same newest-first order as touches.
        for (ListIterator<OverlayLayer> it = layers.listIterator(layers.size()); it.hasPrevious(); ) {
            if (it.previous().onVectorEvent(vector)) {
                return true;
            }
        }
        return false;
    }

    // インスタンス破棄時のイベントを通知
    @Override
    public final void onDestroy() {
        for (OverlayLayer layer : layers) {
            layer.onDestroy();
        }
    }

    // アンロードを各レイヤに通知
    @Override
    public final void onUnload() {
        for (OverlayLayer layer : layers) {
            layer.onUnload();
        }
    }

    // レイヤの後乗せ
    public final void addLayer(OverlayLayer layer) {
        // Null is ignored, but duplicates are not checked, so a layer added twice receives every
        // call twice.
        if (layer != null) {
            layers.add(layer);
        }
    }

    /**
     * Compares with equals, as LinkedList.contains does.
     */
    public final boolean containsLayer(OverlayLayer layer) {
        return layers.contains(layer);
    }

    // レイヤの削除
    public final void removeLayer(OverlayLayer layer) {
        // Removes only the first occurrence and is a no-op when the layer is absent.
        layers.remove(layer);
    }

}
