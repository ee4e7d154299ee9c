package com.sysazo.local.navitimedrive.presentation.routesearch.result

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class ClosedRouteDialogAction(private val accept: () -> Unit) :
    (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.l(R.string.route_result_closed_route_alert_title)
        showDefaultDialog.b(R.string.route_result_closed_route_alert_message)
        showDefaultDialog.k(R.string.start_navigation)
        // Only the start-navigation choice calls accept.
        showDefaultDialog.u = MaterialDialog.SingleButtonCallback { dialog, action ->
            accept()
        }
        // No callback is paired with the cancel label, so accept is not called for it.
        showDefaultDialog.j(R.string.cancel)
    }
}
