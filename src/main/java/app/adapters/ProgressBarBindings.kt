/*
 * Tints the progress bar's indeterminate drawable with SRC_IN, so the given color replaces the
 * drawable's colors but keeps its alpha. A null color leaves the drawable as it is, and API 29 and
 * above use BlendModeColorFilter instead of the PorterDuff overload.
 */
@file:JvmName("ProgressBarBindings")

package app.adapters

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.widget.ProgressBar

internal fun ProgressBar.setIndeterminateTint(colorInt: Int?) {
    colorInt?.let { color ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            indeterminateDrawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
