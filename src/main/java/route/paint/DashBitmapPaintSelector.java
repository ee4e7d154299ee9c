/*
 * Painter cache entry that yields a dashed route stroke built from a bitmap and width supplied by
 * the caller.
 */
package route.paint;

import android.graphics.Bitmap;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeDashPainter;
import app.route.overlay.PainterCache;

/**
 * 経路色：破線
 */
public final class DashBitmapPaintSelector extends PainterCache {

    public final Bitmap dashBitmap;
    public final float dashWidth;

    public DashBitmapPaintSelector(Bitmap dashBitmap, float dashWidth) {
        this.dashBitmap = dashBitmap;
        this.dashWidth = dashWidth;
    }

    @Override
    public final INTNvGLStrokePainter createPainter() {
        return new NTNvGLStrokeDashPainter(dashBitmap, dashWidth);
    }
}
