/*
 * Discards any Throwable it receives; used as the via-insertion error callback.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

/** Ignores the error. */
internal object AddViaErrorIgnore : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
