package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import rs.l_2
import rs.v_2
import java.io.Serializable

/**
 * ルート検索結果.
 */
@l_2(generateAdapter = true)
data class RouteCompare(val dataList: List<RouteCompareItem>) : Serializable {

    /**
     * Writes dataList as a bare JSON array, not as an object wrapping it.
     */
    fun toJson(): String {
        return v_2(v_2.a_2())
            .a(Array<RouteCompareItem>::class.java)
            .toJson(dataList.toTypedArray())
    }
}
