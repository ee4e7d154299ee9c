/*
 * Base for map overlay layers that gates input and drawing on two flags. The final onTouchEvent
 * and onVectorEvent forward to the overridable handleTouch and handleVector only while enabled.
 * dispatchDraw calls draw only when the layer is not paused and is enabled. setEnabled calls
 * notifyChanged only on a real change, and notifyChanged resets the controller of mapContext.
 * Subclasses still supply prepare, onDestroy and onUnload from OverlayLayer.
 */
package app.map.layer3;

import android.view.MotionEvent;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

/**
 * レイヤの共通基底クラス.
 */
public abstract class BaseOverlayLayer implements OverlayLayer {

    /**
     * May be null, as OverlayLayerList passes; notifyChanged then does nothing.
     */
    public final MapRenderer mapContext;

    public boolean enabled = true; // 有効ならtrue
    public boolean paused = false; // 一時停止中ならtrue

    public BaseOverlayLayer(MapRenderer mc) {
        this.mapContext = mc;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent pointer) {
        // Short-circuits, so a disabled layer returns false without calling handleTouch and a
        // caller such as OverlayLayerList moves on to the next layer.
        return enabled && handleTouch(pointer);
    }

    /**
     * Default consumes nothing; subclasses return true to stop further dispatch.
     */
    public boolean handleTouch(MotionEvent pointer) {
        return false;
    }

    @Override
    public final boolean onVectorEvent(IndexedVector vector) {
        return enabled && handleVector(vector);
    }

    /**
     * Unlike handleTouch, every subclass must implement this.
     */
    public abstract boolean handleVector(IndexedVector vector);

    @Override
    public final void dispatchDraw(RenderContext rc, MapRenderer mc) {
        // Both flags must allow drawing: paused true or enabled false skips draw.
        if (paused) {
            return;
        }
        if (enabled) {
            draw(rc, mc);
        }
    }

    public abstract void draw(RenderContext rc, MapRenderer mc);

    /**
     * Skipped when mapContext is null. Otherwise mapContext must be a MapLayerRenderer, or the cast
     * throws.
     */
    public final void notifyChanged() {
        if (mapContext != null) {
            ((MapLayerRenderer) mapContext).resetController();
        }
    }

    public void setEnabled(boolean enabled) {
        // Same value returns early, so notifyChanged fires only on an actual toggle.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        notifyChanged();
    }
}
