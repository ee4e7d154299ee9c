package com.sysazo.components.map3.options.access.loader.common.value.busroute.request

import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteMetaInfo

/**
 * バス路線の管理データの取得リクエストの結果.
 */
class NTBusRouteMetaRequestResult(
    /**
     * 要求したパラメータ.
     */
    val requestParam: NTBusRouteMetaRequestParam,
    /**
     * 取得した管理データ.
     */
    val metaInfo: NTBusRouteMetaInfo
)
