/*
 * Invokes the stored action whenever its dialog is dismissed, without reading the DialogInterface
 * passed in.
 */
package app.callbacks2

import android.content.DialogInterface

class DismissCallbackListener(

    private val dismissAction: () -> Unit

) : DialogInterface.OnDismissListener {

    override fun onDismiss(
        di: DialogInterface
    ) {

        dismissAction()
    }
}
