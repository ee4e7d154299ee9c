/*
 * Ad and layout helpers on View: an anchored adaptive banner size for the current orientation, and
 * the view's rectangle in screen coordinates.
 */
package app.util3

import android.graphics.Rect
import android.view.View
import com.google.android.gms.ads.AdSize

fun View.getAdaptiveBannerSize(): AdSize {
    val width = width.toFloat()
        .takeIf { it != 0F }
        ?: resources.displayMetrics.widthPixels.toFloat()
    // When the smallest width is 600 dp or more, the fixed banner width is used. Otherwise the
    // pixel width becomes dp, so 1080 px at density 3 gives 360.
    val adWidth = 600
        .takeIf { it <= context.resources.configuration.smallestScreenWidthDp }
        ?.let { AdSize.BANNER.width }
        ?: (width / resources.displayMetrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
}

fun View.getScreenBounds(): Rect {
    val elementLocationArray = intArrayOf(0, 0)
    getLocationOnScreen(elementLocationArray)
    return Rect(
        elementLocationArray[0],
        elementLocationArray[1],
        elementLocationArray[0] + width,
        elementLocationArray[1] + height
    )
}
