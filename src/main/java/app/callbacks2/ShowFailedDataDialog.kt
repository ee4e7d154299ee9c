/*
 * Builds and shows a new failed-data dialog on each call. Its retry button runs the given onRetry
 * lambda, and its close button only dismisses the dialog.
 */
package app.callbacks2

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity

class ShowFailedDataDialog(val activity: RootActivity, val onRetry: () -> Unit) : () -> Unit {
    override fun invoke() {
        MaterialDialog
            .Builder(activity)
            .title(R.string.failed_data_dialog_title)
            .content(R.string.failed_data_dialog_message)
            .positiveText(R.string.failed_data_dialog_retry)
            .onPositive { _, _ -> onRetry() }
            .negativeText(R.string.close)
            .show()
    }
}
