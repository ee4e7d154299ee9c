/*
 * Error callback that accepts any Throwable and discards it, returning Unit.
 */
package com.sysazo.local.navitimedrive.activity.root

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Unit
}
