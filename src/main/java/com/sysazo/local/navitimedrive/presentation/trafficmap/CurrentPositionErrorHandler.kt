/*
 * Error callback that ignores every Throwable, so failures cause no visible effect.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

internal object CurrentPositionErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // do nothing
    }
}
