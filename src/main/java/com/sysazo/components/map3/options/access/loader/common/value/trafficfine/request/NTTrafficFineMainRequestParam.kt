/*
 * Names one mesh of detailed traffic data to fetch. Params with equal mesh codes are equal and
 * hash alike.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams

/**
 * 詳細交通情報のメッシュごとの取得リクエストパラメータ.
 */
class NTTrafficFineMainRequestParam(
    /**
     * 取得するメッシュのコード.
     */
    var meshName: String
) : NTBaseRequestParams() {

    /**
     * Two params are equal when their mesh codes match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NTTrafficFineMainRequestParam) {
            return meshName == other.meshName
        }
        // A null argument, or one of any other type, is unequal.
        return false
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares.
        return meshName.hashCode()
    }
}
