/*
 * Holds one location of a route summary; every field may be null.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.data

import java.io.Serializable

data class TotalRouteSummaryPoint(
    val name: String?,
    val lat: Int?,
    val lon: Int?,
    val spotId: String?,
    val nodeId: String?
) : Serializable
