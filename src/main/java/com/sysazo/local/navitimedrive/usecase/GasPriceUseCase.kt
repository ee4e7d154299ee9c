/*
 * Passes gas-price requests and gas-price map filter settings straight through to
 * GasPriceRepository: two suspending fetches, plus get and save pairs for the fuel-price filter,
 * the member-price filter and the 24-hour-open flag. Nothing is cached here, so each getter
 * returns whatever the repository gives back at that moment.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.gasprice.GasPriceItem
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.infra.GasPriceRepository

import okhttp3.ResponseBody

class GasPriceUseCase(
    private val repository: GasPriceRepository
) {
    @Suppress("SpellCheckingInspection")
    @Deprecated("コンポーネント対応までの仮の処理")
    suspend fun getGasPriceMapData(): ResponseBody? =
        repository.getGasPriceMapData()

    /**
     * directionCode may be null and is passed on as is; a null result comes from the repository.
     */
    suspend fun getAverageGasPrice(
        ezCode: String,
        roadCode: String,
        directionCode: String?
    ): GasPriceItem? =
        repository.getAverageGasPrice(ezCode, roadCode, directionCode)

    fun getFuelPriceFilterType(): GasPriceMapFuelPriceFilterType =
        repository.getFuelPriceFilterType()

    fun saveFuelPriceFilterType(type: GasPriceMapFuelPriceFilterType) =
        repository.saveFuelPriceFilterType(type)

    fun getMemberPriceFilterType(): GasPriceMapMemberPriceFilterType =
        repository.getMemberPriceFilterType()

    fun saveMemberPriceFilterType(type: GasPriceMapMemberPriceFilterType) =
        repository.saveMemberPriceFilterType(type)

    fun isGasStationOpen24Hour(): Boolean =
        repository.isGasStationOpen24Hour()

    fun saveIsGasStationOpen24Hour(isChecked: Boolean) =
        repository.saveIsGasStationOpen24Hour(isChecked)
}
