/*
 * Builds the numbered icon for one spot row on the car screen, choosing one of six indexed
 * drawables by list position. The drawable is padded on the right and top/bottom and turned into a
 * bitmap icon; if it cannot be loaded, the plain resource icon from toCarIcon is used instead.
 */
package app.car.spot

import android.graphics.drawable.InsetDrawable
import androidx.car.app.CarContext
import androidx.car.app.model.CarIcon
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import app.car.navigation.toCarIcon
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

class SpotCarIconFactory : SpotListIconCreator {
    override fun invoke(carContext: CarContext, spot: Spot, index: Int): CarIcon {
        // Only positions 0 to 5 have an image, and any other index throws, so callers must show no
        // more than six indexed spots.
        val resList = when (index) {
            0 -> R.drawable.auto_indexed_spot_list_image_1
            1 -> R.drawable.auto_indexed_spot_list_image_2
            2 -> R.drawable.auto_indexed_spot_list_image_3
            3 -> R.drawable.auto_indexed_spot_list_image_4
            4 -> R.drawable.auto_indexed_spot_list_image_5
            5 -> R.drawable.auto_indexed_spot_list_image_6
            else -> throw IllegalStateException("a specified index was the unexpected value $index .")
        }

        val scale = carContext.resources.displayMetrics.density
        val basicIcon = ContextCompat.getDrawable(carContext, resList)?.let {
            // Padding is a quarter of the drawable's width, scaled by density. For example, a 24
            // px width at density 2 gives 12: 0 left, 6 top, 12 right and 6 bottom.
            val padding = (it.intrinsicWidth * 0.25f * scale).toInt()
            val bg = InsetDrawable(it, 0, padding / 2, padding, padding / 2).toBitmap()
            CarIcon.Builder(IconCompat.createWithBitmap(bg)).build()
        }
        return basicIcon ?: carContext.toCarIcon(resList)
    }
}
