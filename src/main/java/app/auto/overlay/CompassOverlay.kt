/*
 * Bottom-right map annotation that shows a compass image, choosing the north-up or needle drawable
 * once at construction, so a change of orientation needs a new instance.
 */
package app.auto.overlay

import android.content.Context
import android.view.LayoutInflater
import com.sysazo.local.navitimedrive.R
import app.overlay.ImageAnnotation
import app.map.types.ScreenAlignment
import app.databinding.AndroidAutoCompassBinding

class CompassOverlay(context: Context, isNorthUp: Boolean) : ImageAnnotation(context) {
    var binding = AndroidAutoCompassBinding.inflate(LayoutInflater.from(context), null, false).also { binding ->
        binding.imageView.setImageResource(
            if (isNorthUp) {
                R.drawable.ic_auto_map_compass_northup
            } else {
                R.drawable.ic_auto_map_compass_needle
            }
        )
    }

    init {
        view = binding.root
        position = ScreenAlignment.BOTTOM_RIGHT
        // Margins are dp values scaled by density: 42 dp right and 120 dp bottom, e.g. 84 px and
        // 240 px at density 2.
        rightMargin = 6 * 7 * context.resources.displayMetrics.density
        bottomMargin = 24 * 5 * context.resources.displayMetrics.density
    }
}
