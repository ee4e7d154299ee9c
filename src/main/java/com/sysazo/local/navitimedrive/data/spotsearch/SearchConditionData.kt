/*
 * Immutable bundle of spot-search inputs: a search type code plus an optional coordinate, base
 * spot name, address code and keyword. By default it is a coordinate search that considers
 * distance score.
 */
package com.sysazo.local.navitimedrive.data.spotsearch

import com.sysazo.local.navitimedrive.data.Coord

class SearchConditionData(
    val searchType: Int = SEARCH_TYPE_COORD,
    val coord: Coord? = null,
    val baseSpotName: String? = null,
    val addressCode: String? = null,
    val word: String? = null,
    val considerDistanceScore: Boolean = true
) {
    companion object {
        const val SEARCH_TYPE_COORD = 0
        const val SEARCH_TYPE_ADDRESS = 1
        const val SEARCH_TYPE_WORD = 2
    }
}
