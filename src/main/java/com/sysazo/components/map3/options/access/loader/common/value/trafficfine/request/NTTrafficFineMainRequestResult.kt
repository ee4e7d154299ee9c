package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request

import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.NTTrafficFineMainInfo

/**
 * 詳細交通情報のメッシュごとの取得リクエストの結果.
 */
class NTTrafficFineMainRequestResult(
    /**
     * 要求したパラメータ.
     */
    val param: NTTrafficFineMainRequestParam,
    /**
     * 取得した詳細交通情報.
     */
    val mainInfo: NTTrafficFineMainInfo
)
