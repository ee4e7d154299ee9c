package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request

import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMetaInfo

/**
 * 街路樹データの管理リクエストの結果.
 */
class NTRoadsideTreeMetaRequestResult internal constructor(
    /**
     * 要求したパラメータ.
     */
    val param: NTRoadsideTreeMetaRequestParam,
    /**
     * 取得した管理情報.
     */
    internal val metaInfo: NTRoadsideTreeMetaInfo
)
