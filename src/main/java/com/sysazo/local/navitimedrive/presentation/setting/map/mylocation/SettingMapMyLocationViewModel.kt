/*
 * Holds the my-location map settings for data binding. init loads the icon size, animation type
 * and blink flag from the use case. Each setter or checkbox click updates its observable and also
 * saves the value through the use case. Clicks that open a picker go to the navigator along with
 * the current value.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map.mylocation

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

class SettingMapMyLocationViewModel(
    navigator: SettingMapMyLocationNavigator?,
    private val mapSettingUseCase: MapSettingUseCase
) : ToolbarViewModel(navigator) {

  companion object {
    private const val ICON_BLINK = "ICON_BLINK"
  }

  private var navigator: SettingMapMyLocationNavigator? = navigator

  /**
   * These defaults only last until init overwrites them with the stored settings.
   */
  val myLocationIconSize = ObservableField(MyLocationIconSize.DEFAULT)
  val myLocationAnimationType = ObservableField(MyLocationAnimation.ON_WHILE_CHARGING)
  val checkedMap = ObservableArrayMap<String, Boolean>()

  init {
    myLocationIconSize.set(mapSettingUseCase.getMyLocationIconSize())
    myLocationAnimationType.set(mapSettingUseCase.getMyLocationAnimationType())
    checkedMap[ICON_BLINK] = mapSettingUseCase.isBlinkMyLocation()
  }

  fun setMyLocationAnimation(setting: MyLocationAnimation) {
    myLocationAnimationType.set(setting)
    mapSettingUseCase.setMyLocationAnimationType(setting)
  }

  fun setMyLocationIconSize(setting: MyLocationIconSize) {
    myLocationIconSize.set(setting)
    mapSettingUseCase.setMyLocationIconSize(setting)
  }

  fun onClickCheckBoxSetting(key: String) {
    // Ignores keys that are missing from checkedMap; only ICON_BLINK is added, in init.
    val settingFlag = checkedMap.getOrDefault(key, null) ?: return
    when (key) {
      // Saves the inverted flag, then mirrors it in the map so the bound checkbox toggles. For
      // example, true becomes false in both places.
      ICON_BLINK -> mapSettingUseCase.setIsBlinkMyLocation(!settingFlag) // 点滅フラグを変更する
    }
    checkedMap[key] = !settingFlag
  }

  fun onClickMyLocationIconType() {
    navigator?.showMyLocationIcon()
  }

  fun onClickMyLocationIconSize() {
    navigator?.showMyLocationIconSize(myLocationIconSize.get())
  }

  fun onClickMyLocationAnimationType() {
    navigator?.showMyLocationAnimationType(myLocationAnimationType.get())
  }
}
