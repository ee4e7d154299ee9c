/*
 * Holds the walk leg's time and distance; both may be null.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.data

import java.io.Serializable

data class TotalRouteSummaryWalkSection(
    val time: Int?,
    val distance: Int?
) : Serializable
