/*
 * Shows one saved route as a checkable row in a Groupie list of routes to delete. It binds the
 * route's fields into the layout and writes each check change back into the shared model before
 * telling the listener. The model's isChecked is what the row restores from on each bind.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.model.DisplayDeleteMyRouteModel
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.databinding.MyRouteDeleteListItemBinding as CheckBoxBinding
import app.items.DividerType

class DeleteMyRouteDisplayItem constructor(
    private val data: DisplayDeleteMyRouteModel,
    private val listener:DeleteMyRouteItemListener
) : BindableItem<CheckBoxBinding>() {

    override fun getLayout() = R.layout.my_route_delete_list_item

    companion object {
        /** The row's tap (bind's root listener): toggles the check box and notifies the listener. */
        @JvmStatic
        fun onCheckBoxClick(binding: CheckBoxBinding, item: DeleteMyRouteDisplayItem, view: android.view.View?) {
            // The new state is the inverse of what the check box shows, not of the model's flag.
            val isChecked = !binding.checkBox.isChecked
            binding.checkBox.isChecked = isChecked
            item.data.isChecked = isChecked
            item.listener.onSelectItem(item.data)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is DeleteMyRouteDisplayItem) {
            other.data.myRoute == data.myRoute
        } else super.isSameAs(other)
    }

    /**
     * Only the route is compared, so a change to isChecked alone does not make a diff rebind the
     * row.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is DeleteMyRouteDisplayItem) {
            other.data.myRoute == data.myRoute
        } else super.hasSameContentAs(other)
    }

    override fun bind(binding: CheckBoxBinding, position: Int) {
        binding.run {

            val myRoute = data.myRoute

            setNote(myRoute.title)
            setSummary(data.myRoute.roadNames)
            // This flag, and the one set from memo below, is true only for text that is neither
            // null nor empty.
            setVisible(!data.myRoute.roadNames.isNullOrEmpty())
            setHint(myRoute.orgName)
            setTitle(myRoute.destName)
            setSubtitle(myRoute.memo)
            setEnabled(!myRoute.memo.isNullOrEmpty())

            // Tapping the row toggles the check box
            root.setOnClickListener {
                val isChecked = !checkBox.isChecked
                checkBox.isChecked = isChecked
                this@DeleteMyRouteDisplayItem.data.isChecked = isChecked
                listener.onSelectItem(this@DeleteMyRouteDisplayItem.data)
            }

            // Restores the saved check state before the change listener is attached below.
            setChecked(data.isChecked)
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                this@DeleteMyRouteDisplayItem.data.isChecked = isChecked
                listener.onSelectItem(this@DeleteMyRouteDisplayItem.data)
            }
            // Tags the root with a padded-line divider type under the divider_type key.
            root.setTag(R.id.divider_type,DividerType.PADDING_LINE)
        }
    }

}
