package com.sysazo.components.map3.options.access.loader.common.value.typhoon.request

import com.sysazo.components.map3.options.access.loader.common.value.typhoon.NTTyphoonMainInfo

/**
 * 台風情報の取得リクエストの結果.
 */
class NTTyphoonMainRequestResult(
    /**
     * 要求したパラメータ.
     */
    val requestParam: NTTyphoonMainRequestParam,
    /**
     * 取得した台風情報.
     */
    val mainInfo: NTTyphoonMainInfo
)
