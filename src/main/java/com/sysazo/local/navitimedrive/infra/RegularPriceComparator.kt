/*
 * Orders spots by the regular fuel price of their prior detail, ascending; a missing price sorts
 * before any present price.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot

internal class RegularPriceComparator : Comparator<Spot> {
    override fun compare(first: Spot, second: Spot): Int {
        val d1 = first.priorDetail()?.fuelPrice?.regular
        val d2 = second.priorDetail()?.fuelPrice?.regular
        return compareValues(d1, d2)
    }

}
