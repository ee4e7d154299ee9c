/*
 * Helpers that render text or a dashed grid into new 32-bit ARGB bitmaps sized to fit, plus two
 * small integer rounding functions.
 */
package map.overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.SparseArray;

public final class BitmapUtils
{
    public final static Bitmap.Config PIXEL_CONFIG = Bitmap.Config.ARGB_8888;
    public final static BitmapUtils INSTANCE = new BitmapUtils();

    public final static SparseArray<SparseArray<Bitmap>> bitmapCache = new SparseArray<SparseArray<Bitmap>>();


    /**
     * Doubles from 2 until it reaches size: 300 gives 512, 256 gives 256, and any size of 2 or
     * less gives 2.
     */
    public static int nextPowerOfTwo(int size)
    {
        int p = 2;
        while(p < size)
        {
            p <<= 1;
        }
        return p;
    }

    public static int roundUpToEven(int value)
    {
        // Odd values go up by one, so 7 becomes 8 while 8 stays 8.
        return (value % 2 != 0) ? value + 1 : value;
    }


    /**
     * Size is measured with strokePaint when one is given so the outline fits. The stroke width is
     * added twice, once per side, and the text is offset by it on both axes. The baseline sits at
     * the ascent (plus that offset) so glyph tops reach the top edge.
     */
    public static Bitmap createTextBitmap(String text, Paint textPaint, Paint strokePaint)
    {
        int width;
        int height;
        float ty;
        float tx = 0;

        if(strokePaint != null)
        {
            Paint.FontMetrics metrics = strokePaint.getFontMetrics();
            // The stroke width is cut to a whole number before use as the offset, so a width of
            // 2.5 shifts the text by 2.
            tx = (int) strokePaint.getStrokeWidth();
            ty = Math.abs(metrics.ascent) + tx;
            // Example: stroke width 3 and a measured text width of 100 give 106 pixels.
            width = (int) strokePaint.measureText(text) + (int) strokePaint.getStrokeWidth() * 2;
            height = (int) (Math.ceil(metrics.bottom - metrics.top)) + (int) strokePaint.getStrokeWidth() * 2;
        }
        else
        {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            ty = Math.abs(metrics.ascent);
            // Kept at least 1 pixel wide so that empty text still yields a bitmap, which the even
            // rounding then turns into 2.
            width = Math.max((int) textPaint.measureText(text), 1);
            height = (int) (Math.ceil(metrics.bottom - metrics.top));
        }

        width = roundUpToEven(width);
        height = roundUpToEven(height);

        Bitmap bitmap = Bitmap.createBitmap(width, height, PIXEL_CONFIG);
        Canvas canvas = new Canvas(bitmap);

        // stroke background
        if(strokePaint != null)
        {
            // The outline is drawn first so that the fill drawn next sits on top of it.
            canvas.drawText(text, tx, ty, strokePaint);
        }

        // main text
        canvas.drawText(text, tx, ty, textPaint);

        return bitmap;
    }


    public static Bitmap createGridBitmap(int size)
    {
        Bitmap bitmap = Bitmap.createBitmap(size, size, PIXEL_CONFIG);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(0xffded7d6);

        Paint paint = new Paint();
        paint.setPathEffect(new DashPathEffect(new float[]{2, 2}, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(0xffc6bebd);

        // Integer division: a size of 256 gives 16-pixel cells, and each of the 16 cells gets a
        // dashed line on its first and last pixel row and column, so neighbouring cells show
        // paired lines. A size below 16 gives cells of 0, and every line falls on the edge. Lines
        // run from -1 to size+1 so that each one spans the whole bitmap.
        int cell = size / 16;
        for(int i = 0; i < 16; i++)
        {
            final float l = i * cell;
            final float r = (i + 1) * cell - 1;
            final float b = (i + 1) * cell - 1;

            canvas.drawLine(-1f, l, size + 1, l, paint);
            canvas.drawLine(-1f, r, size + 1, r, paint);
            canvas.drawLine(l, -1f, l, size + 1, paint);
            canvas.drawLine(b, -1f, b, size + 1, paint);
        }

        return bitmap;
    }
}
