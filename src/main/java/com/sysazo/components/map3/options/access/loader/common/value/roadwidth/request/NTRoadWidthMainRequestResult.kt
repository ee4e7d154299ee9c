package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request

import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMainInfo

/**
 * 道幅データのメッシュごとの取得リクエストの結果.
 */
class NTRoadWidthMainRequestResult internal constructor(
    /**
     * 要求したパラメータ.
     */
    val param: NTRoadWidthMainRequestParam,
    /**
     * 取得した道幅データ.
     */
    internal val mainInfo: NTRoadWidthMainInfo
)
