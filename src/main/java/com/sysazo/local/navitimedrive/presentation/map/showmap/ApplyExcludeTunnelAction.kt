/*
 * Sets the held spot's exclude-tunnel flag to the chosen value, then hands that same spot to
 * onSelected.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.Spot

internal class ApplyExcludeTunnelAction(
    private val spot: Spot,
    private val onSelected: (Spot) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        spot.apply {
            isExcludeTunnel = p1
        }.also(onSelected)
    }
}
