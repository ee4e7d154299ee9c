/*
 * Fills a MaterialDialog.Builder as a list of via names with a fixed title and content text.
 * Tapping an item passes its zero-based position in viaNameList to selected, so callers map the
 * index back to the same list.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class SelectSkipViaDialogBuilder(
    private val viaNameList: List<String>,
    private val selected: (selectedIndex: Int) -> Unit
) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(
        dialogBuilder: MaterialDialog.Builder
    ) {
        dialogBuilder.title(R.string.via_list_dialog_title)
        dialogBuilder.content(R.string.via_list_dialog_contents)
        dialogBuilder.items(viaNameList)
        dialogBuilder.itemsCallback { _, _, index, _ ->
            selected(index)
        }
    }
}
