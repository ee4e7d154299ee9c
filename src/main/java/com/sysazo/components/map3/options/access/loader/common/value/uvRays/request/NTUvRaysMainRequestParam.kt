/*
 * Names one mesh of UV data and the convert-time condition it is fetched with. Both fields take
 * part in equality and hashing.
 */
package com.sysazo.components.map3.options.access.loader.common.value.uvRays.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams
import com.sysazo.components.map3.options.access.loader.common.value.uvRays.NTUvRaysKey

/**
 * 紫外線情報のメッシュごとの取得リクエストパラメータ.
 */
class NTUvRaysMainRequestParam(
    /**
     * 取得するメッシュの名前.
     */
    var meshName: String,
    /**
     * 取得条件.
     */
    var key: NTUvRaysKey
) : NTBaseRequestParams() {

    override fun equals(other: Any?): Boolean {
        if (other is NTUvRaysMainRequestParam) {
            // NTUvRaysKey compares by convertTime, so two params for the same mesh whose keys both
            // have a null convertTime are equal.
            return meshName == other.meshName && key == other.key
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, a mesh hash h and a key hash k give 31*h + k. Int overflow wraps, and the
        // result stays consistent with equals.
        return 31 * meshName.hashCode() + key.hashCode()
    }
}
