/*
 * Holds the observable state for three speed settings: the display mode and the guidance and limit
 * switches. All three are read from the use case at construction. Each user action updates the
 * observable first and then saves the same value through the use case.
 */
package com.sysazo.local.navitimedrive.presentation.setting.velocity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase

class SettingVelocityViewModel(private var navigator: SettingVelocityNavigator?, private val naviSettingUseCase: NavigationSettingUseCase) :
    ToolbarViewModel(navigator) {

    /**
     * OFF is only a placeholder until init loads the saved value.
     */
    val velocityDisplay: ObservableField<VelocityDisplay> = ObservableField(VelocityDisplay.OFF)

    val isVelocityGuidance: ObservableBoolean = ObservableBoolean(false)
    val isVelocityLimit: ObservableBoolean = ObservableBoolean(false)

    init {
        velocityDisplay.set(naviSettingUseCase.getVelocityDisplay())
        isVelocityGuidance.set(naviSettingUseCase.isVelocityGuidance())
        isVelocityLimit.set(naviSettingUseCase.isVelocitySpeedLimit())
    }

    override fun onCleared() {
        super.onCleared()
        // Once the navigator is dropped, the navigator?. call in onClickVelocityDisplay does
        // nothing.
        navigator = null
    }

    fun onClickVelocityDisplay() {
        navigator?.showDisplayVelocityDialog(velocityDisplay.get())
    }

    fun onClickVelocityGuidance() {
        // Flips the flag and then saves the new state: false becomes true, and true is written.
        isVelocityGuidance.set(!isVelocityGuidance.get())
        naviSettingUseCase.setVelocityGuidance(isVelocityGuidance.get())
    }

    fun onClickVelocityLimit() {
        isVelocityLimit.set(!isVelocityLimit.get())
        naviSettingUseCase.setVelocitySpeedLimit(isVelocityLimit.get())
    }

    /**
     * Reached from the fragment's dialog callback with the chosen enum entry.
     */
    fun setVelocityDisplay(setting: VelocityDisplay) {
        velocityDisplay.set(setting)
        naviSettingUseCase.setVelocityDisplay(setting)
    }
}
