/*
 * Calls the supplied action on every dismiss of the dialog it listens to.
 */
package app.callbacks2

import android.content.DialogInterface

class DismissActionListener(

    private val dismissAction: () -> Unit

) : DialogInterface.OnDismissListener {

    override fun onDismiss(
        di: DialogInterface
    ) {

        dismissAction()
    }
}
