package com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog

import android.view.View
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem

/**
 * Told when a folder of the folder select dialog is tapped, with the view of its check box.
 */
interface MyFolderSelectDialogAdapterCallback {
    fun onClickFolder(item: MyFolderFolderItem, view: View)
}
