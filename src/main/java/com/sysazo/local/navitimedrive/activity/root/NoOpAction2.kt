/*
 * Singleton no-argument callback that performs no action when invoked, returning Unit.
 */
package com.sysazo.local.navitimedrive.activity.root

object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
