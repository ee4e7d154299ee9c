/*
 * Opens the LanraZo edit screen through the model's navigator.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.my.LanraZo

internal class LanraZoEditAction(
    private val model: ShowMapViewModel,
    private val registeredSpot: LanraZo?,
) : () -> Unit {
    override fun invoke() {
        // A null registeredSpot throws, but only when a navigator exists.
        model.navigator?.showLanraZoEdit(requireNotNull(registeredSpot))
    }
}
