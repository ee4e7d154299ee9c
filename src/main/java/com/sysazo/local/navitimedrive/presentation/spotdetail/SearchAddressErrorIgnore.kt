/*
 * Error callback that accepts any Throwable and returns Unit, doing nothing.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

internal object SearchAddressErrorIgnore : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
