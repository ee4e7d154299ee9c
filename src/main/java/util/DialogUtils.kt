package util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

/**
 * Shows this dialog unless the activity it belongs to is finishing or destroyed, when showing it
 * would fail for want of a window.
 */
fun Dialog.showSafely() {
    val activity = context.findActivity()
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
        return
    }
    show()
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.findActivity()
    else -> null
}
