/*
 * Shows the ETC-unavailable notice with a caller-supplied layout binding as scrollable custom
 * content, and reports its don't-show checkbox on OK.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.DialogUnavailableEtcBinding

internal class UnavailableEtcAlertDialog(
    private val binding: DialogUnavailableEtcBinding,
    private val accept: (Boolean) -> Unit
) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_etc_unavailable_dialog_title)
        showDefaultDialog.customView(binding.root, true)
        showDefaultDialog.positiveText(R.string.ok)
        // The checkbox is read at tap time, so no change listener is needed; cancel never calls
        // accept.
        showDefaultDialog.onPositive { _, _ -> accept(binding.dontShowCheckBox.isChecked) }
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
