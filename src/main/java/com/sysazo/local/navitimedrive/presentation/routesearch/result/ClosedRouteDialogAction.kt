/*
 * Fills a MaterialDialog builder with a warning about a closed route. Only the positive button
 * calls accept, so starting navigation needs explicit confirmation.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class ClosedRouteDialogAction(private val accept: () -> Unit) :
    (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_closed_route_alert_title)
        showDefaultDialog.content(R.string.route_result_closed_route_alert_message)
        showDefaultDialog.positiveText(R.string.start_navigation)
        showDefaultDialog.onPositive { dialog, action ->
            accept()
        }
        // No negative handler is set, so cancelling just dismisses the dialog without calling
        // accept.
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
