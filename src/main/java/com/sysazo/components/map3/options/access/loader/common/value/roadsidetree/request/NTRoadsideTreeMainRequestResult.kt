package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request

import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMainInfo

/**
 * 街路樹データのメッシュごとの取得リクエストの結果.
 */
class NTRoadsideTreeMainRequestResult internal constructor(
    /**
     * 要求したパラメータ.
     */
    val param: NTRoadsideTreeMainRequestParam,
    /**
     * 取得した街路樹データ.
     */
    internal val mainInfo: NTRoadsideTreeMainInfo
)
