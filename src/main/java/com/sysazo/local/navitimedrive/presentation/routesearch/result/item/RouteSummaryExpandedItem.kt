/*
 * Groupie list item that shows a route summary in its full layout. Binding does the same as the
 * collapsed item: it tags the root with the ALL_LINE divider type, then sets the position and view
 * model through the generated binding setters.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.item

import com.sysazo.local.navitimedrive.R
import app.databinding.ItemRouteSummaryBinding
import app.items.DividerType
import com.xwray.groupie.databinding.BindableItem

class RouteSummaryExpandedItem(
    val viewModel: RouteSummaryItemViewModel
) : BindableItem<ItemRouteSummaryBinding>() {

    override fun getLayout(): Int = R.layout.item_route_summary

    override fun bind(viewBinding: ItemRouteSummaryBinding, position: Int) {
        viewBinding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
        viewBinding.setPosition(position)
        viewBinding.setViewModel(viewModel)
    }
}
