/*
 * Loads the background image for a traffic-map area chosen by its tag and resizes it by scale/50.
 */
package app.trafficmap

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.trafficmap.config.TrafficMapMoveArea

class TrafficMapBackground(resource: Resources, val scale: Int, area: TrafficMapMoveArea) {
    /**
     * This is assigned only for the listed area tags. For any other tag it stays uninitialized,
     * and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var bgBitmap: Bitmap

    init {
        val resId =
                when (area.areaTag) {
                    "nagoya" -> R.drawable.traffic_map_bg_nagoya
                    "kitakyushu" -> R.drawable.traffic_map_bg_kitakyushu
                    "fukuoka" -> R.drawable.traffic_map_bg_fukuoka
                    "hanshin" -> R.drawable.traffic_map_bg_hanshin
                    "hiroshima" -> R.drawable.traffic_map_bg_hiroshima
                    "shutoko" -> R.drawable.traffic_map_bg_shutoko
                    else -> -1
                }

        // -1 marks an unknown area tag, and in that case no bitmap is decoded.
        if (resId != -1) {
            var src = BitmapFactory.decodeResource(resource, resId, null)

            // scale 50 keeps the original size, and scale 100 doubles it, so an 800 px width
            // becomes 1600. Integer division truncates any remainder.
            val dstWidth = src.width * this.scale / 50
            val dstHeight = src.height * this.scale / 50
            src = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, true)
            this.bgBitmap = src
        }
    }
}
