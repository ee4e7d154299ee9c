/*
 * Bottom-right annotation that inflates the VicsTime layout and places it 42 dp from the right and
 * 64 dp from the bottom, scaled by screen density.
 */
package app.auto.overlay

import android.content.Context
import android.view.LayoutInflater
import app.overlay.ImageAnnotation
import app.map.types.ScreenAlignment
import app.databinding.AndroidAutoVicsTimeBinding

class VicsTimeOverlay(context: Context): ImageAnnotation(context) {
    var binding = AndroidAutoVicsTimeBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        view = binding.root
        position = ScreenAlignment.BOTTOM_RIGHT
        rightMargin = 6 * 7 * context.resources.displayMetrics.density
        bottomMargin = 4 * 16 * context.resources.displayMetrics.density
    }
}
