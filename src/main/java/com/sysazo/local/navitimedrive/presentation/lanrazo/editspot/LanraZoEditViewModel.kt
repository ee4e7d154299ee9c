/*
 * Holds the edit screen state for one saved spot. The view binds to observable fields seeded from
 * lanraZo, and the navigator shows dialogs, snackbars and back navigation. Registering checks for
 * a duplicate by name and coordinates, then sends an edited copy to the server. Deleting happens
 * only after a confirmation dialog. Register and delete share one disposable, so starting either
 * request cancels the one in flight, and clearing the view model disposes it and drops the
 * navigator.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editspot

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

import app.util3.disposeIfNonNull as disposeNow

import io.reactivex.disposables.Disposable

class LanraZoEditViewModel(
    val lanraZo: LanraZo,
    private val myDataUseCase: MyDataUseCase,
    navigator: LanraZoEditNavigator?
) : ToolbarViewModel(navigator, R.menu.menu_my_spot_edit) {
    companion object {
        @JvmStatic
        fun <T> acceptError(callback: (T) -> Any?, value: T) {
            // Invokes the callback with the value and discards its result, with no error-specific
            // handling.
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            // Same behaviour as acceptError.
            callback(value)
        }
    }

    // 編集中の名前
    val editName: ObservableField<String> =
        ObservableField<String>(lanraZo.name)
            .apply {
                // The listener fires only on later changes, so isRegisterButtonEnabled is already
                // initialized when it runs.
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val text = (sender as? ObservableField<*>)?.get() as? String
                        // A name that is empty or only whitespace disables the button. A null
                        // value leaves the flag as it was.
                        if (text != null) isRegisterButtonEnabled.set(text.isNotBlank())
                    }
                })
            }
    // 編集中の電話番号
    val editPhone: ObservableField<String?> = ObservableField(lanraZo.tel)
    // 編集中の住所
    val editAddress: ObservableField<String?> = ObservableField(lanraZo.address)
    // 編集中のメモ
    val editNote: ObservableField<String?> = ObservableField(lanraZo.note)
    // 編集中のフォルダ
    val editFolder: ObservableField<MyFolder> =
        ObservableField(myDataUseCase.findMyFolderById(lanraZo.folderId ?: ""))
    // 編集中のフォルダアイコン
    val editFolderIcon: ObservableField<Int> =
        ObservableField(
            (editFolder.get()?.dispIcon?.let { MyFolderColor.findByDispIconName(it) }
                ?: MyFolderColor.ORANGE).folderIconResId
        )
    // 処理ステータス
    val searchStatus: ObservableField<SearchStatus> = ObservableField(SearchStatus.Success)
    // 登録ボタン有効フラグ
    val isRegisterButtonEnabled: ObservableBoolean =
        ObservableBoolean(!lanraZo.name.isNullOrBlank())
    // フォルダ選択ボタン有効フラグ
    val isSelectFolderEnabled: ObservableBoolean =
        ObservableBoolean(myDataUseCase.getMyFolderList(true).isNotEmpty())
    // 画面操作用ナビゲータ
    private var navigator: LanraZoEditNavigator? = navigator

    /**
     * Holds the single in-flight server request from onClickRegister or onClickDelete.
     */
    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Nulling the navigator makes any late subscription callbacks skip all UI actions.
        navigator = null
        disposable.disposeNow()
    }

    // フォルダ選択
    fun onClickFolder() {
        // Passes the current folder id, or an empty one when no folder is set. The callback
        // re-reads the chosen folder by id before updating the folder and icon fields.
        navigator?.showSelectFolderDialog(editFolder.get()?.folderId ?: "") {
            editFolder.set(myDataUseCase.findMyFolderById(it.folderId))
            editFolderIcon.set(MyFolderColor.findByDispIconName(editFolder.get()?.dispIcon ?: "").folderIconResId)
        }
    }

    // 登録
    fun onClickRegister() {
        // The duplicate check uses the trimmed name, so " Home " and "Home" match.
        val name = editName.get()?.trim() ?: ""
        // A missing lat or lon is sent as -1 in the lookup coordinate.
        val spot = myDataUseCase.findLanraZoByNameAndCoord(
            name = name,
            coord = Coord(lanraZo.lat ?: -1, lanraZo.lon ?: -1)
        )

        // 重複マイスポがあるとき
        if (spot != null && spot.key != lanraZo.key) {
            // Reached only when a different spot, one with another key, has the same name and
            // coordinates. Finding the spot being edited itself is allowed.
            navigator?.snack(R.string.duplicated_my_spot)
            return
        }

        searchStatus.set(SearchStatus.Loading)
        // Cancels any earlier register or delete request before starting a new one.
        disposable.disposeNow()
        // copy keeps the key and coordinates of the original, replacing only the editable fields
        // with trimmed values.
        disposable = myDataUseCase.editLanraZoToServer(
            listOf(
                lanraZo.copy(
                    name = editName.get()?.trim(),
                    address = editAddress.get()?.trim(),
                    tel = editPhone.get()?.trim(),
                    folderId = editFolder.get()?.folderId,
                    note = editNote.get()?.trim()
                )
            )
        ).subscribe({
            searchStatus.set(SearchStatus.Success)
            navigator?.snack(R.string.register_my_spot)
            navigator?.backPage()
        }, {
            // The screen stays open on failure, so the user can retry.
            searchStatus.set(SearchStatus.Failed)
            navigator?.snack(R.string.failed_register)
        })
    }

    // 削除
    fun onClickDelete() {
        navigator?.showDeleteConfirmDialog {
            // Loading is set only after the user confirms the delete.
            searchStatus.set(SearchStatus.Loading)
            disposable.disposeNow()
            // Deletes the original lanraZo; unsaved edits are ignored.
            disposable = myDataUseCase.deleteLanraZoFolderToServer(
                listOf(lanraZo)
            ).subscribe({
                searchStatus.set(SearchStatus.Success)
                navigator?.snack(R.string.delete_my_spot)
                navigator?.backPage()
            }, {
                searchStatus.set(SearchStatus.Failed)
                navigator?.snack(R.string.failure_delete_my_spot)
            })
        }
    }
}
