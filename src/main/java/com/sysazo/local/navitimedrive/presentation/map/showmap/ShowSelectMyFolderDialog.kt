/*
 * Adapts two lambdas to MyFolderSelectDialog's callback interface: cancelling calls onCanceled,
 * and registering passes the chosen folder id to onRegister unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialog

class ShowSelectMyFolderDialog(
        private val onRegister: (folderId: String) -> Unit,
        private val onCanceled: () -> Unit
) : MyFolderSelectDialog.MyFolderSelectDialogCallback {

    override fun canceled() {
        onCanceled()
    }

    override fun registerSpot(folderId: String) {
        onRegister(folderId)
    }
}
