/*
 * Fills a MaterialDialog builder with an unavailable-ETC notice from an inflated custom layout. OK
 * passes the don't-show checkbox state to accept; cancel calls nothing.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.DialogUnavailableEtcBinding

internal class UnavailableEtcAlertDialogAction(
    private val binding: DialogUnavailableEtcBinding,
    private val accept: (Boolean) -> Unit
) :
    (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_etc_unavailable_dialog_title)
        // The true flag wraps the custom layout in a scroll view.
        showDefaultDialog.customView(binding.root, true)
        showDefaultDialog.positiveText(R.string.ok)
        showDefaultDialog.onPositive { dialog, action ->
            accept(binding.dontShowCheckBox.isChecked)
        }
        // Cancel has no handler, so the checkbox choice is not saved.
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
