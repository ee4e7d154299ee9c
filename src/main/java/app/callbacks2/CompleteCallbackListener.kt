/*
 * Runs the supplied action whenever the dialog it listens to is dismissed; that dialog is ignored.
 */
package app.callbacks2

import android.content.DialogInterface

class CompleteCallbackListener(

    private val completeAction: () -> Unit

) : DialogInterface.OnDismissListener {

    override fun onDismiss(
        di: DialogInterface
    ) {

        completeAction()
    }
}
