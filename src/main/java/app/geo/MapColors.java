/*
 * Shared ARGB colours: two identical translucent blue fills (alpha 30) and a more opaque stroke
 * (alpha 140).
 */
package app.geo;

import android.graphics.Color;

public final class MapColors {
    public static final int
            FILL_PRIMARY = Color.argb(30, 0, 64, 255),
            FILL_SECONDARY = Color.argb(30, 0, 64, 255),
            STROKE = Color.argb(140, 0, 64, 255)
    ;
}
