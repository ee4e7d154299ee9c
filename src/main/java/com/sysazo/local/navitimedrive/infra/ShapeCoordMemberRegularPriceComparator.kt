/*
 * Orders spots by the member regular price of their first detail, not their prior detail; null
 * prices sort before present ones.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot

internal class ShapeCoordMemberRegularPriceComparator : Comparator<Spot> {
    override fun compare(first: Spot, second: Spot): Int {
        val d1 = first.details?.firstOrNull()?.fuelPrice?.memberRegular
        val d2 = second.details?.firstOrNull()?.fuelPrice?.memberRegular
        return compareValues(d1, d2)
    }
}
