/*
 * Holds a Serializable list of Spot values; empty() gives one with none.
 */
package com.sysazo.local.navitimedrive.data

import java.io.Serializable

data class SpotList(
    val spotList: List<Spot>
) : Serializable {
    companion object {
        fun empty(): SpotList = SpotList(spotList = emptyList())
    }
}
