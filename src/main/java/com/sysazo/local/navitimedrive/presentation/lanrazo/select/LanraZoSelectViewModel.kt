/*
 * Drives a screen where the user selects folders and spots from a list, then deletes them or moves
 * them to another folder, depending on selectType. setUpAdapter fills the adapter from the use
 * case, and the adapter reports edit clicks back through the navigator. onClickDo opens a confirm
 * or folder-picker dialog whose callback runs the delete or move request. Each request replaces
 * the stored disposable, sets searchStatus to Loading and then Success or Failed, and on success
 * shows a snackbar and leaves the page. onCleared drops the navigator and disposes any pending
 * request.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class LanraZoSelectViewModel(
    val selectType: LanraZoSelectType,
    private val folderId: String?,
    private val useCase: MyDataUseCase,
    navigator: LanraZoSelectNavigator?
) : ToolbarViewModel(navigator) {
    /**
     * Each helper passes value straight to callback and discards whatever the callback returns.
     */
    companion object {
        @JvmStatic
        fun <T> invokeDeleteError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeDeleteResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeMoveError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeMoveResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * The callbacks read navigator at click time, so once onCleared has nulled it, edit clicks do
     * nothing; a folder without an id opens no editor.
     */
    val adapter = LanraZoSelectAdapter(selectType, object : LanraZoSelectAdapter.LanraZoSelectAdapterCallback {
        override fun onClickMyFolderEdit(myFolder: MyFolder) {
            myFolder.folderId?.let {
                this@LanraZoSelectViewModel.navigator?.showMyFolderEdit(it)
            }
        }

        override fun onClickLanraZoEdit(lanraZo: LanraZo) {
            this@LanraZoSelectViewModel.navigator?.showLanraZoEdit(lanraZo)
        }
    })

    private var disposable: Disposable? = null

    val searchStatus = ObservableField<SearchStatus>(SearchStatus.NoData)

    /**
     * Kept in a var so onCleared can null it; every use goes through ?., so calls after clearing
     * are silently skipped.
     */
    private var navigator: LanraZoSelectNavigator? = navigator

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
    }

    fun onClickDo() {
        when (selectType) {
            LanraZoSelectType.DELETE -> {
                // 削除
                navigator?.showDeleteConfirmDialog {
                    // 削除ボタン押された時の処理
                    deleteSelectedItem()
                }
            }
            LanraZoSelectType.MOVE -> {
                // 移動
                navigator?.showSelectFolderDialog(folderId ?: "") {
                    // 移動先のフォルダを選択押した時の処理
                    moveSelectedItem(it.folderId)
                }
            }
            else -> {
            }
        }
    }

    // 選択アイテム削除処理
    private fun deleteSelectedItem() {
        val items = adapter.selectedItemList()
        // Selected items are split by kind: header items fall out of both lists, and a spot item
        // whose lanraZo is null is dropped by mapNotNull.
        val lanraZoList = items.mapNotNull {
            if (it is LanraZoSelectAdapter.LanraZoSelectItem.LanraZoItem)
                it.lanraZo else null
        }
        // フォルダリスト
        val myFolderList = items.mapNotNull {
            if (it is LanraZoSelectAdapter.LanraZoSelectItem.MyFolderItem)
                it.myFolder else null
        }

        searchStatus.set(SearchStatus.Loading)
        // Disposing the previous subscription first means only the latest request can update
        // searchStatus or navigate.
        DisposableUtil.dispose(disposable)
        val call = useCase.deleteLanraZoFolderToServer(lanraZoList, myFolderList)
        disposable = call
            .subscribe({
                searchStatus.set(SearchStatus.Success)
                // 正常に削除できました
                navigator?.snack(R.string.done_delete)
                // The page is left only on success; on failure the user stays on the list and can
                // retry.
                navigator?.backPage()
            }, {
                searchStatus.set(SearchStatus.Failed)
                // スポット削除失敗
                navigator?.snack(R.string.failed_delete)
            })
    }

    // フォルダ移動処理
    private fun moveSelectedItem(folderId: String) {
        val targetItems = adapter.selectedItemList()
        val lanraZoList = mutableListOf<LanraZo>()
        targetItems.forEach {
            if (it is LanraZoSelectAdapter.LanraZoSelectItem.LanraZoItem) {
                it.lanraZo?.let {
                    // Only spots are moved, each as a copy carrying the new folderId; in MOVE mode
                    // setUpAdapter never adds folder items anyway.
                    lanraZoList.add(it.copy(folderId = folderId))
                }
            }
        }

        searchStatus.set(SearchStatus.Loading)
        DisposableUtil.dispose(disposable)
        val call = useCase.editLanraZoToServer(lanraZoList)
        disposable = call
            .subscribe({
                searchStatus.set(SearchStatus.Success)
                navigator?.snack(R.string.move_complete)
                navigator?.backPage()
            }, {
                searchStatus.set(SearchStatus.Failed)
                // スポット移動失敗
                navigator?.snack(R.string.move_failed)
            })
    }

    fun setUpAdapter() {
        // 移動ではない場合、リストの最初にフォルダ一覧を表示
        val itemList = mutableListOf<LanraZoSelectAdapter.LanraZoSelectItem>()
        // Folders lead the list only at the top level outside MOVE mode, e.g. DELETE with a null
        // folderId gives folders, the no-folder header, then spots fetched with folder id "0".
        if (selectType != LanraZoSelectType.MOVE && folderId.isNullOrEmpty()) {
            val folderList = useCase.getMyFolderList(true)
            itemList.addAll(folderList.map { LanraZoSelectAdapter.LanraZoSelectItem.MyFolderItem(it) })
        }

        // ヘッダー追加
        if (folderId.isNullOrEmpty()) {
            itemList.add(
                LanraZoSelectAdapter.LanraZoSelectItem.HeaderItem(
                    titleResId = R.string.my_spot_no_folder_spot_title
                )
            )
        } else {
            // If no folder matches folderId, no header is added and the list starts directly with
            // its spots.
            val folderName = useCase.findMyFolderById(folderId)?.folderName
            folderName?.let {
                itemList.add(LanraZoSelectAdapter.LanraZoSelectItem.HeaderItem(title = it))
            }
        }
        // 指定フォルダ、もしくはフォルダなしのスポットを取得
        val lanraZoList: List<LanraZoSelectAdapter.LanraZoSelectItem.LanraZoItem> = useCase
            .getLanraZoList(folderId = folderId ?: "0")
            .map { lanraZo ->
                val color = MyFolderColor.findByDispIconName(
                    folderId?.let { useCase.findMyFolderById(it)?.dispIcon } ?: ""
                )
                // The color comes from the folder's dispIcon, or from an empty name when folderId
                // is null or the folder is missing; the lookup is repeated for every spot.
                LanraZoSelectAdapter.LanraZoSelectItem.LanraZoItem(
                    lanraZo = lanraZo,
                    color = color
                )
            }
        itemList.addAll(lanraZoList)

        // toList hands the adapter a read-only copy, so later changes to itemList cannot reach it.
        adapter.setItemList(itemList.toList())
    }
}
