/*
 * Identifies one mesh of congestion data together with the date and the VICS and probe switches
 * used to fetch it. Equality and hashing cover both the mesh and the key.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.NTTrafficCongestionKey

/**
 * 渋滞情報のメッシュごとの取得リクエストパラメータ.
 */
class NTTrafficCongestionMainRequestParam(
    /**
     * 取得するメッシュのコード.
     */
    var meshName: String,
    /**
     * 取得条件.
     */
    var key: NTTrafficCongestionKey
) : NTBaseRequestParams() {

    /**
     * Two params are equal when both the mesh code and the key match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NTTrafficCongestionMainRequestParam) {
            // key is a data class, so this compares its requestDate and both switches by value.
            return meshName == other.meshName && key == other.key
        }
        // A null argument, or one of any other type, falls through to false.
        return false
    }

    override fun hashCode(): Int {
        return 31 * meshName.hashCode() + key.hashCode()
    }
}
