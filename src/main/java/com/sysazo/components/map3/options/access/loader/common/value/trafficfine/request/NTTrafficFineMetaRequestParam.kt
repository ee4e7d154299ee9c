/*
 * Asks for detailed traffic metadata by serial. Params compare and hash by the serial alone, and
 * the serial defaults to DEFAULT_SERIAL when none is given.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 詳細交通情報の管理リクエストパラメータ.
 */
class NTTrafficFineMetaRequestParam(
    /**
     * 詳細交通情報のシリアル値. 空文字は最新を要求します。
     */
    var serial: String = DEFAULT_SERIAL
) : NTBaseRequestParams() {

    companion object {
        /**
         * Because this is the default, NTTrafficFineMetaRequestParam() equals a param built
         * explicitly with DEFAULT_SERIAL.
         */
        const val DEFAULT_SERIAL = ""
    }

    /**
     * Two params are equal only when their serials match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NTTrafficFineMetaRequestParam) {
            return serial == other.serial
        }
        return false
    }

    override fun hashCode(): Int {
        return serial.hashCode()
    }
}
