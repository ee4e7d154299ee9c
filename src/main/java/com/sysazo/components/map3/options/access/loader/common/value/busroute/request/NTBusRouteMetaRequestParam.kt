/*
 * Request parameters for bus route metadata, equal and hashed by the serial alone. Without
 * @JvmOverloads, Java callers see only the constructor that takes the serial.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * バス路線データの管理リクエストパラメータ.
 */
class NTBusRouteMetaRequestParam(
    /**
     * バス路線データのシリアル値. 空文字は最新を要求します.
     */
    var serial: String = ""
) : NTBaseRequestParams() {

    override fun equals(other: Any?): Boolean {
        if (other is NTBusRouteMetaRequestParam) {
            return serial == other.serial
        }
        return false
    }

    override fun hashCode(): Int {
        return serial.hashCode()
    }
}
