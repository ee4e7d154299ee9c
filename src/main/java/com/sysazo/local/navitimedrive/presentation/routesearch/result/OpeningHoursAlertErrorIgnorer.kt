/*
 * Error handler that discards any Throwable it receives, doing nothing.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

internal object OpeningHoursAlertErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
