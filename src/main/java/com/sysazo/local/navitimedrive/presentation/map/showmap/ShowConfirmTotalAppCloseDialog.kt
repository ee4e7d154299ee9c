/*
 * Fills a dialog builder with the close-confirmation message and two buttons: OK runs accept,
 * while the back button has no callback of its own.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class ShowConfirmTotalAppCloseDialog(
        private val accept: () -> Unit
) : (MaterialDialog.Builder) -> Unit {
    override fun invoke(builder: MaterialDialog.Builder) {
        builder.content(R.string.total_app_promote_confirm_close)
        builder.positiveText(R.string.ok)
        builder.onPositive { _, _ -> accept() }
        builder.negativeText(R.string.back)
    }
}
