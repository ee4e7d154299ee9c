package app.util3

import android.app.Dialog

/**
 * Shows dialogs for callers that build them elsewhere; a dialog not built (null) is skipped.
 */
object DialogShower {
    @JvmStatic
    fun show(dialog: Dialog?) {
        dialog?.show()
    }
}
