/*
 * A Groupie list row for one MyRoute. bind copies the title, road names, origin, destination and
 * memo into the binding, turns the road-name and memo flags on only when those texts are
 * non-empty, and sends taps to the listener. Two rows count as the same item and as having the
 * same content when their MyRoute values are equal. Comparisons with other item types fall back to
 * Groupie's defaults.
 */
package com.sysazo.local.navitimedrive.presentation.myroute.item

import com.xwray.groupie.databinding.BindableItem
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import app.databinding.MyRouteListItemBinding
import app.items.DividerType
import com.xwray.groupie.Item

internal class MyRouteDisplayItem(
    private val data: MyRoute,
    private val listener: MyRouteItemListener
) : BindableItem<MyRouteListItemBinding>() {
    companion object {
        @JvmStatic
        fun onBindClick(item: MyRouteDisplayItem, view: android.view.View?) {
            item.listener.onClickMyRouteItem(item.data)
        }
    }

    /**
     * Both checks use the same equality. When a route's data changes, the diff sees a different
     * item, so it removes and inserts the row rather than updating it in place.
     */
    override fun isSameAs(other: Item<*>): Boolean = if (other is MyRouteDisplayItem) other.data == data else super.isSameAs(other)

    override fun hasSameContentAs(other: Item<*>): Boolean = if (other is MyRouteDisplayItem) other.data == data else super.hasSameContentAs(other)

    override fun bind(binding: MyRouteListItemBinding, position: Int) {
        binding.caption = data.title
        binding.hint = data.roadNames
        // This is false for both null and empty road names; for example, "" gives false.
        binding.visible = !data.roadNames.isNullOrEmpty()
        binding.label = data.orgName
        binding.title = data.destName
        binding.description = data.memo
        binding.enabled = !data.memo.isNullOrEmpty()
        binding.root.setOnClickListener { listener.onClickMyRouteItem(data) }
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }

    override fun getLayout(): Int
        = R.layout.my_route_list_item
}
