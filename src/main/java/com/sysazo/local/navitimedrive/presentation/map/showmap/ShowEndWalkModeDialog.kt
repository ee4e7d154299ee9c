/*
 * Fills a MaterialDialog builder with route-clearing texts through SyviNexManageUtils and wires
 * the positive button to accept.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils

internal class ShowEndWalkModeDialog(
        private val accept: () -> Unit
) : (MaterialDialog.Builder) -> Unit {
    override fun invoke(builder: MaterialDialog.Builder) {
        // Applies the title, message and positive button text of the default dialog
        SyviNexManageUtils.setDialogTexts(
                builder,
                "\$this\$showDefaultDialog",
                R.string.clear_route_title,
                R.string.clear_walk_route_message,
                R.string.ok
        )
        // The positive button's label is set by the call above, and this handler only adds the
        // action.
        builder.onPositive { _, _ -> accept() }
        // Cancel has no handler attached, so accept runs only on the positive button.
        builder.negativeText(R.string.cancel)
    }
}
