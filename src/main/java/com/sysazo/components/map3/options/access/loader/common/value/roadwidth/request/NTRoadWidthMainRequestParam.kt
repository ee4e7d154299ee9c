package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 道幅データのメッシュごとの取得リクエストパラメータ.
 */
class NTRoadWidthMainRequestParam(
    /**
     * 道幅データのシリアル値.
     */
    var serial: String,
    /**
     * 取得するメッシュの名前.
     */
    var meshName: String
) : NTBaseRequestParams() {

    /**
     * Two params are equal when both the serial and the mesh name match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other is NTRoadWidthMainRequestParam) {
            return serial == other.serial && meshName == other.meshName
        }
        return false
    }

    /**
     * Hashes the same two fields as equals.
     */
    override fun hashCode(): Int {
        return 31 * serial.hashCode() + meshName.hashCode()
    }
}
