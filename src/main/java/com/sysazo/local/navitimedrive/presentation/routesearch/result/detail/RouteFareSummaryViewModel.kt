/*
 * Computes the figures for a route's fare summary and exposes them as observable fields for data
 * binding. Highway fares, CO2 and fuel figures come straight from the constructor. The gasoline
 * cost is worked out in a coroutine started from init: the departure location becomes an address,
 * the code of its second entry serves as the area code, and the average gas price for a date seven
 * days back is fetched. When every step yields a value, the gas cost is computed and the route
 * total becomes highway total plus gas cost. Otherwise the gas section is hidden. Click handlers
 * hand the stored gas price or the road charge list to the listener.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.gasprice.GasPrice
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToInt

class RouteFareSummaryViewModel(
    val highwayFare: List<HighwayFareData>,
    val isIncludeCashOnlyTollGate: Boolean,
    val chargeDivision: ChargeDivision? = null,
    val isUseEtc: Boolean = false,
    val distance: Int, // 移動距離
    val fuelValue: Double,
    val departureLocation: NTGeoLocation,
    val highwayTotalValue: Int,
    val consumptionValue: Double,
    val co2Value: Int,
    val roadChargeInfoList: List<RoadChargeInfo>,
    private val addressUseCase: AddressUseCase?,
    private val gasPriceUseCase: GasPriceUseCase?,
    private val listener: FareItemListener,
) : ViewModel() {
    /**
     * Stays 0 unless the gas estimate succeeds, at which point it becomes highway total plus gas
     * cost.
     */
    val routeTotalFare = ObservableInt(0)

    // 高速料金
    val highwayTotalFare = ObservableInt(highwayTotalValue)
    val highwayFares = ObservableField(highwayFare)
    val isShowCashOnlyMessage = ObservableBoolean(isIncludeCashOnlyTollGate)
    /**
     * Evaluated once from the constructor list, so later changes to highwayFares do not update it.
     */
    val isShowHighwayInfo = ObservableBoolean(highwayFare.isNotEmpty())

    // ガソリン料金
    private var gasPrices: GasPrice? = null
    val gasTotalFare = ObservableField(0)
    val gasRegularPrice = ObservableField(0)
    val isVisibleGasInfo = ObservableBoolean(false)
    val isVisibleEtcDiscountFare = ObservableBoolean(isUseEtc)

    // 排出ガス
    val consumption = ObservableDouble(consumptionValue)
    val fuel = ObservableField(fuelValue)
    val co2 = ObservableField(co2Value)

    init {
        fetchAverageGasPrice()
    }

    private fun fetchAverageGasPrice() {
        // Without either use case, no lookup runs and isVisibleGasInfo keeps its initial false.
        if (addressUseCase == null || gasPriceUseCase == null)
            return

        // 走行距離1km
        // 燃料消費量が0.0以下
        val isVisibleGasInfo = distance >= 1000 && !(fuelValue <= 0.0)
        if (!isVisibleGasInfo) {
            this.isVisibleGasInfo.set(isVisibleGasInfo)
        } else {
            viewModelScope.launch {
                val address = addressUseCase.getAddressCoroutine(
                    location = departureLocation
                )
                // A null address, or an address list with fewer than two entries, yields a null
                // area code.
                val areaCode = address
                    ?.address
                    ?.getOrNull(1)
                    ?.code
                if (areaCode == null) {
                    this@RouteFareSummaryViewModel.isVisibleGasInfo.set(false)
                    return@launch
                }

                // 7日前を取得
                val previousWeek = DateFormat.DATE_SPLIT_HYPHEN
                    .targetDate(-7)
                // Only the first returned item is used.
                val gasItem = gasPriceUseCase.getAverageGasPrice(areaCode, previousWeek, null)
                val item = gasItem?.items?.getOrNull(0)
                if (item == null) {
                    this@RouteFareSummaryViewModel.isVisibleGasInfo.set(false)
                    return@launch
                }
                // Stored before the regular price is checked, so onClickSplitBill can proceed even
                // when the gas section ends up hidden.
                gasPrices = item
                val regular = item.regular
                if (regular.isNullOrEmpty()) {
                    this@RouteFareSummaryViewModel.isVisibleGasInfo.set(false)
                    return@launch
                }
                // The price string is parsed as a decimal and rounded to the nearest whole number,
                // so "169.6" becomes 170.
                val regularPrice = regular.toDouble().roundToInt()
                gasRegularPrice.set(regularPrice)

                val fuelExpense = Math.round(fuelValue * 10).toDouble() / 10
                // Rounds fuelValue to one decimal and treats it as distance per unit of fuel. For
                // example, distance 12000 and fuelValue 14.96 give fuelExpense 15.0; 12 / 15 = 0.8
                // units, and 0.8 times a price of 170 is 136 after rounding up.
                val totalFare = ceil(((distance / 1000.0) / fuelExpense) * regularPrice).toInt()
                if (totalFare > 0) {
                    gasTotalFare.set(totalFare)
                    routeTotalFare.set(highwayTotalValue + totalFare)
                    this@RouteFareSummaryViewModel.isVisibleGasInfo.set(true)
                } else {
                    this@RouteFareSummaryViewModel.isVisibleGasInfo.set(false)
                }
            }
        }
    }

    fun onClickSplitBill() {
        // Returns without notifying the listener until the coroutine has stored a gas price.
        gasPrices ?: return

        val splitBillData = RouteSplitBillData(
            highwayTotalFare = highwayTotalValue,
            gasPrices = requireNotNull(gasPrices),
            consumption = consumption.get(),
            fuel = fuelValue,
            distance = distance
        )
        listener.onClickSplitBill(splitBillData)
    }

    // ETC割引料金一覧のクリック処理
    fun onClickEtcDiscountFareList(){
        listener.onClickEtcDiscountFareList(roadChargeInfoList)
    }
}
