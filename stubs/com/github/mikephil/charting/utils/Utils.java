// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: unit
// and text measuring helpers. init(context) gives them the screen density.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {
    private static float density = 1f;
    private static final Rect TEXT_BOUNDS = new Rect();

    private Utils() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        synchronized (TEXT_BOUNDS) {
            paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
            return TEXT_BOUNDS.height();
        }
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }
}
