/*
 * Shows a prefecture's area choices as a RecyclerView list with three row kinds: a
 * whole-prefecture row with a count, city rows that each carry a SpotAddressCount, and section
 * rows. The owner fills the list with setCityListItem. getItemViewType reports each item's numeric
 * id, onCreateViewHolder maps that id back through CityItemViewType to pick a binding and holder,
 * and onBindViewHolder casts the holder by the item's subclass. Row taps go to the
 * CitySearchAdapterCallBack, either through listeners set in bind or through the companion's
 * static handlers.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCityAllSelectListBinding
import app.databinding.ItemCitySectionListBinding
import app.databinding.ItemCitySelectListBinding
import app.items.DividerType

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.address.Prefecture
import com.sysazo.local.navitimedrive.data.spotsearch.SpotAddressCount

class CitySearchAdapter(private val callback: CitySearchAdapterCallBack) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in on-screen order; setCityListItem is the only method that replaces them.
     */
    private val cityList = mutableListOf<CityListItem>()

    companion object {
        /** The whole-prefecture row's tap (CityAllListViewHolder.bind's listener). */
        @JvmStatic
        fun onCityAllItemClick(adapter: CitySearchAdapter, item: CityListItem.CityAllItem, view: View?) {
            adapter.callback.onClickPrefecture(item.prefecture)
        }

        /** A city row's tap (CitySelectListViewHolder.bind's listener). */
        @JvmStatic
        fun onCitySelectItemClick(adapter: CitySearchAdapter, item: CityListItem.CitySelectItem, view: View?) {
            adapter.callback.onClickCity(item.spotCount.address)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractCitySelectListViewHolder {
        // An id that no enum entry has, such as 4000, gets a section holder, because
        // CityItemViewType.get returns SECTION for it.
        return when (CityItemViewType[viewType]) {
            CityItemViewType.ALL_AREA -> {
                val binding: ItemCityAllSelectListBinding = ItemCityAllSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CityAllListViewHolder(binding)
            }
            CityItemViewType.SELECT_AREA -> {
                val binding: ItemCitySelectListBinding = ItemCitySelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CitySelectListViewHolder(binding)
            }
            CityItemViewType.SECTION -> {
                val binding: ItemCitySectionListBinding = ItemCitySectionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }
        }
    }

    /**
     * Returns 1000, 2000 or 3000, the ids that onCreateViewHolder maps back to a holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return cityList[position].viewType.id
    }

    override fun getItemCount(): Int {
        return cityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For a position past the end of the list, nothing is bound and the holder keeps its old
        // content.
        val list = cityList.getOrNull(position) ?: return
        // The casts hold because this position's id came from getItemViewType, so
        // onCreateViewHolder built the holder class that matches the item's subclass.
        when (list) {
            is CityListItem.CityAllItem -> {
                (holder as CityAllListViewHolder).bind(list)
            }
            is CityListItem.CitySelectItem -> {
                (holder as CitySelectListViewHolder).bind(list)
            }
            is CityListItem.SectionItem -> {
                (holder as SectionViewHolder).bind()
            }
        }
    }

    /**
     * Replaces the whole list, then reports the new rows as an insertion from position 0; for 5
     * items the call is notifyItemRangeInserted(0, 5).
     */
    fun setCityListItem(list: List<CityListItem>) {
        cityList.clear()
        cityList.addAll(list)
        notifyItemRangeInserted(0, cityList.size)
    }

    abstract class AbstractCitySelectListViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class CityAllListViewHolder(val binding: ItemCityAllSelectListBinding) : AbstractCitySelectListViewHolder(binding.root) {
        fun bind(item: CityListItem.CityAllItem) {
            with(binding) {
                setTextValue(item.prefecture.name)
                setNumberValue(item.count)
                root.setOnClickListener { this@CitySearchAdapter.callback.onClickPrefecture(item.prefecture) }
                // City and whole-prefecture rows are tagged PADDING_LINE under R.id.divider_type,
                // while SectionViewHolder tags section rows NONE.
                root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            }
        }
    }

    inner class CitySelectListViewHolder(val binding: ItemCitySelectListBinding) : AbstractCitySelectListViewHolder(binding.root) {
        fun bind(item: CityListItem.CitySelectItem) {
            with(binding) {
                text = item.spotCount.address.name
                setCount(item.spotCount.count)
                root.setOnClickListener { this@CitySearchAdapter.callback.onClickCity(item.spotCount.address) }
                root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            }
        }
    }

    inner class SectionViewHolder(val binding: ItemCitySectionListBinding) : AbstractCitySelectListViewHolder(binding.root) {
        fun bind() {
            binding.root.setTag(R.id.divider_type, DividerType.NONE)
        }
    }

    /**
     * Each row kind fixes its view type in its constructor, so an item's type never changes;
     * SectionItem is one shared object with no data.
     */
    sealed class CityListItem(val viewType: CityItemViewType) {
        class CityAllItem(val prefecture: Prefecture, val count: Int) : CityListItem(CityItemViewType.ALL_AREA)

        class CitySelectItem(val spotCount: SpotAddressCount) : CityListItem(CityItemViewType.SELECT_AREA)

        object SectionItem : CityListItem(CityItemViewType.SECTION)
    }

    enum class CityItemViewType(val id: Int) {
        ALL_AREA(1000), SELECT_AREA(2000), SECTION(3000);

        companion object {
            /**
             * Searches the three entries in order and maps any unmatched id to SECTION instead of
             * throwing.
             */
            operator fun get(id: Int): CityItemViewType = values().firstOrNull { it.id == id } ?: SECTION
        }
    }

    /**
     * Receives the whole Prefecture from an ALL_AREA row, or the city's Address from a SELECT_AREA
     * row.
     */
    interface CitySearchAdapterCallBack {
        fun onClickPrefecture(prefecture: Prefecture)

        fun onClickCity(address: Address)
    }
}
