package com.sysazo.components.map3.options.access.loader.common.value.uvRays.request

import com.sysazo.components.map3.options.access.loader.common.value.uvRays.NTUvRaysMainInfo

/**
 * 紫外線情報の取得リクエストの結果.
 */
class NTUvRaysRequestResult(
    /**
     * 要求したパラメータ.
     */
    val requestParam: NTUvRaysMainRequestParam,
    /**
     * 取得した紫外線情報.
     */
    val mainInfo: NTUvRaysMainInfo
)
