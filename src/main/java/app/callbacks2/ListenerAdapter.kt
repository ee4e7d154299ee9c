/*
 * Funnels four callback interfaces (dialog button, single-choice list, LiveData observer and Play
 * services success listener) into one lambda, so a single instance can be registered wherever any
 * of them is expected. Button clicks and success results call the lambda directly, while list
 * selections and observed values go to static helpers that receive the lambda.
 */
package app.callbacks2

import android.view.View
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.OnSuccessListener
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuFragment
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteWithToolbarFragment

class ListenerAdapter(private val callback: (Any?) -> Unit) :
    MaterialDialog.SingleButtonCallback,
    MaterialDialog.ListCallbackSingleChoice,
    Observer<Any?>,
    OnSuccessListener<Any?> {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // Every button action reports false, whichever one was pressed, and only then is the
        // dialog dismissed.
        callback(false)
        dialog.dismiss()
    }

    override fun onSelection(
        materialDialog: MaterialDialog,
        view: View?,
        i: Int,
        charSequence: CharSequence?
    ) = MapMenuFragment.onViaItemSelected(callback, materialDialog, view, i, charSequence)

    override fun onChanged(value: Any?) {
        MyRouteWithToolbarFragment.dispatchSnackEvent(callback, value)
    }

    override fun onSuccess(location: Any?) {
        callback(location)
    }
}
