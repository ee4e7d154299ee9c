/*
 * Returns a filtered copy scaled so the longer side is 1000 px and the aspect ratio is kept. For
 * example, 2000x1500 gives 1000x750, and smaller images are enlarged.
 */
package app.util3

import android.graphics.Bitmap

fun Bitmap.scaleLongSideTo1000() = if (width < height) {
    height to width
} else {
    width to height
}.let { (longSide, _) ->
    val radio = 1000.0 / longSide.toDouble()
    Bitmap.createScaledBitmap(
            this,
            (width * radio).toInt(),
            (height * radio).toInt(),
            true
    )
}
