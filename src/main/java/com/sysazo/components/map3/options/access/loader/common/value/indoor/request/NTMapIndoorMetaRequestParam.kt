/*
 * Request parameters for indoor metadata, equal and hashed by the serial alone. @JvmOverloads also
 * gives Java callers a constructor without the serial.
 */
package com.sysazo.components.map3.options.access.loader.common.value.indoor.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 屋内地図データの管理リクエストパラメータ.
 */
class NTMapIndoorMetaRequestParam @JvmOverloads constructor(
    /**
     * 屋内地図データのシリアル値. 空文字は最新を要求します.
     */
    var serial: String = ""
) : NTBaseRequestParams() {

    override fun equals(other: Any?): Boolean {
        if (other is NTMapIndoorMetaRequestParam) {
            return serial == other.serial
        }
        return false
    }

    override fun hashCode(): Int {
        return serial.hashCode()
    }
}
