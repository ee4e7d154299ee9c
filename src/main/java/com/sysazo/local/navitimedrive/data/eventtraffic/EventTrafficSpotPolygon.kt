/*
 * Ties a nullable list of NTGeoLocation points to a spot code and a date string.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

import com.sysazo.components.common.location.NTGeoLocation

data class EventTrafficSpotPolygon(
    val geoLocationList: List<NTGeoLocation>?,
    val code: EventTrafficSpotCode,
    val date: String
)
