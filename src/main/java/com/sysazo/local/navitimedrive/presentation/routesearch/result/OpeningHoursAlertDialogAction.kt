/*
 * Fills a MaterialDialog builder with an opening-hours warning whose body text comes from the
 * given message. Only the positive button calls accept, so starting navigation requires
 * confirmation.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage

internal class OpeningHoursAlertDialogAction(
    private val message: OpeningHoursMessage,
    private val accept: () -> Unit
) : (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_spot_opening_hours_alert)
        // The caller picks the warning text by passing a message, while the title stays the same.
        showDefaultDialog.content(message.messageResId)
        showDefaultDialog.positiveText(R.string.start_navigation)
        showDefaultDialog.onPositive { dialog, action ->
            accept()
        }
        // No negative handler, so cancelling only closes the dialog.
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
