/*
 * Comparator that orders spots by ascending distance, for sorting nearest spots first.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import com.sysazo.local.navitimedrive.data.Spot

class SpotDistanceComparator<T>() : Comparator<Spot> {
    override fun compare(a: Spot, b: Spot): Int {
        return compareValues(a.distance, b.distance)
    }
}
