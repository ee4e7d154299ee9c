/*
 * Throwable consumer that ignores any error given to it, with no effect.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

internal object SettingRouteSpotErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // NOP
    }
}
