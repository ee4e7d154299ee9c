/*
 * Swallows any Throwable passed to it, doing nothing at all.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

internal object InsertHistoryErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        //NOP
    }
}
