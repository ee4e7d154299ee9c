package com.sysazo.components.map3.options.access.loader.common.value.typhoon.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 台風情報の取得リクエストパラメータ.
 */
class NTTyphoonMainRequestParam : NTBaseRequestParams() {

    /**
     * The param has no fields, so every instance asks for the same data.
     */
    override fun equals(other: Any?): Boolean {
        return other is NTTyphoonMainRequestParam
    }

    override fun hashCode(): Int {
        return NTTyphoonMainRequestParam::class.java.hashCode()
    }
}
