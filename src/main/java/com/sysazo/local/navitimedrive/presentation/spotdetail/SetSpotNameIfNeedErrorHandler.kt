/*
 * Throwable consumer that discards every error passed to it, doing nothing.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

internal object SetSpotNameIfNeedErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // NOP
    }
}
