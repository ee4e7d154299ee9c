/*
 * A no-argument callback that passes its stored spot to the view model's addVia.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.Spot

/**
 * スポットを経由地に追加する
 */
private class AddViaAction(val viewModel: ShowMapViewModel, val spot: Spot) : () -> Unit {
    override fun invoke() {
        viewModel.addVia(spot)
    }
}
