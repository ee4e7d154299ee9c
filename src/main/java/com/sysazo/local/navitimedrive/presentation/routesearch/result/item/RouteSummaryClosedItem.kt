/*
 * Groupie list item that shows a route summary in its collapsed layout. Binding tags the root view
 * with the ALL_LINE divider type and passes the row position and the shared view model to the
 * data-binding variables.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.item

import com.sysazo.local.navitimedrive.R
import app.databinding.ItemRouteSummaryClosedBinding
import app.items.DividerType
import com.xwray.groupie.databinding.BindableItem

class RouteSummaryClosedItem(
    val viewModel: RouteSummaryItemViewModel
) : BindableItem<ItemRouteSummaryClosedBinding>() {

    override fun getLayout(): Int = R.layout.item_route_summary_closed

    override fun bind(viewBinding: ItemRouteSummaryClosedBinding, position: Int) {
        viewBinding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
        viewBinding.position = position
        viewBinding.item = viewModel
    }
}
