/*
 * Holds one station from a free-word result as JSON and turns it into a Spot with its id as
 * nodeId; type and addressCode are kept here but are not carried into the Spot.
 */
package com.sysazo.local.navitimedrive.data.freeword

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Station(
    val id: String? = null,
    val name: String,
    val ruby: String? = null,
    val type: String? = null,
    @Json(name = "address_code")
    val addressCode: String? = null,
    @Json(name = "address_name")
    val addressName: String? = null,
    val coord: Coord = Coord()
) {
    fun convertToSpot(): Spot = Spot(
        name = name,
        ruby = ruby,
        addressName = addressName,
        coord = coord,
        nodeId = id
    )
}
