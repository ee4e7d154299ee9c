/*
 * Fills a MaterialDialog builder with the closed-route warning; the positive button, labelled to
 * start navigation, is the only one that runs accept.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

/**
 * 経路が封鎖されている時のアラートダイアログ
 */
internal class ClosedRouteAlertDialog(private val accept: () -> Unit) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_closed_route_alert_title)
        showDefaultDialog.content(R.string.route_result_closed_route_alert_message)
        showDefaultDialog.positiveText(R.string.start_navigation)
        // Cancel gets no handler, so declining never calls accept and the caller proceeds only
        // through this button.
        showDefaultDialog.onPositive { _, _ -> accept() }
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
