/*
 * Names one mesh of wind data and its condition key. Because every key equals every other, the
 * mesh name alone decides equality and hashing.
 */
package com.sysazo.components.map3.options.access.loader.common.value.windblow.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams
import com.sysazo.components.map3.options.access.loader.common.value.windblow.NTWindblowKey

/**
 * 風向風速情報のメッシュごとの取得リクエストパラメータ.
 */
class NTWindblowMainRequestParam(
    /**
     * 取得するメッシュの名前.
     */
    var meshName: String,
    /**
     * 取得条件.
     */
    var key: NTWindblowKey
) : NTBaseRequestParams() {

    override fun equals(other: Any?): Boolean {
        if (other is NTWindblowMainRequestParam) {
            // NTWindblowKey.equals is true for any other NTWindblowKey, so in effect only meshName
            // is compared here.
            return meshName == other.meshName && key == other.key
        }
        return false
    }

    override fun hashCode(): Int {
        // The key's hash is a constant, so this value varies with meshName alone.
        return 31 * meshName.hashCode() + key.hashCode()
    }
}
