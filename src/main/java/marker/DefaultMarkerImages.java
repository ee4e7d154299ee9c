package marker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The image a marker or label shows when it has none of its own: a red pin with a white dot, its
 * tip at the bottom centre, drawn at 24 x 36 dp so that it keeps its physical size on every screen.
 */
public final class DefaultMarkerImages {

    private static final float WIDTH_DP = 24f;
    private static final float HEIGHT_DP = 36f;
    private static final int PIN_COLOR = Color.rgb(0xE5, 0x39, 0x35);

    private DefaultMarkerImages() {
    }

    /** Draws the default image for a screen of the given density (pixels per dp). */
    public static Bitmap createBitmap(float density) {
        int width = Math.max(1, Math.round(WIDTH_DP * density));
        int height = Math.max(1, Math.round(HEIGHT_DP * density));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        float radius = width / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(PIN_COLOR);

        // The head is a circle at the top; the body narrows from it to the tip.
        Path pin = new Path();
        pin.addArc(new RectF(0f, 0f, width, 2f * radius), 150f, 240f);
        pin.lineTo(radius, height);
        pin.close();
        canvas.drawPath(pin, paint);
        canvas.drawCircle(radius, radius, radius, paint);

        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius * 0.4f, paint);
        return bitmap;
    }
}
