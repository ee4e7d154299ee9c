/*
 * Stores the chosen tunnel-exclusion flag on the spot, then forwards that same mutated spot to
 * onSelected.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.data.Spot

internal class ExcludeTunnelHandler(private val spot: Spot, private val onSelected: (Spot) -> Unit) : (Boolean) -> Unit {
    override fun invoke(excludeTunnel: Boolean) {
        spot.isExcludeTunnel = excludeTunnel
        onSelected(spot)
    }
}
