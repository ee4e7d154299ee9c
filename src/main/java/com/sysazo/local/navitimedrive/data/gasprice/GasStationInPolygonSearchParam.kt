/*
 * Groups a Coord polygon with the fuel-price, member/cash and 24-hour filters as one immutable
 * value with generated equality.
 */
package com.sysazo.local.navitimedrive.data.gasprice

import com.sysazo.local.navitimedrive.data.Coord

data class GasStationInPolygonSearchParam(
    val polygon: List<Coord>,
    // 料金フィルタ
    val fuelPriceType: GasPriceMapFuelPriceFilterType,
    // 会員・現金フィルタ
    val memberPriceType: GasPriceMapMemberPriceFilterType,
    // 24時間フィルタ
    val isGasStationOpen24Hour: Boolean
)
