package com.sysazo.components.map3.options.access.loader.common.value.indoor.request

import com.sysazo.components.map3.options.access.loader.common.value.indoor.NTMapIndoorMainInfo

/**
 * 屋内地図のメッシュごとの取得リクエストの結果.
 */
class NTMapIndoorMainRequestResult(
    /**
     * 要求したパラメータ.
     */
    val requestParam: NTMapIndoorMainRequestParam,
    /**
     * 取得したメッシュデータ.
     */
    val mainInfo: NTMapIndoorMainInfo
)
