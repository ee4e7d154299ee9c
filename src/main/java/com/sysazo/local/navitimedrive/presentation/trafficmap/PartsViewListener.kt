/*
 * Relays traffic map widget events to the view model. Taps and dialog requests go through its
 * navigator, and when the navigator is null they are dropped. Switches, time picks and area
 * changes write the view model's fields directly.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewListener
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType

internal class PartsViewListener(
    private val viewModel: TrafficMapViewModel
) : TrafficMapPartsViewListener {

    override fun onClickCurrentButton() {
        viewModel.navigator?.confirmLocationPermission(CurrentButtonClickHandler(viewModel, this))
    }

    override fun showLegendDialog() {
        val dateType = viewModel.dateType.get() ?: TrafficMapDateType.Real
        viewModel.navigator?.showLegendDialog(dateType)
    }

    override fun onClickLiveCameraSwitch(isShow: Boolean) {
        viewModel.isShowLiveCameraIcon.set(isShow)
    }

    override fun showChangeBaseDateDialog() {
        viewModel.navigator?.showChangeBaseDateDialog(viewModel.baseTrafficDate)
    }

    override fun showSelectAreaDialog() {
        viewModel.navigator?.showSelectAreaDialog()
    }

    override fun changeTargetTime(targetTimeIndex: Int) {
        // When the base date is not real, the picked index is shifted down by 4, so a pick of 6
        // stores date index 2.
        val dateIndex = if (!viewModel.isBaseDateReal.get()) {
            // 時刻リストを変換する
            targetTimeIndex - 4
        } else {
            targetTimeIndex
        }
        viewModel.dateIndex.set(dateIndex)
        viewModel.setTrafficDate()
    }

    override fun backToWholeArea() {
        val viewWholeAreaParam = viewModel.trafficMapUseCase.getAreaParameter(viewModel.areaCode)
        // The whole area is the first moveArea entry of the current area's config; with no
        // parameter, config, list or code it falls back to kanto.
        val wholeAreaCode = viewWholeAreaParam?.areaConfig?.let { config ->
            config.moveArea?.firstOrNull()?.areaCode
        } ?: "kanto"
        viewModel.setAreaCode(wholeAreaCode)
    }

}
