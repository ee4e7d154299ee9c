package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request

import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.NTTrafficCongestionMainInfo

/**
 * 渋滞情報のメッシュごとの取得リクエストの結果.
 */
class NTTrafficCongestionMainRequestResult(
    /**
     * 要求したパラメータ.
     */
    val param: NTTrafficCongestionMainRequestParam,
    /**
     * 取得した渋滞情報.
     */
    val mainInfo: NTTrafficCongestionMainInfo
)
