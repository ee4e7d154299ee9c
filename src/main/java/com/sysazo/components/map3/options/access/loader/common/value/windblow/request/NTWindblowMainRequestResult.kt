package com.sysazo.components.map3.options.access.loader.common.value.windblow.request

import com.sysazo.components.map3.options.access.loader.common.value.windblow.NTWindblowMainInfo

/**
 * 風情報の取得リクエストの結果.
 */
class NTWindblowMainRequestResult(
    /**
     * 要求したパラメータ.
     */
    val requestParam: NTWindblowMainRequestParam,
    /**
     * 取得した風情報.
     */
    val mainInfo: NTWindblowMainInfo
)
