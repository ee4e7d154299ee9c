/*
 * Shows a single RecyclerView list that can mix vehicle makers, vehicle types, vehicle specs and a
 * scan-recommendation row, and reports taps on them to a callback. Each item is a subclass of a
 * sealed class that fixes its view type. getItemViewType passes that type's id to
 * onCreateViewHolder, which picks the matching holder. onBindViewHolder then casts the holder
 * according to the item's subclass and binds it. setList must be called to fill the list, since
 * the adapter starts empty.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper
import app.databinding.ItemVehicleRegisterRecommendScanBinding
import app.databinding.TripleTextBinding as ItemVehicleRegisterSpecBinding
import app.databinding.ItemSimpleOneLineBinding
import app.items.DividerType

/**
 * The callback given here receives every tap, whether it comes from the holders' click listeners
 * or from the static helpers in the companion.
 */
class VehicleRegisterWordFilterAdapter(
    private val callback: VehicleRegisterWordFilterAdapterCallback
) : RecyclerView.Adapter<VehicleRegisterWordFilterAdapter.VehicleRegisterWordFilterViewHolder>() {

    /**
     * Owned by the adapter and changed only through setList, so the rows always reflect the last
     * list passed in.
     */
    private val itemList: MutableList<VehicleRegisterWordFilterItem> = mutableListOf()

    /**
     * Each static helper makes the same callback call that the matching holder's click listener
     * makes, which lets code outside the adapter trigger a row's action. None of them reads the
     * view argument.
     */
    companion object {
        /** A vehicle type row's tap (VehicleRegisterWordFilterSimpleViewHolder.bind(vehicle)). */
        @JvmStatic
        fun handleVehicleClick(adapter: VehicleRegisterWordFilterAdapter, vehicle: Vehicle, view: View?) {
            adapter.callback.onClickType(vehicle)
        }

        /** A maker row's tap (VehicleRegisterWordFilterSimpleViewHolder.bind(maker)). */
        @JvmStatic
        fun handleMakerClick(adapter: VehicleRegisterWordFilterAdapter, maker: VehicleMaker, view: View?) {
            adapter.callback.onClickMaker(maker)
        }

        /** A spec row's tap (VehicleRegisterWordFilterSpecViewHolder.bind). */
        @JvmStatic
        fun handleSpecClick(adapter: VehicleRegisterWordFilterAdapter, spec: VehicleSpec, view: View?) {
            adapter.callback.onClickSpec(spec)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleRegisterWordFilterViewHolder {
        val inflater = ViewHelper.inflaterFrom(parent, "parent")
        // An id that matches no enum entry becomes SIMPLE, so this when covers every entry and
        // needs no else branch.
        val filterViewType = VehicleRegisterWordFilterViewType.get(viewType)
        return when (filterViewType) {
            VehicleRegisterWordFilterViewType.SIMPLE -> {
                VehicleRegisterWordFilterSimpleViewHolder(ItemSimpleOneLineBinding.inflate(inflater, parent))
            }
            VehicleRegisterWordFilterViewType.SPEC -> {
                VehicleRegisterWordFilterSpecViewHolder(
                    ItemVehicleRegisterSpecBinding.inflate(inflater, parent, false)
                )
            }
            VehicleRegisterWordFilterViewType.RECOMMEND_SCAN -> {
                VehicleRegisterWordFilterGuidanceViewHolder(
                    ItemVehicleRegisterRecommendScanBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    /**
     * Copies the given list into itemList, so later changes to the caller's list do not reach the
     * adapter. notifyDataSetChanged then redraws every row. An empty list leaves the view with no
     * rows.
     */
    fun setList(list: List<VehicleRegisterWordFilterItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VehicleRegisterWordFilterViewHolder, position: Int) {
        // getOrNull skips binding for a position outside the list. The casts below only hold while
        // each subclass's view type leads onCreateViewHolder to the holder cast here. Both
        // MakerItem and TypeItem use SIMPLE, so both get a Simple holder.
        itemList.getOrNull(position)?.run {
            when (this) {
                is VehicleRegisterWordFilterItem.MakerItem -> (holder as VehicleRegisterWordFilterSimpleViewHolder).bind(maker)
                is VehicleRegisterWordFilterItem.TypeItem -> (holder as VehicleRegisterWordFilterSimpleViewHolder).bind(vehicle)
                is VehicleRegisterWordFilterItem.SpecItem -> (holder as VehicleRegisterWordFilterSpecViewHolder).bind(spec)
                is VehicleRegisterWordFilterItem.RecommendScanItem -> (holder as VehicleRegisterWordFilterGuidanceViewHolder).bind(isSelectedMiniVehicle)
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Returns the enum id. For example, a SpecItem gives 2000, and onCreateViewHolder maps 2000
     * back to SPEC. Unlike onBindViewHolder, this uses direct indexing.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].viewType.id

    /**
     * A shared base type lets one adapter hold all three kinds of holder.
     */
    abstract inner class VehicleRegisterWordFilterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class VehicleRegisterWordFilterSimpleViewHolder(
        val binding: ItemSimpleOneLineBinding
    ) : VehicleRegisterWordFilterViewHolder(binding.root) {

        fun bind(maker: VehicleMaker) {
            binding.text = maker.makerName
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            // Holders are recycled, so each bind replaces the click listener. A tap therefore
            // always reports the item most recently bound to this row.
            binding.root.setOnClickListener { callback.onClickMaker(maker) }
        }

        fun bind(vehicle: Vehicle) {
            binding.text = vehicle.carName
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            binding.root.setOnClickListener { callback.onClickType(vehicle) }
        }
    }

    inner class VehicleRegisterWordFilterSpecViewHolder(
        val binding: ItemVehicleRegisterSpecBinding
    ) : VehicleRegisterWordFilterViewHolder(binding.root) {

        /**
         * The spec's name goes into the second text slot and its detail into the first, so the
         * display order differs from the order of the calls.
         */
        fun bind(spec: VehicleSpec) {
            binding.setSecondText(spec.displayName())
            binding.setFirstText(spec.displayDetail())
            binding.setThirdText(spec.displayYearRange())
            binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            binding.root.setOnClickListener { callback.onClickSpec(spec) }
        }
    }

    inner class VehicleRegisterWordFilterGuidanceViewHolder(
        val binding: ItemVehicleRegisterRecommendScanBinding
    ) : VehicleRegisterWordFilterViewHolder(binding.root) {

        fun bind(isSelectedMiniVehicle: Boolean) {
            // The same flag decides what the binding shows and is passed back through onClickScan
            // when the row is tapped.
            binding.setValue(isSelectedMiniVehicle)
            binding.root.run {
                setOnClickListener { callback.onClickScan(isSelectedMiniVehicle) }
            }
        }
    }

    /**
     * Each subclass passes a fixed view type to the constructor, so an item's layout follows from
     * its class alone.
     */
    sealed class VehicleRegisterWordFilterItem(val viewType: VehicleRegisterWordFilterViewType) {
        class MakerItem(val maker: VehicleMaker) : VehicleRegisterWordFilterItem(VehicleRegisterWordFilterViewType.SIMPLE)
        class TypeItem(val vehicle: Vehicle) : VehicleRegisterWordFilterItem(VehicleRegisterWordFilterViewType.SIMPLE)
        class SpecItem(val spec: VehicleSpec) : VehicleRegisterWordFilterItem(VehicleRegisterWordFilterViewType.SPEC)
        class RecommendScanItem(val isSelectedMiniVehicle: Boolean) : VehicleRegisterWordFilterItem(VehicleRegisterWordFilterViewType.RECOMMEND_SCAN)
    }

    /**
     * These ids are what getItemViewType returns and what get maps back to an entry, so each id
     * must be unique.
     */
    enum class VehicleRegisterWordFilterViewType(val id: Int) {
        SIMPLE(1000),
        SPEC(2000),
        RECOMMEND_SCAN(3000);

        companion object {
            // Falls back to SIMPLE for an unknown id
            fun get(id: Int): VehicleRegisterWordFilterViewType {
                return values().firstOrNull { it.id == id } ?: SIMPLE
            }
        }
    }

    /**
     * Has one method per kind of row. onClickScan receives the Boolean carried by the
     * RecommendScanItem.
     */
    interface VehicleRegisterWordFilterAdapterCallback {
        fun onClickMaker(maker: VehicleMaker)
        fun onClickType(vehicle: Vehicle)
        fun onClickSpec(spec: VehicleSpec)
        fun onClickScan(isSelectedMiniVehicle: Boolean)
    }
}
