/*
 * Keeps the checked state of the name visibility setting for data binding and saves each toggle
 * through MapSettingUseCase; the adapter is exposed so the fragment can attach it to the list.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail

import androidx.databinding.ObservableBoolean
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

class SettingLanraZoMapIconDetailViewModel(
    navigator: SettingLanraZoMapIconDetailNavigator?,
    val adapter: SettingLanraZoMapIconDetailAdapter,
    private val mapSettingUseCase: MapSettingUseCase
) : ToolbarViewModel(navigator) {

    /**
     * Read once when the view model is created. Later changes come only through
     * onClickLanraZoNameSetting.
     */
    val isLanraZoNameChecked: ObservableBoolean =
        ObservableBoolean(mapSettingUseCase.isLanraZoNameVisible())

    /**
     * Flips the observable first so bound views update, then saves the new value, for example true
     * becomes false.
     */
    fun onClickLanraZoNameSetting() {
        val isChecked = !isLanraZoNameChecked.get()
        isLanraZoNameChecked.set(isChecked)

        mapSettingUseCase.saveLanraZoNameVisible(isChecked)
    }
}
