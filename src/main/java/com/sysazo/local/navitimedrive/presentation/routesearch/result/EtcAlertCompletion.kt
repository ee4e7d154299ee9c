/*
 * Wraps the completion passed to the ETC alert and runs it unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

internal class EtcAlertCompletion(
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onComplete()
    }
}
