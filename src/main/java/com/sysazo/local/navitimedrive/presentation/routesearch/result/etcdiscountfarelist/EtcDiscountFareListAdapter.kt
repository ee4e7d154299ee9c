/*
 * Shows a RecyclerView list that mixes header rows and fare rows. Each item in itemList carries
 * its own view type. getItemViewType reports that type's id, and onCreateViewHolder maps the id
 * back to the enum to inflate the matching layout. onBindViewHolder then hands the item to the
 * holder, which casts it to its own subclass. setList must be called to load data, since the list
 * starts empty.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutEtcDiscountFareListHeaderBinding
import app.databinding.LayoutEtcDiscountFareListItemBinding
import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper

class EtcDiscountFareListAdapter :
    RecyclerView.Adapter<EtcDiscountFareListAdapter.EtcDiscountFareListViewHolder>() {
    val itemList = mutableListOf<EtcDiscountFareListTypeItem>()

    /**
     * Replaces the whole contents in place, so itemList stays the same object for callers that
     * read it.
     */
    fun setList(list: List<EtcDiscountFareListTypeItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyItemRangeChanged(0, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EtcDiscountFareListViewHolder {
        val inflater = ViewHelper.inflaterFrom(parent, "parent")
        return when (EtcDiscountFareListViewType.get(viewType)) {
            EtcDiscountFareListViewType.HEADER -> {
                val headerBinding = LayoutEtcDiscountFareListHeaderBinding.inflate(inflater, parent, false)
                EtcDiscountFareListHeaderViewHolder(headerBinding)
            }
            EtcDiscountFareListViewType.ITEM -> {
                val itemBinding = LayoutEtcDiscountFareListItemBinding.inflate(inflater, parent, false)
                EtcDiscountFareListItemViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: EtcDiscountFareListViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    /**
     * Ids 1000 and 2000 keep the two row kinds in separate recycling pools. The HEADER or ITEM
     * value fixed in the item's constructor decides which pool a row uses.
     */
    override fun getItemViewType(position: Int) = itemList[position].viewType.id

    /**
     * Each subclass fixes its view type, so a row's layout always follows from the item class, and
     * the casts in the holders hold.
     */
    sealed class EtcDiscountFareListTypeItem(val viewType: EtcDiscountFareListViewType) {
        class HeaderItem(val title: String) : EtcDiscountFareListTypeItem(EtcDiscountFareListViewType.HEADER)
        class FareItem(val fareType: String, val discountPeriod: String, val fare: String) :
            EtcDiscountFareListTypeItem(EtcDiscountFareListViewType.ITEM)
    }

    abstract class EtcDiscountFareListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: EtcDiscountFareListTypeItem)
    }

    class EtcDiscountFareListHeaderViewHolder(val binding: LayoutEtcDiscountFareListHeaderBinding) :
        EtcDiscountFareListViewHolder(binding.root) {

        /**
         * Throws ClassCastException if given anything but a HeaderItem. The view type routing
         * keeps FareItems away from this holder.
         */
        override fun bind(item: EtcDiscountFareListTypeItem) {
            (item as EtcDiscountFareListTypeItem.HeaderItem).let {
                binding.setText(it.title)
            }
        }
    }

    class EtcDiscountFareListItemViewHolder(val binding: LayoutEtcDiscountFareListItemBinding) :
        EtcDiscountFareListViewHolder(binding.root) {
        override fun bind(item: EtcDiscountFareListTypeItem) {
            (item as EtcDiscountFareListTypeItem.FareItem).let {
                // The binding slots are filled out of field order: the third gets fareType, the
                // first gets discountPeriod and the second gets fare.
                binding.setThirdText(it.fareType)
                binding.setFirstText(it.discountPeriod)
                binding.setSecondText(it.fare)
            }
        }
    }

    enum class EtcDiscountFareListViewType(val id: Int) {
        HEADER(1000), ITEM(2000);

        companion object {
            // Unknown ids fall back to HEADER.
            fun get(type: Int): EtcDiscountFareListViewType =
                EtcDiscountFareListViewType.values().find { it.id == type } ?: HEADER
        }
    }
}
