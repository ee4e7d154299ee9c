package com.sysazo.components.map3.options.access.loader.common.value.indoor.request

import com.sysazo.components.map3.options.access.loader.common.value.indoor.NTMapIndoorMetaInfo

/**
 * 屋内地図の管理データの取得リクエストの結果.
 */
class NTMapIndoorMetaRequestResult(
    /**
     * 要求したパラメータ.
     */
    val requestParam: NTMapIndoorMetaRequestParam,
    /**
     * 取得した管理データ.
     */
    val metaInfo: NTMapIndoorMetaInfo
)
