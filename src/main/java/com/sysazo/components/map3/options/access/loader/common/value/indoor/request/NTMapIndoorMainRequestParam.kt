/*
 * Request parameters for one indoor mesh; two params are equal exactly when their mesh names are
 * equal, and they hash as the name does.
 */
package com.sysazo.components.map3.options.access.loader.common.value.indoor.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 屋内地図データのメッシュごとの取得リクエストパラメータ.
 */
class NTMapIndoorMainRequestParam(
    /**
     * 取得するメッシュの名前.
     */
    var meshName: String
) : NTBaseRequestParams() {

    override fun equals(other: Any?): Boolean {
        if (other is NTMapIndoorMainRequestParam) {
            return meshName == other.meshName
        }
        return false
    }

    override fun hashCode(): Int {
        return meshName.hashCode()
    }
}
