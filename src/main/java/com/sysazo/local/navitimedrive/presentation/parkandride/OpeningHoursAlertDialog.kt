/*
 * Shows the opening-hours warning using the text from the supplied OpeningHoursMessage, and calls
 * accept only when the user chooses to start navigation.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage

/**
 * 開店時間のアラートダイアログ
 */
internal class OpeningHoursAlertDialog(
    private val message: OpeningHoursMessage,
    private val accept: () -> Unit
) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.route_result_spot_opening_hours_alert)
        // Body text varies with the message passed in; messageResId must name a string resource.
        showDefaultDialog.content(message.messageResId)
        showDefaultDialog.positiveText(R.string.start_navigation)
        showDefaultDialog.onPositive { _, _ -> accept() }
        showDefaultDialog.negativeText(R.string.cancel)
    }
}
