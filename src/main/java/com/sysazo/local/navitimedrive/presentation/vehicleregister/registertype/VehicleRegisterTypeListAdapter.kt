/*
 * Shows a vehicle-type list in a RecyclerView that mixes text header rows with tappable vehicle
 * rows. setList replaces the whole list, and each item's view type id picks which binding
 * onCreateViewHolder inflates. onBindViewHolder then casts the holder to match the item's class. A
 * tap on a vehicle row passes that row's Vehicle to the callback. Lookups over the same list give
 * a header's adapter position by title, or the vehicles alone with headers removed.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import app.databinding.ItemSimpleOneLineBinding
import app.databinding.ItemVehicleRegisterInfoHeaderBinding
import app.items.DividerType

class VehicleRegisterTypeListAdapter(
    private val callback: VehicleRegisterTypeListAdapterCallback
) : RecyclerView.Adapter<VehicleRegisterTypeListAdapter.VehicleRegisterTypeViewHolder>() {
    interface VehicleRegisterTypeListAdapterCallback {
        fun onClick(vehicle: Vehicle)
    }

    /**
     * This is the only backing store, and setList only ever replaces it as a whole; every position
     * lookup below reads it.
     */
    private val itemList = mutableListOf<VehicleRegisterTypeItem>()

    companion object {
        /** A type row's tap (VehicleRegisterTypeItemViewHolder.bind's listener). */
        @JvmStatic
        fun handleTypeItemClick(adapter: VehicleRegisterTypeListAdapter, item: VehicleRegisterTypeItem.TypeItem, view: View?) {
            // The view argument is ignored; the effect is the same as the row listener set in
            // bind.
            adapter.callback.onClick(item.vehicle)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleRegisterTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The id comes from getItemViewType. An id that matches no entry builds a header holder.
        return when (VehicleRegisterTypeViewType.get(viewType)) {
            VehicleRegisterTypeViewType.HEADER -> {
                VehicleRegisterTypeHeaderViewHolder(ItemVehicleRegisterInfoHeaderBinding.inflate(inflater, parent, false))
            }
            VehicleRegisterTypeViewType.TYPE -> {
                VehicleRegisterTypeItemViewHolder(ItemSimpleOneLineBinding.inflate(inflater, parent))
            }
        }
    }

    fun setList(list: List<VehicleRegisterTypeItem>) {
        itemList.clear()
        itemList.addAll(list)
        // Nothing is diffed, so every row is rebound after each setList.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VehicleRegisterTypeViewHolder, position: Int) {
        // A position past the end leaves the holder unbound instead of throwing.
        val item = itemList.getOrNull(position) ?: return
        // The casts depend on the view type that was created for this position: HeaderItem always
        // reports HEADER and TypeItem always reports TYPE.
        if (item is VehicleRegisterTypeItem.HeaderItem) {
            (holder as VehicleRegisterTypeHeaderViewHolder).bind(item)
        } else if (item is VehicleRegisterTypeItem.TypeItem) {
            (holder as VehicleRegisterTypeItemViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, this indexes directly, so an out-of-range position throws.
        return itemList[position].viewType.id
    }

    /**
     * Finds the first header whose title equals targetIndex. For example, with [Header "A", Type,
     * Header "B"] and "B", the result is 2; with no match it returns null.
     */
    fun getIndexPosition(targetIndex: String): Int? {
        itemList.filterIsInstance<VehicleRegisterTypeItem.HeaderItem>().firstOrNull { it.title == targetIndex }
            ?.let { foundIndex ->
                val indexPosition = itemList.indexOf(foundIndex)
                // The header was taken from itemList itself, so indexOf finds it; HeaderItem has
                // no equals override, so the match is by identity.
                if (indexPosition >= 0) {
                    return indexPosition
                }
            }
        return null
    }

    fun getItems(): List<Vehicle> {
        // Returns vehicles in list order, with every header left out.
        return itemList.filterIsInstance<VehicleRegisterTypeItem.TypeItem>().map { it.vehicle }
    }

    inner class VehicleRegisterTypeHeaderViewHolder(
        val binding: ItemVehicleRegisterInfoHeaderBinding
    ) : VehicleRegisterTypeViewHolder(binding.root) {
        fun bind(item: VehicleRegisterTypeItem.HeaderItem) {
            binding.text = item.title
        }
    }

    inner class VehicleRegisterTypeItemViewHolder(
        val binding: ItemSimpleOneLineBinding
    ) : VehicleRegisterTypeViewHolder(binding.root) {
        fun bind(item: VehicleRegisterTypeItem.TypeItem) {
            binding.text = item.vehicle.carName
            // The listener is replaced on every bind, so a recycled view reports the vehicle it
            // currently shows.
            binding.root.setOnClickListener {
                callback.onClick(item.vehicle)
            }
            // Tags the row with PADDING_LINE under the R.id.divider_type key, for code that reads
            // that tag.
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
        }
    }

    /**
     * Each subclass fixes its view type, and getItemViewType reports that type.
     */
    sealed class VehicleRegisterTypeItem(val viewType: VehicleRegisterTypeViewType) {
        class HeaderItem(val title: String) : VehicleRegisterTypeItem(
            VehicleRegisterTypeViewType.HEADER
        )

        class TypeItem(val vehicle: Vehicle) : VehicleRegisterTypeItem(
            VehicleRegisterTypeViewType.TYPE
        )
    }

    enum class VehicleRegisterTypeViewType(val id: Int) {
        /**
         * These ids are only compared for equality in get, so they just need to be distinct.
         */
        HEADER(1000),
        TYPE(2000);

        companion object {
            // Unknown view type ids fall back to the header type
            fun get(id: Int): VehicleRegisterTypeViewType {
                return values().find { it.id == id } ?: HEADER
            }
        }
    }

    /**
     * A shared base lets onCreateViewHolder return either holder. It is inner, so holders can
     * reach callback.
     */
    abstract inner class VehicleRegisterTypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
