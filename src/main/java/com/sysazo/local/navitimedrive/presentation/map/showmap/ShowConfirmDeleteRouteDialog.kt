/*
 * Fills a MaterialDialog builder for a confirmation: the shared texts come from
 * SyviNexManageUtils, and the positive button runs accept.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils

internal class ShowConfirmDeleteRouteDialog(
        private val accept: () -> Unit
) : (MaterialDialog.Builder) -> Unit {
    override fun invoke(builder: MaterialDialog.Builder) {
        // Applies the title, message and positive button text of the default dialog
        SyviNexManageUtils.setDialogTexts(
                builder,
                "\$this\$showDefaultDialog",
                R.string.navigation_stop,
                R.string.navigation_stop_description,
                R.string.ok
        )
        builder.onPositive { _, _ -> accept() }
        // The negative button gets a label but no handler, so choosing it never calls accept.
        builder.negativeText(R.string.cancel)
    }
}
