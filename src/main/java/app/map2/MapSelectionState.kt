package app.map2

import com.sysazo.local.navitimedrive.data.Spot

/**
 * The my-area markers selected on the map: the home spot and the office spot whose panel is
 * open; null while none is.
 */
data class MapSelectionState(
    val selectedMyHomeSpot: Spot? = null,
    val selectedMyOfficeSpot: Spot? = null,
)
