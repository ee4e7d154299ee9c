/*
 * Backs a screen that creates a folder or edits an existing one, then saves it to the server. When
 * folderId finds a stored folder, its name and icon colour fill the form; otherwise the form
 * starts empty and orange. Editing the name or picking an icon updates the bound fields and
 * enables the register button. onClickRegister checks for duplicate names, calls register or edit,
 * and reports progress through searchStatus and navigator. A newly registered folder's id is also
 * added to the enabled folder list in map settings.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.disposables.Disposable

class MyFolderEditViewModel(
    private val folderId: String?,
    private val useCase: MyDataUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private var navigator: MyFolderEditNavigator?
) : ToolbarViewModel(navigator) {
    /**
     * Each helper applies the callback to value and discards what it returns.
     */
    companion object {
        @JvmStatic
        fun <T> acceptSaveResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptDeleteResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptFolderEdit(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private var disposable: Disposable? = null
    val isRegisterButtonEnabled = ObservableBoolean(false)
    val searchStatus = ObservableField<SearchStatus>(SearchStatus.NoData)
    /**
     * Null when folderId is null or the lookup finds nothing, and that null later makes
     * onClickRegister register a new folder instead of editing.
     */
    val myFolder: MyFolder? = folderId?.let { useCase.findMyFolderById(it) }
    val folderName = ObservableField(myFolder?.folderName ?: "")
    /**
     * Falls back to ORANGE when there is no folder, its dispIcon is null, or findByDispIconName
     * finds no match.
     */
    private var folderColor: MyFolderColor = myFolder?.dispIcon?.let {
        MyFolderColor.findByDispIconName(it)
    } ?: MyFolderColor.ORANGE
    val editFolderIcon = ObservableField<Int?>(folderColor.stringResId)
    val editFolderIconDrawable = ObservableField<Int?>(folderColor.folderIconResId)
    val editTextArrowDownResId = R.drawable.vector_arrow_drop_down

    init {
        // Runs only on later set calls, so a prefilled name leaves the button disabled until the
        // user edits the name or picks an icon; values that are not strings are ignored.
        folderName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val folderName = sender as? ObservableField<*>
                val folderText = folderName?.get() as? String
                folderText?.let {
                    isRegisterButtonEnabled.set(folderText.isNotBlank())
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the navigator turns any server callback that arrives after clearing into a
        // no-op through the safe calls.
        navigator = null
    }

    fun onClickRegister() {
        // A null name aborts; the name is trimmed, so " Cafe " is saved and compared as "Cafe".
        val inputString = folderName.get()?.trim() ?: return

        // Only the icon of an existing folder changed: its own name must not count as a duplicate
        val isSkipDuplicateCheck = myFolder?.folderName == inputString && myFolder?.dispIcon != folderColor.dispIconName
        // Example: existing "Cafe" with only its colour changed skips the lookup; with neither
        // changed, the list still holds "Cafe", so the duplicate snack shows.
        if (!isSkipDuplicateCheck) {
            val myFolderList = useCase.getMyFolderList(true)
            val isDuplicated = myFolderList.any {
                it.folderName == inputString
            }
            if (isDuplicated) {
                navigator?.snack(R.string.duplicated_my_folder)
                return
            }
        }
        // Loading is set only after the duplicate check passes.
        searchStatus.set(SearchStatus.Loading)

        if (myFolder == null) {
            disposable = useCase.registerMyFolderToServer(inputString, folderColor.dispIconName)
                .subscribe(
                    { result ->
                        searchStatus.set(SearchStatus.Success)
                        navigator?.snack(R.string.register_complete_long)
                        navigator?.backPage()

                        // Adds the id of each returned entry named like the input to the enabled
                        // list, saving the growing list after every match.
                        val currentList = mapSettingUseCase.getLanraZoFolderListEnable().toMutableList()
                        result.editMyFolderResultList?.forEach {
                            if (it.folderName == inputString) {
                                it.folderId?.let { id ->
                                    currentList.add(id)
                                }
                                mapSettingUseCase.setLanraZoFolderListEnable(currentList)
                            }
                        }
                    },
                    {
                        navigator?.snack(R.string.failed_register)
                        searchStatus.set(SearchStatus.Failed)
                    }
                )
        } else {
            // Sends a new MyFolder with the same folderId, the chosen icon and the trimmed name.
            disposable = useCase.editMyFolderToServer(
                MyFolder(folderId = folderId, dispIcon = folderColor.dispIconName, folderName = inputString)
            ).subscribe(
                {
                    searchStatus.set(SearchStatus.Success)
                    navigator?.snack(R.string.register_complete_long)
                    navigator?.backPage()
                },
                {
                    navigator?.snack(R.string.failed_register)
                    searchStatus.set(SearchStatus.Failed)
                }
            )
        }
    }

    fun onClickFolderIcon() {
        // The current colour is passed as the preselected choice; the lambda parameter shadows the
        // field, hence this.folderColor, and any pick enables the button, even the same colour.
        navigator?.showSelectFolderIconDialog(folderColor.stringResId) { folderColor ->
            this.folderColor = folderColor
            editFolderIcon.set(folderColor.stringResId)
            editFolderIconDrawable.set(folderColor.folderIconResId)
            isRegisterButtonEnabled.set(true)
        }
    }
}
