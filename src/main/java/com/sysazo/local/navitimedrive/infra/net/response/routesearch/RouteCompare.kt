/*
 * Holds the compared route items, and toJson serializes them as a JSON array using a Moshi
 * instance built on each call.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable

/**
 * ルート検索結果.
 */
@JsonClass(generateAdapter = true)
data class RouteCompare(val dataList: List<RouteCompareItem>) : Serializable {

    fun toJson(): String {
        return Moshi.Builder().build()
            .adapter(Array<RouteCompareItem>::class.java)
            .toJson(dataList.toTypedArray())
    }
}
