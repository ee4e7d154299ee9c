/*
 * Holds a checked-in rally spot as serializable non-null strings plus an optional Position, and
 * can rebuild a CheckInRallySpotData from it.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import java.io.Serializable

data class CheckedInSpotData(
    val travelMasterId: String,
    val rallyId: String,
    val rallySpotId: String,
    val rallyTitle: String,
    val spotName: String,
    val imageUrl: String,
    val spotPr: String,
    val position: Position?,
) : Serializable {

    /**
     * Copies only the id, name, position, PR text, image URL and the given flag; every other
     * property takes CheckInRallySpotData's default.
     */
    fun convertCheckInRallySpotData(isCheckIn: Boolean): CheckInRallySpotData {
        return CheckInRallySpotData(
            spotId = rallySpotId,
            name = spotName,
            position = position,
            prText = spotPr,
            imageUrl = imageUrl,
            isCheckIn = isCheckIn
        )
    }
}
