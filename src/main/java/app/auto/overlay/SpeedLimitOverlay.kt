/*
 * Bottom-right annotation that shows a speed-limit sign from guidance data. updateSpeedLimit takes
 * each GuidancePointList and, in priority order, hides everything when hidden is set, shows the
 * separate zone-30 view on highway-normal points, or picks a sign drawable for the reported limit.
 * lastSpeedLimit caches the shown value so repeated identical limits skip work; the hidden and
 * highway paths reset it so the next ordinary limit redraws.
 */
package app.auto.overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.sysazo.local.navitimedrive.R
import app.overlay.ImageAnnotation
import app.map.types.ScreenAlignment
import app.car.navigation.isHighwayNormalGp
import app.databinding.AndroidAutoSpeedLimitBinding
import location.provider.GuidancePointList

class SpeedLimitOverlay(context: Context): ImageAnnotation(context) {
    var binding = AndroidAutoSpeedLimitBinding.inflate(LayoutInflater.from(context), null, false).also { binding ->
        binding.autoSpeedLimitBg.visibility = View.GONE
        binding.autoSpeedZoom30.visibility = View.GONE
    }
    /**
     * Int.MIN_VALUE marks that no limit is cached, so it never equals a real limit and forces the
     * next update to draw.
     */
    var lastSpeedLimit = Int.MIN_VALUE
    var hidden = false

    init {
        view = binding.root
        position = ScreenAlignment.BOTTOM_RIGHT
        rightMargin = 6 * 7 * context.resources.displayMetrics.density
        bottomMargin = 4 * 41 * context.resources.displayMetrics.density
    }

    fun updateSpeedLimit(guidanceInfo: GuidancePointList) {
        if (hidden) {
            binding.autoSpeedLimitBg.visibility = View.GONE
            binding.autoSpeedZoom30.visibility = View.GONE
            lastSpeedLimit = Int.MIN_VALUE
            notifyChange()
            return
        }
        if (guidanceInfo.isHighwayNormalGp) {
            binding.autoSpeedLimitBg.visibility = View.GONE
            binding.autoSpeedZoom30.visibility = View.VISIBLE
            lastSpeedLimit = Int.MIN_VALUE
            notifyChange()
            return
        }
        // After the highway return above, this compares against speedLimit; e.g. two consecutive
        // updates reporting 60 set the drawable only once.
        if (lastSpeedLimit == if (guidanceInfo.isHighwayNormalGp) 30 else guidanceInfo.speedLimit) {
            return
        }
        lastSpeedLimit = if (guidanceInfo.isHighwayNormalGp) 30 else guidanceInfo.speedLimit
        // Only the listed limits have drawables; any other value, such as 90, hides both views but
        // stays cached, so it is not re-evaluated until the limit changes.
        val icon = when (lastSpeedLimit) {
            20 -> R.drawable.ic_auto_speed_limit_20
            30 -> R.drawable.ic_auto_speed_limit_30
            40 -> R.drawable.ic_auto_speed_limit_40
            50 -> R.drawable.ic_auto_speed_limit_50
            60 -> R.drawable.ic_auto_speed_limit_60
            70 -> R.drawable.ic_auto_speed_limit_70
            80 -> R.drawable.ic_auto_speed_limit_80
            100 -> R.drawable.ic_auto_speed_limit_100
            110 -> R.drawable.ic_auto_speed_limit_110
            120 -> R.drawable.ic_auto_speed_limit_120
            else -> null
        }
        if (icon == null) {
            binding.autoSpeedLimitBg.visibility = View.GONE
            binding.autoSpeedZoom30.visibility = View.GONE
            notifyChange()
            return
        } else {
            binding.startIcon.setImageResource(icon)
            binding.autoSpeedLimitBg.visibility = View.VISIBLE
            binding.autoSpeedZoom30.visibility = View.GONE
            notifyChange()
            return
        }
    }
}
