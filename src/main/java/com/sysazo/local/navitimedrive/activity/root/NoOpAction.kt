/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.sysazo.local.navitimedrive.activity.root

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
