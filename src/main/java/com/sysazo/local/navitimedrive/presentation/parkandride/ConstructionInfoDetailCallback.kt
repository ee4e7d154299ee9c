/*
 * Handles a selected construction entry by doing nothing: the argument is ignored and Unit is
 * returned.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfo

internal object ConstructionInfoDetailCallback : (ConstructionInfo) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") info: ConstructionInfo) = Unit
}
