/*
 * Sets the spot's highway flag from the chosen road category, true only for EXPRESS, then forwards
 * the mutated spot to onSelected.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RoadCategory

internal class RoadTypeSelectedHandler(private val spot: Spot, private val onSelected: (Spot) -> Unit) : (RoadCategory) -> Unit {
    override fun invoke(it: RoadCategory) {
        spot.isHighway = (it == RoadCategory.EXPRESS)
        onSelected(spot)
    }
}
