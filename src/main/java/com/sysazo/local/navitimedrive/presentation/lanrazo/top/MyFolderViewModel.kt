/*
 * Turns my-folder screen actions into navigator calls and tracks the selected tab as LiveData,
 * which starts at 0. Every navigator call uses a safe call, so once onCleared has nulled the
 * navigator, any later action does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class MyFolderViewModel(
    private val useCase: MyDataUseCase,
    private var navigator: MyFolderNavigator?
) : ToolbarViewModel(navigator, R.menu.menu_my_folder) {

    private var disposable: Disposable? = null

    /**
     * Only onSelectTab writes this value, so observers see the last tab position reported to it.
     */
    private val _currentTabPosition = MutableLiveData<Int>(0)
    val currentTabPosition: LiveData<Int> = _currentTabPosition

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
    }

    fun onClickCreateNewFolder() {
        // The editor opens only while the use case allows another folder; otherwise the
        // maximum-folder alert is shown instead.
        if (useCase.canAddMyFolder()) {
            navigator?.showMyFolderEdit()
        } else {
            navigator?.showMaxFolderAlertDialog()
        }
    }

    fun onClickOrder() {
        // The dialog gets every sort type and the currently saved one, and its callback saves
        // whichever type is chosen.
        navigator?.showLanraZoSortTypeDialog(
            LanraZoSortType.values().toList(), useCase.getLanraZoSortType()
        ) { lanraZoSortType ->
            useCase.saveLanraZoSortType(lanraZoSortType)
        }
    }

    fun onClickSync() {
        navigator?.sync()
    }

    fun showSpotDetail(spot: Spot) {
        navigator?.showSpotDetail(spot)
    }

    fun onSelectTab(position: Int) {
        _currentTabPosition.setValue(position)
    }
}
