/*
 * Callback wrapper that runs the given completion when invoked.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

internal class OpeningHoursCompletion(
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onComplete()
    }
}
