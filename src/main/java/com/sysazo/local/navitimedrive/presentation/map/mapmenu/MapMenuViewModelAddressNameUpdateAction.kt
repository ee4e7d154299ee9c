/*
 * Handles a ContentsResponse of AddressItem by joining the leading address parts of its first
 * item. The resulting label and the location it belongs to go to MapMenuViewModel.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.ContentsResponse
import com.sysazo.local.navitimedrive.data.address.AddressItem

/**
 * 現在地周辺のエリア名を設定する
 */
internal class MapMenuViewModelAddressNameUpdateAction(
        private val viewModel: MapMenuViewModel,
        private val currentLocation: NTGeoLocation
) : (ContentsResponse<AddressItem>) -> Unit {
    override fun invoke(result: ContentsResponse<AddressItem>) {
        // An empty response leaves the view model untouched, including addressLocation.
        val address = result.items.firstOrNull() ?: return
        // takeWhile stops at the first part deeper than level 3, so levels 1,2,3,4,2 keep only the
        // first three names, joined with no separator. A first part at level 4 gives an empty name
        // and a label of just 周辺.
        val addressName = address.address.takeWhile { it.level.toInt() <= 3 }.joinToString(
                separator = "",
                transform = MapMenuViewModelAddressNameGetter
        )
        viewModel.addressLocation = currentLocation
        viewModel.mapMenuAroundAreaItemViewModel.updateAddress("${addressName}周辺",
                addressName)
    }
}
