package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request

import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.NTTrafficFineMetaInfo

/**
 * 詳細交通情報の管理リクエストの結果.
 */
class NTTrafficFineMetaRequestResult(
    /**
     * 要求したパラメータ.
     */
    val param: NTTrafficFineMetaRequestParam,
    /**
     * 取得した管理情報.
     */
    val metaInfo: NTTrafficFineMetaInfo
)
