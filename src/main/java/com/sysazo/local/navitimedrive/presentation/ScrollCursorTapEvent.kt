/*
 * Immutable event value that wraps the single Coord of a tap.
 */
package com.sysazo.local.navitimedrive.presentation

import com.sysazo.local.navitimedrive.data.Coord

data class ScrollCursorTapEvent(
    val coord: Coord
)
