package util

import android.content.Context

object ScreenUtils {

    /** Pixels per dp of the context's display. */
    fun density(context: Context): Float = context.resources.displayMetrics.density
}
