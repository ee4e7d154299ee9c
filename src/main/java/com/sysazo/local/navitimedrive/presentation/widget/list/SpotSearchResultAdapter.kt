/*
 * Shows mixed search results (spots, stations, addresses and intersections) in one RecyclerView,
 * with an optional trailing row for loading more. Callers pass raw result lists to addAllSpotList
 * to replace the rows or to addSpotList to append them. Each element is wrapped in a SpotItem
 * subclass whose ViewType id becomes the view type; onCreateViewHolder maps that id back to a
 * binding and holder, and onBindViewHolder casts the holder to match. Every bind wires row taps
 * and buttons to the single SpotSearchResultAdapterCallback and tags the root view with a
 * DividerType. The loading row lives at the end of the list, so results should be appended only
 * while it is absent.
 */
package com.sysazo.local.navitimedrive.presentation.widget.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.freeword.Intersection
import com.sysazo.local.navitimedrive.data.freeword.Station
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.presentation.widget.spot.SpotDetailTag

import app.databinding.ListItemIntersectionSearchBinding
import app.databinding.ListItemSpotSearchBinding
import app.databinding.ListItemSpotSearchMoreLoadingBinding
import app.databinding.ListItemStationSearchBinding
import app.databinding.ItemSimpleOneLineBinding
import app.items.DividerType

/**
 * isMember and userCarRegulationDivision are used only to build spot tags. dividerType applies
 * only to spot rows, since the other row types tag themselves with fixed values. buttonType is
 * passed to spot, station and intersection rows.
 */
class SpotSearchResultAdapter(
    private val isMember: Boolean,
    private val userCarRegulationDivision: RegulationDivision?,
    private val callback: SpotSearchResultAdapterCallback,
    private val dividerType: DividerType = DividerType.ALL_LINE,
    private val buttonType: SpotSearchButtonType? = null,
) : RecyclerView.Adapter<SpotSearchResultAdapter.SpotSearchResultViewHolder>() {
    companion object {
        /**
         * A spot row's tenant list area (SpotItemViewHolder.bind's buttonsLayout listener).
         */
        @JvmStatic
        fun handleTenantListClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.DefaultSpot, view: View?) {
            adapter.callback.onClickTenantList(spotItem.spot)
        }

        /** An intersection row's tap (IntersectionItemViewHolder.bind's row listener). */
        @JvmStatic
        fun handleIntersectionClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.IntersectionSpot, view: View?) {
            adapter.callback.onClick(spotItem.intersection)
        }

        /** An intersection row's setting button (IntersectionItemViewHolder.bind's click listener). */
        @JvmStatic
        fun handleIntersectionSettingClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.IntersectionSpot, view: View?) {
            adapter.callback.onClickSpotSetting(spotItem.intersection)
        }

        /** A spot row's tap (SpotItemViewHolder.bind's row listener). */
        @JvmStatic
        fun handleSpotClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.DefaultSpot, view: View?) {
            adapter.callback.onClick(spotItem.spot)
        }

        /** A spot row's setting button (SpotItemViewHolder.bind's click listener). */
        @JvmStatic
        fun handleSpotSettingClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.DefaultSpot, view: View?) {
            adapter.callback.onClickSpotSetting(spotItem.spot)
        }

        /** A spot row's reserve parking tags (SpotItemViewHolder.bind's tagsLayout listener). */
        @JvmStatic
        fun handleReserveParkingClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.DefaultSpot, view: View?) {
            adapter.callback.onClickReserveParking(spotItem.spot)
        }

        /** A station row's tap (StationItemViewHolder.bind's row listener). */
        @JvmStatic
        fun handleStationClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.StationSpot, view: View?) {
            adapter.callback.onClick(spotItem.station)
        }

        /** A station row's setting button (StationItemViewHolder.bind's click listener). */
        @JvmStatic
        fun handleStationSettingClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.StationSpot, view: View?) {
            adapter.callback.onClickSpotSetting(spotItem.station)
        }

        /** An address row's tap (AddressItemViewHolder.bind's row listener). */
        @JvmStatic
        fun handleAddressClick(adapter: SpotSearchResultAdapter, spotItem: SpotItem.AddressSpot, view: View?) {
            adapter.callback.onClick(spotItem.address)
        }
    }

    /**
     * Backing rows for every position; all mutators below change it and then send the matching
     * notify call so positions stay in step with the RecyclerView.
     */
    private val spotItemList = mutableListOf<SpotItem>()

    /**
     * Replaces all rows, so a full refresh is reported with notifyDataSetChanged rather than with
     * per-item changes.
     */
    fun addAllSpotList(list: List<Any>) {
        spotItemList.clear()
        list.forEach {
            when (it) {
                is Spot -> spotItemList += SpotItem.DefaultSpot(it)
                is Station -> spotItemList += SpotItem.StationSpot(it)
                is AddressItem -> spotItemList += SpotItem.AddressSpot(it)
                is Intersection -> spotItemList += SpotItem.IntersectionSpot(it)
                else -> return
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Appends after the current last row and reports only the new range; for example, with 20 rows
     * and 10 new results it notifies an insert at position 20 with count 10. If a loading row is
     * still present, the results land after it, so callers remove it first.
     */
    fun addSpotList(list: List<Any>) {
        val itemList = list.mapNotNull {
            when (it) {
                is Spot -> SpotItem.DefaultSpot(it)
                is Station -> SpotItem.StationSpot(it)
                is AddressItem -> SpotItem.AddressSpot(it)
                is Intersection -> SpotItem.IntersectionSpot(it)
                else -> return
            }
        }
        val insertedPosition = spotItemList.size
        spotItemList += itemList
        notifyItemRangeInserted(insertedPosition, itemList.size)
    }

    /**
     * Appends the loading row; with 20 result rows it becomes position 20, the lastIndex after
     * adding.
     */
    fun addLoadingLayout(isError: Boolean) {
        spotItemList += SpotItem.MoreLoading(isError)
        notifyItemInserted(spotItemList.lastIndex)
    }

    /**
     * Expects the list to be non-empty with the loading row last: it drops the last row, appends a
     * fresh MoreLoading with the new error flag and reports a change at that same position.
     */
    fun updateLoadingLayout(isError: Boolean) {
        spotItemList.removeAt(spotItemList.lastIndex)
        spotItemList += SpotItem.MoreLoading(isError)
        notifyItemRangeChanged(spotItemList.lastIndex, 1)
    }

    // The loading item is always kept as the last entry of the list
    fun removeLoadingLayout() {
        // The search only confirms a loading row exists; the row removed is the last one. After
        // removal, size equals the old last index, so with 20 results plus loading it reports
        // removal at position 20.
        spotItemList.find { it.viewType == ViewType.MORE_LOADING }?.run {
            spotItemList.removeAt(spotItemList.lastIndex)
            notifyItemRemoved(spotItemList.size)
            notifyItemRangeChanged(spotItemList.size, 1)
        }
    }

    /**
     * Returns a new read-only copy, so later changes to the adapter do not show up in it.
     */
    fun getItems() = spotItemList.toList()

    fun clear() {
        spotItemList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the ViewType id (1000 to 5000), which onCreateViewHolder turns back into a ViewType.
     */
    override fun getItemViewType(position: Int): Int = spotItemList[position].viewType.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotSearchResultViewHolder {
        // Inflation goes through LayoutInflater with parent for layout params, without attaching,
        // since RecyclerView adds the view itself.
        return when (ViewType.get(viewType)) {
            ViewType.DEFAULT_SPOT -> SpotItemViewHolder(
                ListItemSpotSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            ViewType.STATION_SPOT -> StationItemViewHolder(
                ListItemStationSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            ViewType.ADDRESS_SPOT -> AddressItemViewHolder(
                ItemSimpleOneLineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                ),
            )
            ViewType.INTERSECTION_SPOT -> IntersectionItemViewHolder(
                ListItemIntersectionSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            ViewType.MORE_LOADING -> MoreLoadingItemViewHolder(
                ListItemSpotSearchMoreLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }

    override fun onBindViewHolder(holder: SpotSearchResultViewHolder, position: Int) {
        // A position past the end binds nothing instead of throwing.
        val item = spotItemList.getOrNull(position) ?: return
        // The casts hold because each SpotItem subclass carries the ViewType that
        // onCreateViewHolder used to build that holder class.
        when (item) {
            is SpotItem.DefaultSpot -> (holder as SpotItemViewHolder).bind(item)
            is SpotItem.StationSpot -> (holder as StationItemViewHolder).bind(item)
            is SpotItem.AddressSpot -> (holder as AddressItemViewHolder).bind(item)
            is SpotItem.IntersectionSpot -> (holder as IntersectionItemViewHolder).bind(item)
            is SpotItem.MoreLoading -> (holder as MoreLoadingItemViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int = spotItemList.size

    /**
     * Holders are recycled across items, so every bind resets all variables and listeners to
     * capture the current item.
     */
    inner class SpotItemViewHolder(
        val binding: ListItemSpotSearchBinding,
    ) : SpotSearchResultViewHolder(binding.root) {
        fun bind(spotItem: SpotItem.DefaultSpot) {
            binding.setSpot(spotItem.spot)
            // The map spot's icon wins; when mapSpot or its iconId is null, the category drawable
            // is used, and the rank may end up null.
            binding.setRank(spotItem.spot.mapSpot?.iconId ?: spotItem.spot.categoryTopType?.drawableId)
            binding.setTags(SpotDetailTag.createTagList(spotItem.spot, isMember, userCarRegulationDivision))
            binding.setSearchButtonType(buttonType)
            binding.root.setOnClickListener { callback.onClick(spotItem.spot) }
            binding.buttonsLayout.setOnClickListener { callback.onClickTenantList(spotItem.spot) }
            binding.setClickListener(View.OnClickListener { callback.onClickSpotSetting(spotItem.spot) })
            binding.tagsLayout.setOnClickListener { callback.onClickReserveParking(spotItem.spot) }
            // The selected state comes from the callback, which defaults to false when not
            // overridden.
            binding.setSelected(callback.isDiscountParking())
            // Names of parent spots, skipping null names, each cut to its first 10 characters and
            // joined with "、"; parents named "ABCDEFGHIJKL" and "XY" give "ABCDEFGHIJ、XY", and no
            // parents give an empty label.
            binding.setLabel(spotItem.spot.parentSpotList.mapNotNull { it.name }
                .joinToString(separator = "、") { it.take(10) })
            binding.root.setTag(R.id.divider_type, dividerType)
            // Applies the bound values now, so the row is complete before RecyclerView measures
            // and draws it.
            binding.executePendingBindings()
        }
    }

    inner class StationItemViewHolder(
        val binding: ListItemStationSearchBinding,
    ) : SpotSearchResultViewHolder(binding.root) {
        fun bind(spotItem: SpotItem.StationSpot) {
            binding.station = spotItem.station
            binding.buttonType = buttonType
            binding.root.setOnClickListener { callback.onClick(spotItem.station) }
            binding.clickListener = View.OnClickListener { callback.onClickSpotSetting(spotItem.station) }
            // Station rows always use ALL_LINE, whatever dividerType the adapter was given.
            binding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            binding.executePendingBindings()
        }
    }

    inner class AddressItemViewHolder(
        val binding: ItemSimpleOneLineBinding,
    ) : SpotSearchResultViewHolder(binding.root) {
        /**
         * Address rows have only a tap action; there is no setting button.
         */
        fun bind(spotItem: SpotItem.AddressSpot) {
            binding.text = spotItem.address.name
            binding.root.setOnClickListener { callback.onClick(spotItem.address) }
            binding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            binding.executePendingBindings()
        }
    }

    inner class IntersectionItemViewHolder(
        val binding: ListItemIntersectionSearchBinding,
    ) : SpotSearchResultViewHolder(binding.root) {
        fun bind(spotItem: SpotItem.IntersectionSpot) {
            binding.setIntersection(spotItem.intersection)
            binding.setButtonType(buttonType)
            binding.root.setOnClickListener { callback.onClick(spotItem.intersection) }
            binding.setClickListener(View.OnClickListener { callback.onClickSpotSetting(spotItem.intersection) })
            binding.root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            binding.executePendingBindings()
        }
    }

    /**
     * The callback itself goes to the binding, so this holder wires no listeners itself; the error
     * flag is what reaches the layout's loading variable.
     */
    inner class MoreLoadingItemViewHolder(
        val binding: ListItemSpotSearchMoreLoadingBinding,
    ) : SpotSearchResultViewHolder(binding.root) {
        fun bind(spotItem: SpotItem.MoreLoading) {
            binding.setLoading(spotItem.isError)
            binding.setAdapterCallback(callback)
            // The loading row is tagged NONE, unlike every result row.
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
            binding.executePendingBindings()
        }
    }

    /**
     * Each subclass fixes its ViewType, which ties getItemViewType, onCreateViewHolder and the
     * casts in onBindViewHolder together.
     */
    sealed class SpotItem(
        val viewType: ViewType,
    ) {
        class DefaultSpot(val spot: Spot) : SpotItem(ViewType.DEFAULT_SPOT)
        class StationSpot(val station: Station) : SpotItem(ViewType.STATION_SPOT)
        class AddressSpot(val address: AddressItem) : SpotItem(ViewType.ADDRESS_SPOT)
        class IntersectionSpot(val intersection: Intersection) : SpotItem(ViewType.INTERSECTION_SPOT)
        class MoreLoading(val isError: Boolean) : SpotItem(ViewType.MORE_LOADING)
    }

    /**
     * Ids are the view-type values given to RecyclerView, so each must be distinct across entries.
     */
    enum class ViewType(val id: Int) {
        DEFAULT_SPOT(1000),
        STATION_SPOT(2000),
        ADDRESS_SPOT(3000),
        INTERSECTION_SPOT(4000),
        MORE_LOADING(5000),
        ;

        companion object {
            // Unknown ids fall back to the default spot type
            fun get(id: Int) = values().firstOrNull { it.id == id } ?: DEFAULT_SPOT
        }
    }

    /**
     * Common base so the adapter can declare one holder type for its five row kinds.
     */
    abstract class SpotSearchResultViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The Any parameters receive whichever model the row wraps: Spot, Station, AddressItem or
     * Intersection.
     */
    interface SpotSearchResultAdapterCallback {
        fun onClickLoadMoreRetryButton()

        /**
         * No-op by default, so implementers without reserve parking can ignore tag taps.
         */
        fun onClickReserveParking(spot: Spot) {
        }

        /**
         * In this class only spot rows call it, always with a Spot.
         */
        fun onClickTenantList(spot: Any)

        fun onClickSpotSetting(spot: Any)

        fun onClick(spot: Any)

        /**
         * Read on every spot bind; a change takes effect only when rows are bound again.
         */
        fun isDiscountParking() = false
    }
}
