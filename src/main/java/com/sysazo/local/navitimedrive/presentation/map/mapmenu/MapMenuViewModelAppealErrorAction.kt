/*
 * Error callback that discards its Throwable without any action.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

internal object MapMenuViewModelAppealErrorAction : (Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(throwable: Throwable) {}
}
