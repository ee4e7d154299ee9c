/*
 * Fills a dialog builder with a two-way choice of route spot type: the positive button calls
 * selectedGoal and the negative button calls selectedVia. Each button has exactly one lambda, and
 * no third button is set.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class ShowSelectRouteSpotTypeDialog(
        private val selectedGoal: () -> Unit,
        private val selectedVia: () -> Unit
) : (MaterialDialog.Builder) -> Unit {
    override fun invoke(builder: MaterialDialog.Builder) {
        builder.content(R.string.navigation_select_spot_type)
        builder.positiveText(R.string.navigation_select_goal)
        builder.onPositive { _, _ -> selectedGoal() }
        builder.negativeText(R.string.navigation_select_via)
        builder.onNegative { _, _ -> selectedVia() }
    }
}
