/*
 * Holds one registered car with an observable selected flag, seeded from initialSelected. The
 * dialog view model sets the flag through onChangeSelectedState and reads it to find the chosen
 * car.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.data.vehiclemanager.NickNameAndIconOfCarInfo

class SelectRegisteredCarInfoItemViewModel(
    val carInfo: NickNameAndIconOfCarInfo
) : ViewModel() {
    /** 選択されたアイテムか */
    val isSelected: ObservableBoolean = ObservableBoolean(carInfo.initialSelected)

    /**
     * 選択状態の変更
     * @param selected 選択されたアイテムか
     */
    fun onChangeSelectedState(selected: Boolean) {
        isSelected.set(selected)
    }
}
