package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request

import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMetaInfo

/**
 * 道幅データの管理リクエストの結果.
 */
class NTRoadWidthMetaRequestResult internal constructor(
    /**
     * 要求したパラメータ.
     */
    val param: NTRoadWidthMetaRequestParam,
    /**
     * 取得した管理情報.
     */
    internal val metaInfo: NTRoadWidthMetaInfo
)
