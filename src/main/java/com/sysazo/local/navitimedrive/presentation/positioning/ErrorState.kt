/*
 * Pairs the time of a positioning error with the coordinate where it occurred.
 */
package com.sysazo.local.navitimedrive.presentation.positioning

import com.sysazo.local.navitimedrive.data.Coord
import java.util.Date

internal data class ErrorState(
    val date: Date,
    val coord: Coord
)
