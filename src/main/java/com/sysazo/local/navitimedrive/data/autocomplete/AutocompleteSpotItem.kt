/*
 * Holds a spot suggestion for autocomplete, built from a Spot, and converts it into either a Spot
 * or a SpotHistory. newInstance copies the spot's fields and, when a reference coordinate is
 * given, stores the rounded distance to it. toSpotHistory splits the combined code back into
 * provider and spot ids and keeps only the first category's code.
 */
package com.sysazo.local.navitimedrive.data.autocomplete

import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import kotlin.math.roundToInt

class AutocompleteSpotItem(
    val name: String? = null,
    val code: String? = null,
    val addressCode: String? = null,
    val addressName: String? = null,
    val coord: Coord,
    val highwayFlag: String?,
    val categories: List<CategoryItem>?,
    val distance: Int?
): AutocompleteItem {
    /**
     * Only name and code are passed to the Spot; coordinate, address, categories and distance are
     * not.
     */
    fun toSpot() = Spot(
        name = name,
        code = code,
    )

    /**
     * code is split at each hyphen: "12-345" gives provId "12" and spotId "345", "a-b-c" gives "a"
     * and "b", a code with no hyphen becomes the whole provId with a null spotId, and a null code
     * gives null for both.
     */
    fun toSpotHistory() = SpotHistory(
        name = name,
        lon = coord.lon,
        lat = coord.lat,
        provId = code?.split("-")?.getOrNull(0),
        spotId = code?.split("-")?.getOrNull(1),
        cateCode = categories?.firstOrNull()?.code,
    )

    companion object {
        // distance is null when no coord is passed, so null here is different from a distance of
        // 0.
        fun newInstance(
            item: Spot,
            coord: Coord? = null,
        ) = AutocompleteSpotItem(
            name = item.name,
            code = item.code,
            addressCode = item.addressCode,
            addressName = item.addressName,
            coord = item.coord,
            highwayFlag = item.highwayFlag,
            categories = item.categories,
            distance = if (coord != null) getDistance(item.coord, coord) else null
        )

        // roundToInt rounds halves up, for example 99.5 becomes 100. Longitude goes before
        // latitude in the NTLocationUtil call.
        private fun getDistance(coord1: Coord, coord2: Coord): Int {
            return NTLocationUtil.getDistance(coord1.lon, coord1.lat, coord2.lon, coord2.lat).roundToInt()
        }
    }
}
