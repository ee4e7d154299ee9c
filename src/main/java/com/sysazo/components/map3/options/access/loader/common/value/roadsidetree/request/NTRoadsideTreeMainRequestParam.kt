/*
 * Identifies one mesh of roadside tree data to fetch. Equality and hashing use the mesh name
 * alone, so two params for the same mesh count as the same request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 街路樹データのメッシュごとの取得リクエストパラメータ.
 */
class NTRoadsideTreeMainRequestParam(
    /**
     * 取得するメッシュの名前.
     */
    var meshName: String
) : NTBaseRequestParams() {

    /**
     * Two params are equal only when their mesh names match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other is NTRoadsideTreeMainRequestParam) {
            return meshName == other.meshName
        }
        return false
    }

    /**
     * This hashes the one field that equals compares, so equal params always hash alike.
     */
    override fun hashCode(): Int {
        return meshName.hashCode()
    }
}
