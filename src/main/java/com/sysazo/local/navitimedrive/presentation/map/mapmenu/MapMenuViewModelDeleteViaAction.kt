/*
 * Deferred action that calls viewModel.deleteVia with the index captured at construction.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

internal class MapMenuViewModelDeleteViaAction(
        private val viewModel: MapMenuViewModel,
        private val index: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteVia(index)
    }
}
