/*
 * Discards any Throwable it is given, leaving all state untouched.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

internal object SettingRouteSpotIgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        //NOP
    }
}
