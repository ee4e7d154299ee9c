/*
 * Marks the held spot as highway only when EXPRESS is chosen, then hands that same spot to
 * onSelected.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RoadCategory

internal class ApplyRoadCategoryAction(
    private val spot: Spot,
    private val onSelected: (Spot) -> Unit,
) : (RoadCategory) -> Unit {
    override fun invoke(p1: RoadCategory) {
        spot.apply {
            // Every other category sets isHighway to false.
            isHighway = p1 == RoadCategory.EXPRESS
        }.also(onSelected)
    }
}
