/*
 * Request parameters for one mesh of bus route data under a set of course types; two params are
 * equal when both mesh name and key are equal.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams
import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteKey

/**
 * バス路線データのメッシュごとの取得リクエストパラメータ.
 */
class NTBusRouteMainRequestParam(
    /**
     * 取得するメッシュの名前.
     */
    var meshName: String,
    /**
     * 取得条件.
     */
    var key: NTBusRouteKey
) : NTBaseRequestParams() {

    override fun equals(other: Any?): Boolean {
        if (other is NTBusRouteMainRequestParam) {
            return meshName == other.meshName && key == other.key
        }
        return false
    }

    /**
     * Combines the two as 31 × mesh hash + key hash; the key is a data class, so equal course type
     * sets give equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * meshName.hashCode() + key.hashCode()
    }
}
