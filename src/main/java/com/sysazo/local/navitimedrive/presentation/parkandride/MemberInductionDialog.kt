/*
 * Builds the membership prompt, routing the billing button to onBilling and the cancel button to
 * onCancel.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class MemberInductionDialog(
    private val onBilling: () -> Unit,
    private val onCancel: () -> Unit,
) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_member_induction_dialog_title)
        showDefaultDialog.content(R.string.route_result_member_induction_dialog_message)
        // The positive button leads to billing rather than a plain OK.
        showDefaultDialog.positiveText(R.string.route_result_member_induction_dialog_billing_button)
        showDefaultDialog.onPositive { _, _ ->
            onBilling()
        }
        showDefaultDialog.negativeText(R.string.cancel)
        // Only a tap on this button calls onCancel; closing the dialog any other way calls neither
        // callback.
        showDefaultDialog.onNegative { _, _ ->
            onCancel()
        }
    }
}
