/*
 * Holds two small adapters. A dialog button callback shows a location-request snackbar, dismisses
 * the dialog, then runs the supplied action. A Single source hands its subscription to the
 * repository's drive-record emitter.
 */
package app.callbacks2

import app.util3.snack
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.EvvoToRepository
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LocationDialogCallback(private val activity: RootActivity, private val onPositive: () -> Unit) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        activity.snack(R.string.launch_message_location_information_request_enable)
        dialog.dismiss()
        // The action runs only after the snackbar is shown and the dialog is dismissed.
        onPositive()
    }
}

/**
 * h hands the repository, list and emitter unchanged to EvvoToRepository.emitDriveRecords.
 */
class LocationHeaderFunction(private val repository: EvvoToRepository, private val list: List<*>) : SingleOnSubscribe<Any?> {
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        EvvoToRepository.emitDriveRecords(repository, list, emitter)
    }
}
