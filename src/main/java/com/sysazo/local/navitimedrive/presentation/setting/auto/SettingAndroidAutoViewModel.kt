/*
 * Holds the Android Auto screen's two settings as observables for data binding, read once from
 * AndroidAutoSettingRepository and written back on each change.
 */
package com.sysazo.local.navitimedrive.presentation.setting.auto

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.infra.AndroidAutoSettingRepository
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class SettingAndroidAutoViewModel(private var navigator: SettingAndroidAutoNavigator?,
                                  private val androidAutoSettingRepository: AndroidAutoSettingRepository) : ToolbarViewModel(navigator) {

    val mapDirection = ObservableField<MapDirection>(androidAutoSettingRepository.getMapDirection())

    val isShowHighwayGuideList = ObservableBoolean(androidAutoSettingRepository.isShowHighwayGuideList())

    override fun onCleared() {
        super.onCleared()
        // Dropping the navigator on clear keeps the view model from holding the fragment, and
        // later navigator calls do nothing.
        navigator = null
    }

    fun onClickMapDirection() {
        mapDirection.get()?.let {
            navigator?.showMapDirectionDialog(it)
        }
    }

    fun onClickShowHighwayGuideList() {
        // Flips the flag and then saves the new value, so false becomes true and true is stored.
        isShowHighwayGuideList.set(isShowHighwayGuideList.get().not())
        androidAutoSettingRepository.setShowHighwayGuideList(isShowHighwayGuideList.get())
    }

    fun setMapDirection(setting: MapDirection) {
        // The bound view updates before the value is saved.
        mapDirection.set(setting)
        androidAutoSettingRepository.setMapDirection(setting)
    }

}
