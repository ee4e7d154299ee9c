package app.map.images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Images of the marker callouts drawn by code.
 */
public final class CalloutImages {

    /** Side of the loading image in dp. */
    private static final float LOADING_SIZE_DP = 32.0f;
    /** Width of the loading arc in dp. */
    private static final float LOADING_STROKE_DP = 4.0f;

    private CalloutImages() {
    }

    /**
     * The placeholder shown while a callout's 3D model loads: an open ring (three quarters of a
     * circle) that the marker turns a little every frame, so it reads as a spinner. For example,
     * density 2.0 gives a 64 px square.
     */
    public static Bitmap create(float density) {
        int size = Math.max(1, (int) (LOADING_SIZE_DP * density));
        float stroke = LOADING_STROKE_DP * density;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.argb(200, 96, 96, 96));
        float inset = stroke / 2.0f + 1.0f;
        canvas.drawArc(new RectF(inset, inset, size - inset, size - inset), 0.0f, 270.0f, false, paint);
        return bitmap;
    }
}
