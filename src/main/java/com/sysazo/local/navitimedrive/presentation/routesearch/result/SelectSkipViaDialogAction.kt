/*
 * Fills a MaterialDialog builder with a list of via-point names to choose one to skip. A tap
 * reports the item's index through selected; dismissing without a pick calls canceled.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class SelectSkipViaDialogAction(
    private val viaNameList: List<String>,
    private val selected: (Int) -> Unit,
    private val canceled: () -> Unit
) : (MaterialDialog.Builder) -> Unit {
    override fun invoke(showDefaultDialog: MaterialDialog.Builder) {
        showDefaultDialog.title(R.string.via_list_dialog_title)
        showDefaultDialog.content(R.string.via_list_dialog_contents)
        showDefaultDialog.items(viaNameList)
        // position is the zero-based index into viaNameList, e.g. tapping the second name calls
        // selected(1).
        showDefaultDialog.itemsCallback { _, _, position, _ -> selected(position) }
        // Covers dismissal without a pick, such as back press or touching outside, since no
        // buttons are set.
        showDefaultDialog.cancelListener {
            canceled.invoke()
        }
    }
}
