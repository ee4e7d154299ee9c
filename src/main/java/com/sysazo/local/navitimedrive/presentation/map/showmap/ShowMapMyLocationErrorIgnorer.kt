/*
 * Error callback that discards any Throwable given to it.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

internal object ShowMapMyLocationErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = Unit
}
