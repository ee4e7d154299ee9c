/*
 * Holds four mutable per-category counts and sums them into one total.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

data class KFCount(
    var spot: Int,
    var station: Int,
    var address: Int,
    var intersection: Int
) {
    fun all(): Int {
        return spot + station + address + intersection
    }
}
