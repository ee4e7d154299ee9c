/*
 * Runs the given completion lambda whenever the dialog is cancelled.
 */
package app.callbacks2

import android.content.DialogInterface

class CancelListener(val onComplete: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        onComplete()
    }
}
