/*
 * Holds result counts for the spot, station, address and intersection searches, with -1 meaning
 * not yet known; clearEstimateState resets all four and isAllFinished waits until none is -1.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result

data class FreeWordResultSearchResultCount(

        var spot: Int = -1,
        var station: Int = -1,
        var address: Int = -1,
        var intersection: Int = -1
) {
    /**
     * Only an exact 0 is empty, so a pending -1 is not, and any type outside 0 to 3 counts as
     * empty.
     */
    fun isEmpty(type: Int): Boolean {
        return when (type) {
            0 -> {
                spot == 0
            }
            1 -> {
                station == 0
            }
            2 -> {
                address == 0
            }
            3 -> {
                intersection == 0
            }
            else -> {
                true
            }
        }
    }

    fun isAllFinished(): Boolean {
        return spot != INVALID && station != INVALID && address != INVALID && intersection != INVALID
    }

    fun clearEstimateState() {
        spot = INVALID
        station = INVALID
        address = INVALID
        intersection = INVALID
    }

    companion object {
        private const val INVALID = -1
    }
}
