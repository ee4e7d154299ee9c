/*
 * Shared action that does nothing, usable wherever a () -> Unit is required.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

internal object MapMenuViewModelNoOpAction : () -> Unit {
    override fun invoke() {}
}
