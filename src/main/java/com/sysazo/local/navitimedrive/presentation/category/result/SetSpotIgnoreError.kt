/*
 * Swallows any Throwable it receives; no status, log or message follows.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

internal object SetSpotIgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        //NOP
    }
}
