package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.Spot

/**
 * スポットへ移動する
 */
private class GoSpotAction(val viewModel: ShowMapViewModel, val spot: Spot) : () -> Unit {
    override fun invoke() {
        // Behaves the same as GoSpotFallbackAction; both call goSpot with the stored spot.
        viewModel.goSpot(spot)
    }
}
