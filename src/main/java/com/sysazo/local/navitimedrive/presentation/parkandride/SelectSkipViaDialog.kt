/*
 * Lists via-point names so the user can pick one to skip, reporting the chosen position or a
 * dismissal.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

internal class SelectSkipViaDialog(
    private val viaNameList: List<String>,
    private val selected: (Int) -> Unit,
    private val canceled: () -> Unit
) : (MaterialDialog.Builder) -> Unit {

    override fun invoke(showViaListDialog: MaterialDialog.Builder) {
        showViaListDialog.title(R.string.via_list_dialog_title)
        showViaListDialog.content(R.string.via_list_dialog_contents)
        showViaListDialog.items(viaNameList)
        // i is the zero-based position in viaNameList; tapping the second name calls selected(1).
        showViaListDialog.itemsCallback { _, _, i, _ -> selected(i) }
        showViaListDialog.dismissListener { canceled() }
    }
}
