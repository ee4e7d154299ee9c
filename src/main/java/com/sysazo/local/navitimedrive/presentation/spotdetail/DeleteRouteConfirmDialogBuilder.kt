/*
 * Fills a MaterialDialog.Builder as an OK/Cancel confirmation that uses the navigation_stop texts.
 * It is passed around as a function of the builder, so the caller decides when to build and show
 * the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils

internal class DeleteRouteConfirmDialogBuilder(
    private val accept: () -> Unit,
) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(
        dialogBuilder: MaterialDialog.Builder
    ) {
        dialogBuilder.apply {
            // The same builder receives the texts first, and the positive callback and cancel
            // label are then added to it.
            SyviNexManageUtils.setDialogTexts(
                this,
                "\$this\$showDefaultDialog",
                R.string.navigation_stop,
                R.string.navigation_stop_description,
                R.string.ok
            )
            // Only the positive button runs accept; no callback is set for cancel, so dismissing
            // does nothing here.
            onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                accept()
            })
            negativeText(R.string.cancel)
        }
    }
}
