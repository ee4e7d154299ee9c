/*
 * Holds one IC point of a route with its names, time, distance, type and coordinate, and derives
 * an area name from the callout name.
 */
package com.sysazo.local.navitimedrive.data.route

import com.sysazo.local.navitimedrive.data.Coord
import java.util.Date

data class RouteInOutIc(
    val icCalloutName: String,
    val name: String,
    val roadName: String,
    val highwayUpDown: Int?,
    val date: Date,
    val arrivalMinute: Int,
    val icType: IcType,
    val distance: Int,
    val coord: Coord,
) {
    companion object {
        val ATTACHED_WORD_LIST = listOf("IC", "ＩＣ", "出入口")
    }

    // Cuts the string before each word of the list in turn
    private fun String.substringBefore(list: List<String>): String {
        var s = this
        list.forEach { s = s.substringBefore(it) }
        return s
    }

    /**
     * For example "東京ＩＣ" gives "東京"; a name holding none of the listed words comes back whole.
     */
    fun getAreaName(): String {
        return icCalloutName.substringBefore(ATTACHED_WORD_LIST)
    }
}
