/*
 * Fills a MaterialDialog builder with a dialog offering two paths: the positive button runs
 * onBilling and the negative button runs onStartDemo. No cancel listener is set, so dismissing by
 * back press or outside touch runs neither callback.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class MemberInductionDialogAction(
    private val onBilling: () -> Unit,
    private val onStartDemo: () -> Unit
) :
    (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_member_induction_dialog_title)
        showDefaultDialog.content(R.string.route_result_member_induction_dialog_message)
        showDefaultDialog.positiveText(R.string.route_result_member_induction_dialog_billing_button)
        showDefaultDialog.onPositive { dialog, action ->
            onBilling.invoke()
        }
        showDefaultDialog.negativeText(R.string.route_result_member_induction_dialog_demo_button)
        // Here the negative button is a second action rather than a cancel.
        showDefaultDialog.onNegative { dialog, action ->
            onStartDemo.invoke()
        }
    }
}
