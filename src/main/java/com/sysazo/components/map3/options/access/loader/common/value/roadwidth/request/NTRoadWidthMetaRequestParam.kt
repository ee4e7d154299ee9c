/*
 * Request parameter for road-width management data, identified only by a serial string that
 * defaults to empty. Equality and hash both depend on serial alone, so two params with the same
 * serial act as one key in hash-based collections.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 道幅データの管理リクエストパラメータ.
 */
class NTRoadWidthMetaRequestParam(
    /**
     * 道幅データのシリアル値.
     */
    var serial: String = DEFAULT_SERIAL
) : NTBaseRequestParams() {
    companion object {
        const val DEFAULT_SERIAL = ""
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other is NTRoadWidthMetaRequestParam) {
            return serial == other.serial
        }
        return false
    }

    override fun hashCode(): Int {
        return serial.hashCode()
    }
}
