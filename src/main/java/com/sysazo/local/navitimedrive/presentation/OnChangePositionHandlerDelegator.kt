/*
 * Forwards each position update to the handler returned by changePositionHandler, and drops the
 * update when that returns null.
 */
package com.sysazo.local.navitimedrive.presentation

import com.sysazo.local.navitimedrive.data.Coord

interface OnChangePositionHandlerDelegator : OnChangePositionHandler {
    fun changePositionHandler(): OnChangePositionHandler?

    override fun onChangePosition(coord: Coord, time: Long, direction: Int, isWRP: Boolean) {
        changePositionHandler()?.onChangePosition(coord, time, direction, isWRP)
    }
}
