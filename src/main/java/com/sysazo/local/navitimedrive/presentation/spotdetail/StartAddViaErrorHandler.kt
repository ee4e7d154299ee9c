/*
 * Error callback for StartAddViaSubscribeAction's insertVia subscription; it discards the
 * throwable.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

internal object StartAddViaErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // NOP
    }
}
