/*
 * Binds the collapsed park-and-ride route row from a shared item view model, passing the row's
 * adapter position through as its index.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.item

import app.items.DividerType
import app.databinding.ItemParkAndRideRouteSummaryClosedBinding as ParkAndRideRouteSummaryClosedBinding
import com.xwray.groupie.databinding.BindableItem
import com.sysazo.local.navitimedrive.R

class ParkAndRideRouteSummaryClosedItem(val viewModel: ParkAndRideRouteSummaryItemViewModel) :
    BindableItem<ParkAndRideRouteSummaryClosedBinding>() {

    override fun getLayout(): Int = R.layout.item_park_and_ride_route_summary_closed

    override fun bind(viewBinding: ParkAndRideRouteSummaryClosedBinding, position: Int) {
        // Tagging the root view lets divider logic that reads R.id.divider_type draw a full-width
        // line for this row.
        viewBinding.root.setTag(
            R.id.divider_type,
            DividerType.ALL_LINE
        )
        viewBinding.routeIndex = position
        viewBinding.viewModel = viewModel
    }
}
