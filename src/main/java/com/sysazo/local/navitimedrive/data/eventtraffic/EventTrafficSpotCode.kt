/*
 * Identifies a spot by its provId and spotId pair, and equality compares both.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

data class EventTrafficSpotCode(
    val provId: String,
    val spotId: String
)
