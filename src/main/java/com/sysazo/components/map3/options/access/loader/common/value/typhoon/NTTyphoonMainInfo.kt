package com.sysazo.components.map3.options.access.loader.common.value.typhoon

import com.sysazo.components.map3.render.manager.typhoon.type.NTTyphoonData

/**
 * 取得した台風情報.
 */
class NTTyphoonMainInfo(
    /**
     * 台風の一覧.
     */
    val typhoonList: List<NTTyphoonData>
)
