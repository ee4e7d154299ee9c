package app.adapters

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a view an outline of its own bounds with rounded corners, so that with clipToOutline the
 * drawing is clipped to it.
 */
class RoundedOutlineProvider(private val radiusDp: Float = 8f) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = radiusDp * view.resources.displayMetrics.density
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
