/*
 * Loads the folder list from the use case once at construction, turns it into rows for its adapter
 * and marks the starting folder. The OK and Cancel handlers read the adapter's selection. They use
 * the title id to pick the mode, tell the navigator to move, register or cancel, and then always
 * ask it to dismiss.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog

import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

/**
 * マイフォルダ選択ViewModel
 */
class MyFolderSelectDialogViewModel(private val myFolderId: String = "",
                                    useCase: MyDataUseCase,
                                    private var navigator: MyFolderSelectDialogNavigator?,
                                    val titleResId: Int? = MyFolderSelectType.EDIT_FOLDER.titleResId) : ViewModel() {

    val adapter = MyFolderMoveDialogAdapter()

    init {
        val myFolderList = useCase.getMyFolderList()
        adapter.setMyFolderList(myFolderList.map {
            // The position comes from indexOf, so it is the index of the first equal entry in the
            // loaded list.
            convert(it, myFolderList.indexOf(it))
        })
    }

    override fun onCleared() {
        super.onCleared()
        // After this, clicks reach nothing, since every navigator call uses a safe call.
        navigator = null
    }

    /**
     * Modelを変換する
     *
     * @param myFolder　変換前のフォルダー
     * @param position　一覧内の位置
     * @return　変換後のフォルダー
     */
    private fun convert(myFolder: MyFolder, position: Int): MyFolderFolderItem {
        return MyFolderFolderItem(
            0,
            name = myFolder.folderName.orEmpty(),
            folderId = myFolder.folderId.orEmpty(),
            color = MyFolderColor.findByDispIconName(myFolder.dispIcon.orEmpty()),
            isSelected = myFolder.folderId == myFolderId || (myFolderId.isEmpty() && position == 0)
        )
    }

    /**
     * Cancelボタン押下時の処理
     */
    fun onClickCancel() {
        if (titleResId == MyFolderSelectType.REGISTER_SPOT.titleResId) {
            navigator?.onCancel()
        }
        navigator?.dismissDialog()
    }

    /**
     * OKボタン押下時の処理
     */
    fun onClickOk(titleResId: Int?) {
        // With no selected row, nothing is reported and the dialog just closes; the mode comes
        // from the argument, not from the titleResId property.
        adapter.selectedItem?.let {
            if (titleResId == MyFolderSelectType.EDIT_FOLDER.titleResId) {
                navigator?.onMove(it as MyFolderFolderItem)
            }
            if (titleResId == MyFolderSelectType.REGISTER_SPOT.titleResId) {
                navigator?.onRegisterSpot((it as MyFolderFolderItem).folderId)
            }
        }
        navigator?.dismissDialog()
    }


}
