/*
 * Adapts two lambdas to MyFolderSelectDialogCallback: cancelling calls canceled, and registerSpot
 * forwards the chosen folder id unchanged to onRegister.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialog

class SelectMyFolderCallback(
    private val onRegister: (id: String) -> Unit,
    private val canceled: () -> Unit
) : MyFolderSelectDialog.MyFolderSelectDialogCallback {

    override fun canceled() = canceled.invoke()

    override fun registerSpot(folderId: String) = onRegister(folderId)
}
