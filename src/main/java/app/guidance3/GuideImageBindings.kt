/*
 * Binds a guidance point's arrow image to an ImageView, and hides the view when there is no point
 * or no image resource for it.
 */
package app.guidance3

import android.view.View
import android.widget.ImageView
import location.provider.GuidancePointImpl
import navi.guidance2.ArrowDirection

object GuideImageBindings {

    @JvmStatic
    fun bindGuideImage(imageView: ImageView, guidePoint: GuidancePointImpl?, isDefaultLeftTurn: Boolean?) {
        if (guidePoint == null) {
            // INVISIBLE keeps the view's layout space.
            imageView.visibility = View.INVISIBLE
            return
        }
        // A null left-turn setting falls back to true.
        val imageResId = ArrowDirection.resIdFor(guidePoint, isDefaultLeftTurn ?: true)
        if (imageResId == null) {
            imageView.visibility = View.INVISIBLE
            return
        }
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(imageResId)
    }
}
