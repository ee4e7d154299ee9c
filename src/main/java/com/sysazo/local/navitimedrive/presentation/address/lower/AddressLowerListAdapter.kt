/*
 * Shows a flat list of CityDisplayData as three row kinds: select-this-address rows, city name
 * rows, and index rows for every other subtype. getItemViewType maps each item's subtype to a view
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it and tags
 * its divider style. Taps go to the navigator: a select row calls showAddressDetail with false, a
 * city row calls showLowAddress. With a null navigator, taps do nothing. The list stays empty
 * until resetCityList supplies items.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemSelectedThisAddressBinding
import app.databinding.ItemAddressIndexBinding
import app.databinding.ItemAddressLowerNameBinding
import app.items.DividerType

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.address.CityDisplayData

import kotlin.text.toIntOrNull

class AddressLowerListAdapter(private val navigator: AddressLowerNavigator?) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    companion object {

        /** The select-this-address row's tap (onBindViewHolder's listener). */
        @JvmStatic
        fun onSelectedAddressClick(adapter: AddressLowerListAdapter, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, view: android.view.View?) {
            adapter.navigator?.let {
                // Both casts throw ClassCastException unless the holder is a
                // SelectedThisAddressViewHolder whose bound item is a SelectThisAddress.
                val address = (holder as SelectedThisAddressViewHolder).binding.selectThisAddress as CityDisplayData.SelectThisAddress
                it.showAddressDetail(address.data, false)
            }
        }

        /** A city row's tap (onBindViewHolder's listener): the item at the bound position. */
        @JvmStatic
        fun onCityNameClick(adapter: AddressLowerListAdapter, position: Int, view: android.view.View?) {
            adapter.navigator?.let {
                // The position must index a CityName in the current cityList; any other item
                // throws ClassCastException.
                val data = adapter.cityList[position] as CityDisplayData.CityName
                it.showLowAddress(data.data)
            }
        }

        private const val VIEW_TYPE_LOWER = 0

        private const val VIEW_TYPE_INDEX = 1

        private const val VIEW_TYPE_SELECTED_ADDRESS = 2
    }

    /**
     * Owned by the adapter and changed only by resetCityList, which clears and refills it in
     * place.
     */
    private val cityList: MutableList<CityDisplayData> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        val displayData = cityList[position]
        // SelectThisAddress and CityName are matched explicitly, and every other subtype falls
        // through to the index layout.
        return when {
            displayData is CityDisplayData.SelectThisAddress -> {
                VIEW_TYPE_SELECTED_ADDRESS
            }

            displayData is CityDisplayData.CityName -> {
                VIEW_TYPE_LOWER
            }

            else -> {
                VIEW_TYPE_INDEX
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any unrecognised view type also gets an index row, matching the else branch of
        // getItemViewType.
        return when (viewType) {
            VIEW_TYPE_LOWER -> {
                CityDataViewHolder(ItemAddressLowerNameBinding.inflate(inflater, parent, false))
            }

            VIEW_TYPE_SELECTED_ADDRESS -> {
                SelectedThisAddressViewHolder(ItemSelectedThisAddressBinding.inflate(inflater, parent, false))
            }

            else -> {
                CityIndexViewHolder(ItemAddressIndexBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Select and city rows are tagged PADDING_LINE and index rows NONE under
        // R.id.divider_type. The tag is set on every bind because recycled views may have carried
        // another row's tag.
        val type = DividerType.PADDING_LINE
        when (holder) {
            is SelectedThisAddressViewHolder -> {
                holder.binding.root.setTag(R.id.divider_type, type)
                holder.binding.setSelectThisAddress((cityList[position] as CityDisplayData.SelectThisAddress))
                holder.binding.root.setOnClickListener {
                    navigator?.let {
                        val address = holder.binding.selectThisAddress as CityDisplayData.SelectThisAddress
                        it.showAddressDetail(address.data, false)
                    }
                }
            }

            is CityDataViewHolder -> {
                holder.binding.root.setTag(R.id.divider_type, type)
                holder.binding.setPrimaryText((cityList[position] as CityDisplayData.CityName).displayName)
                val ruby = (cityList[position] as CityDisplayData.CityName).ruby
                // 数字だけのルビは表示しない
                holder.binding.setSecondaryText(ruby.toIntOrNull()?.let { "" } ?: ruby)
                // The listener captures position at bind time, so a tap reads cityList at that
                // index, not at the holder's current adapter position.
                holder.binding.root.setOnClickListener {
                    navigator?.let {
                        val data = cityList[position] as CityDisplayData.CityName
                        it.showLowAddress(data.data)
                    }
                }
            }

            is CityIndexViewHolder -> {
                holder.binding.root.setTag(R.id.divider_type, DividerType.NONE)
                holder.binding.setText(cityList[position].displayName)
            }
        }
    }

    override fun getItemCount() = cityList.size

    /**
     * 市区町村リストを更新する
     *
     * @param list 市区町村リスト
     */
    fun resetCityList(list: List<CityDisplayData>) {
        this.cityList.clear()
        this.cityList.addAll(list)
        // Rebinds every visible row with no per-item change information, so no item animations
        // run.
        this.notifyDataSetChanged()
    }

    class CityDataViewHolder(
        val binding: ItemAddressLowerNameBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class CityIndexViewHolder(
        val binding: ItemAddressIndexBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    class SelectedThisAddressViewHolder(
        val binding: ItemSelectedThisAddressBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
}
