/*
 * Lets the view model close the dialog and report move, register or cancel results; only
 * dismissDialog must be implemented.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog

import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem

interface MyFolderSelectDialogNavigator {
    fun dismissDialog()
    fun onMove(myFolder: MyFolderFolderItem) {}
    fun onRegisterSpot(folderId: String) {}
    fun onCancel() {}
}
