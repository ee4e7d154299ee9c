/*
 * Wraps a native route-arrow renderer bound to one route id and styles it from a shared default
 * style when it is built. Visibility and zoom range are plain fields that the layer reads at draw
 * time. setVisible also notifies any attached listener so that the owner can react to the change.
 */
package pelmefen;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.NTNvGLRoutePelmeFen;
import com.sysazo.components.map3.type.NTZoomRange;

public final class RouteArrow {

    /**
     * One style object is shared by every instance. A width below zero in it means a
     * density-scaled default is used instead.
     */
    public static final PelmeFenStyle defaultStyle = new PelmeFenStyle();
    
	public static final NTZoomRange defaultZoomRange = new NTZoomRange(0.0F, 24.0F);
    
    
    // Fields =================================================================

    public final NTNvGLRoutePelmeFen arrow;

    public Listener listener;

    public boolean visible = true;

    /**
     * Zoom levels at which the arrow draws. The layer skips the arrow when this is null.
     */
    public NTZoomRange zoomRange = defaultZoomRange;

    
    // Initialization =========================================================
    
    public RouteArrow(Context context, long routeId)
    {
        // スタイル初期化
    	PelmeFenStyle style = defaultStyle;
        // Negative widths fall back to 6 and 4 density-independent pixels, which is 12 and 8
        // pixels at density 2.0.
        final float density = context.getResources().getDisplayMetrics().density;
        float outWidth = style.getOutWidth();
        if (outWidth < 0) {
            outWidth = 6 * density;
        }
        float inWidth = style.getInWidth();
        if (inWidth < 0) {
            inWidth = 4 * density;
        }

        // bind
        arrow = new NTNvGLRoutePelmeFen();
        arrow.setRoute(routeId);
        
        // スタイル適用
        arrow.setBodyLength(defaultStyle.getBodyLength());
        arrow.setIsPixelLength(defaultStyle.isPixelLength());
        arrow.setIsSharpArrow(defaultStyle.isSharpArrow());
        arrow.setOutlineStyle(defaultStyle.getOutColor(), outWidth);
        arrow.setInlineStyle(defaultStyle.getInColor(), inWidth);
        arrow.setIsCircleCap(defaultStyle.isRoundCap());
    }
    
    
    // Methods ================================================================
    
    /**
     * 表示状態を設定します。
     *
     * @param visible trueを設定すると描画が有効になります。
     */
    public final void setVisible(boolean visible) {
        // The listener is optional. Without one, the new value only takes effect at the next draw.
        this.visible = visible;
        if (listener != null) {
            listener.notifyChanged();
        }
    }
    
    
    // Inner ==================================================================
    
    public interface Listener {
        void notifyChanged();
    }
    
}
