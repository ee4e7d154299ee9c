/*
 * Orders spots by the regular price of their first detail rather than their prior detail; null
 * prices sort before present ones.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot

internal class ShapeCoordRegularPriceComparator : Comparator<Spot> {
    override fun compare(first: Spot, second: Spot): Int {
        val d1 = first.details?.firstOrNull()?.fuelPrice?.regular
        val d2 = second.details?.firstOrNull()?.fuelPrice?.regular
        return compareValues(d1, d2)
    }
}
