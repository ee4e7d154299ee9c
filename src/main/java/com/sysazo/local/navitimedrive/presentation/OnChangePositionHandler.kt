/*
 * Position-update callback whose default body does nothing, so overriding it is optional.
 */
package com.sysazo.local.navitimedrive.presentation

import com.sysazo.local.navitimedrive.data.Coord

interface OnChangePositionHandler {

    fun onChangePosition(coord: Coord, time: Long, direction: Int, isWRP: Boolean) = Unit
}
