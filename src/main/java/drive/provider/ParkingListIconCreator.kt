/*
 * Builds the leading image for each row of a parking search result list. The row's position picks
 * one of six numbered images. The spot's parking status can add a small badge in the top-right
 * corner. The result is drawn into a bitmap and wrapped as a car icon, so the numbered image and
 * any badge reach the car screen as one picture.
 */
package drive.provider

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.car.app.CarContext
import androidx.car.app.model.CarIcon
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import app.car.navigation.toCarIcon
import app.car.spot.SpotListIconCreator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.ParkingStatusType
import com.sysazo.local.navitimedrive.data.Spot

class ParkingListIconCreator : SpotListIconCreator {

    /**
     * Wraps an already drawn bitmap so both layout branches of invoke return the same kind of
     * icon.
     */
    fun toCarIcon(
        bitmap: Bitmap
    ): CarIcon {
        return CarIcon.Builder(IconCompat.createWithBitmap(bitmap)).build()
    }

    override fun invoke(
        carContext: CarContext,
        spot: Spot,
        index: Int
    ): CarIcon {
        // Only positions 0 to 5 have an image, so a list of more than six spots throws
        // IllegalStateException at the seventh row, index 6.
        @DrawableRes val indexedIconResId = when (index) {
            0 -> R.drawable.auto_indexed_spot_list_image_1
            1 -> R.drawable.auto_indexed_spot_list_image_2
            2 -> R.drawable.auto_indexed_spot_list_image_3
            3 -> R.drawable.auto_indexed_spot_list_image_4
            4 -> R.drawable.auto_indexed_spot_list_image_5
            5 -> R.drawable.auto_indexed_spot_list_image_6
            else -> error("a specified index was the unexpected value $index .")
        }
        val imageIcon = ContextCompat.getDrawable(carContext, indexedIconResId)
        // A missing status, or any status other than EMPTY, FULL or RUSH, yields null, and the
        // icon is then drawn without a badge.
        val statIcon = when (ParkingStatusType.findByString(spot.parkingStatus()?.code)) {
            ParkingStatusType.EMPTY -> R.drawable.map_icon_info_empty
            ParkingStatusType.FULL -> R.drawable.map_icon_info_full
            ParkingStatusType.RUSH -> R.drawable.map_icon_info_busy
            else -> null
        }
        val density = carContext.resources.displayMetrics.density
        return when {
            // If the numbered image can't be loaded as a drawable, it is handed over by resource
            // id with no badge and no resizing.
            imageIcon == null -> carContext.toCarIcon(indexedIconResId)
            statIcon != null -> {
                val layerArray = arrayOf(
                    imageIcon,
                    ContextCompat.getDrawable(carContext, statIcon)
                )
                val layer = LayerDrawable(layerArray).apply {
                    // With an intrinsic width of 40 and density 2, the quarter is 20, so the
                    // number layer gets 20 px of top and end inset. That leaves the top-right
                    // corner free for the badge.
                    setLayerInsetRelative(0,
                        0,
                        (getDrawable(0).intrinsicWidth * 0.25f * density).toInt(),
                        (getDrawable(0).intrinsicWidth * 0.25f * density).toInt(),
                        0
                    )
                    // The number layer is sized to three quarters of the scaled width, 60 px in
                    // the example above, and pinned to the bottom-left.
                    setLayerSize(0, (getDrawable(0).intrinsicWidth * (1 - 0.25f) * density).toInt(), (getDrawable(0).intrinsicWidth * (1 - 0.25f) * density).toInt())
                    setLayerGravity(0, Gravity.BOTTOM or Gravity.LEFT)
                    // The badge is sized to 0.6 of the scaled width, 48 px in the example, and
                    // pinned top-right, so it overlaps the free corner.
                    setLayerSize(1, (getDrawable(0).intrinsicWidth * 0.6f * density).toInt(), (getDrawable(0).intrinsicWidth * 0.6f * density).toInt())
                    setLayerGravity(1, Gravity.TOP or Gravity.RIGHT)
                    setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
                }
                toCarIcon(layer.toBitmap())
            }
            else -> {
                // With no badge, the insets pad the image so it keeps the same offsets as the
                // badged layout. With width 40 and density 2, the quarter is 20, giving top 10,
                // right 20 and bottom 10, so the number sits left and vertically centred.
                val resource: Drawable = InsetDrawable(
                    imageIcon,
                    0,
                    (imageIcon.intrinsicWidth * 0.25f * density).toInt() / 2,
                    (imageIcon.intrinsicWidth * 0.25f * density).toInt(),
                    (imageIcon.intrinsicWidth * 0.25f * density).toInt() / 2
                )
                toCarIcon(resource.toBitmap())
            }
        }
    }
}
