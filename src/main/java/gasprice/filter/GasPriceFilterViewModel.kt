package gasprice.filter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase

/**
 * Each observable is seeded once from useCase when this view model is built; nothing here
 * reads the use case again afterwards.
 */
class GasPriceFilterViewModel(
    val useCase: GasPriceUseCase,
    val listener: FilterCallback
) {
    val fuelPriceFilterType = ObservableField<GasPriceMapFuelPriceFilterType>(
        useCase.getFuelPriceFilterType()
    )

    val memberPriceFilterType = ObservableField<GasPriceMapMemberPriceFilterType>(
        useCase.getMemberPriceFilterType()
    )

    val gasStationOpen24Hour = ObservableBoolean(
        useCase.isGasStationOpen24Hour()
    )
}
