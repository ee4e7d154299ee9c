/*
 * Holds an area record with all-null defaults, a completeness check and a Coord conversion.
 */
package com.sysazo.local.navitimedrive.data.my

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyArea(
    val areaCode: String? = null,
    val areaLat: Int? = null,
    val areaLon: Int? = null,
    val areaName: String? = null,
    val registerTime: String? = null,
    val className: String? = null,
    val updateTime: String? = null,
    val isMergeSuccess: Boolean? = null
){
    fun isValid() = areaLon != null && areaLat != null && registerTime != null && updateTime != null

    /**
     * A missing latitude or longitude becomes Int.MAX_VALUE; when isValid() is true, both are
     * present.
     */
    fun coord() = Coord(
        lat = this.areaLat ?: Int.MAX_VALUE,
        lon = this.areaLon ?: Int.MAX_VALUE
    )
}
