package com.sysazo.components.map3.options.access.loader.common.value.busroute.request

import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteMainInfo

/**
 * バス路線データのメッシュごとの取得結果.
 */
class NTBusRouteMainRequestResult(
    val requestParam: NTBusRouteMainRequestParam,
    val mainInfo: NTBusRouteMainInfo
)
