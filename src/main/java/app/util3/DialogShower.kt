package app.util3

import android.app.Dialog

/**
 * Shows dialogs for callers that build them elsewhere.
 */
object DialogShower {
    @JvmStatic
    fun show(dialog: Dialog) {
        dialog.show()
    }
}
