/*
 * Bottom-left annotation showing text on a half-transparent white background, with sizes given in
 * dp and converted to pixels by dpToPx.
 */
package app.auto.overlay

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import app.overlay.ImageAnnotation
import app.map.types.ScreenAlignment

class TextOverlay(context: Context): ImageAnnotation(context) {
    var textView =
        TextView(context).also { view ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(8))
            val padding = dpToPx(4).toInt()
            view.setPadding(padding, padding, padding, padding)
            view.setBackgroundColor(Color.argb(0.5f, 1f, 1f, 1f))
            view.setTextColor(Color.BLACK)
        }

    init {
        view = textView
        position = ScreenAlignment.BOTTOM_LEFT
        leftMargin = dpToPx(8)
        bottomMargin = dpToPx(4)
        marker.setAlignment(ScreenAlignment.LEFT)
    }

    /**
     * Multiplies by display density, so 8 dp becomes 16 px at density 2; the text size is set in
     * raw pixels to match.
     */
    fun dpToPx(dp: Int): Float = dp * context.resources.displayMetrics.density
}
