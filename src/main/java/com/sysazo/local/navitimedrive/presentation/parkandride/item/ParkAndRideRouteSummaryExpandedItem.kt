/*
 * Binds the expanded park-and-ride route row. It uses the same view model and divider tag as the
 * collapsed row, but it binds a different layout and names the position variable differently.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.item

import app.items.DividerType
import app.databinding.ItemParkAndRideRouteSummaryBinding
import com.xwray.groupie.databinding.BindableItem
import com.sysazo.local.navitimedrive.R

class ParkAndRideRouteSummaryExpandedItem(val viewModel: ParkAndRideRouteSummaryItemViewModel) :
    BindableItem<ItemParkAndRideRouteSummaryBinding>() {

    override fun getLayout(): Int = R.layout.item_park_and_ride_route_summary

    override fun bind(viewBinding: ItemParkAndRideRouteSummaryBinding, position: Int) {
        viewBinding.root.setTag(
            R.id.divider_type,
            DividerType.ALL_LINE
        )
        viewBinding.position = position
        viewBinding.viewModel = viewModel
    }
}
