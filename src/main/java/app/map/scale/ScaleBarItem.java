/*
 * Pairs one scale step with the caption texture that shows it. loadTexture renders the step's text
 * to a bitmap with the fill and outline paints, uploads it as a TextureHandler and then recycles
 * the bitmap. The texture stays null until loadTexture runs, and the owning layer releases it.
 */
package app.map.scale;

import android.graphics.Bitmap;
import android.graphics.Paint;

import app.map.draw.RenderContext;

import app.geo.ScaledDecimal;

import map.overlay.BitmapUtils;
import map.overlay.TextureHandler;

public final class ScaleBarItem {
    public TextureHandler texture;
    public ScaledDecimal step;

    public ScaleBarItem(ScaledDecimal scaledDecimal) {
        this.step = scaledDecimal;
    }

    public final void loadTexture(RenderContext context, Paint textPaint, Paint strokePaint) {
        String text = this.step.toString();
        Bitmap textBitmap = BitmapUtils.createTextBitmap(text, textPaint, strokePaint);

        this.texture = new TextureHandler(context, textBitmap);

        textBitmap.recycle();
    }

    public final boolean hasTexture() {
        return this.texture != null;
    }
}
