package com.sysazo.local.navitimedrive.presentation.widget.card

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardItemSpotSearchBinding
import app.dialog2.DistanceFormatter
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType

/**
 * The search results shown as cards, one spot a page. A card shows the spot's name and its
 * distance (the one the search returned, or else the one from coord); tapping the card or its
 * button reports the spot to the callback.
 */
class SpotSearchResultCardAdapter(
    private val callback: SpotSearchResultCardAdapterCallback,
    private val buttonType: SpotSearchButtonType?,
    private val coord: Coord?,
) : RecyclerView.Adapter<SpotSearchResultCardAdapter.SpotItemCardViewHolder>() {

    interface SpotSearchResultCardAdapterCallback {
        fun onClick(selected: Any)
        fun onClickSpotSetting(selected: Any)
        fun isDiscountParking(): Boolean = false
    }

    sealed class SpotItem {
        data class DefaultSpot(val spot: Spot) : SpotItem()
    }

    private val spotCardList = mutableListOf<SpotItem>()

    /**
     * A copy, so the cards change only through the adapter.
     */
    val spotCard: List<SpotItem>
        get() = spotCardList.toList()

    /**
     * Replaces all cards; only spots become cards.
     */
    fun addAllSpotCard(list: List<Any>) {
        spotCardList.clear()
        list.forEach { if (it is Spot) spotCardList += SpotItem.DefaultSpot(it) }
        notifyDataSetChanged()
    }

    fun clear() {
        spotCardList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = spotCardList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotItemCardViewHolder =
        SpotItemCardViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_item_spot_search, parent, false)
        )

    override fun onBindViewHolder(holder: SpotItemCardViewHolder, position: Int) {
        val item = spotCardList.getOrNull(position) as? SpotItem.DefaultSpot ?: return
        holder.bind(this, item)
    }

    private fun distanceOf(spot: Spot): Int? {
        spot.distance?.let { return it }
        val from = coord?.takeIf { it.isValid } ?: return null
        if (!spot.coord.isValid) return null
        val start = NTGeoLocation(from.lat, from.lon)
        val end = NTGeoLocation(spot.coord.lat, spot.coord.lon)
        val results = FloatArray(1)
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results)
        return results[0].toInt()
    }

    class SpotItemCardViewHolder(val binding: CardItemSpotSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(adapter: SpotSearchResultCardAdapter, item: SpotItem.DefaultSpot) {
            val context = binding.root.context
            binding.setTitleText(item.spot.name)
            binding.setSubtitleText(adapter.distanceOf(item.spot)?.let { DistanceFormatter.formatDistance(context, it) })
            binding.setButtonType(adapter.buttonType)
            binding.setClickListener(View.OnClickListener { onSpotActionClick(adapter, item, it) })
            binding.root.setOnClickListener { onSpotCardClick(adapter, item, it) }
            binding.executePendingBindings()
        }

        companion object {
            /**
             * The card's button: the spot is to be set (as start, via or goal, by the button type).
             */
            @JvmStatic
            fun onSpotActionClick(adapter: SpotSearchResultCardAdapter, item: SpotItem.DefaultSpot, view: View) {
                adapter.callback.onClickSpotSetting(item.spot)
            }

            /**
             * The card itself: the spot is selected.
             */
            @JvmStatic
            fun onSpotCardClick(adapter: SpotSearchResultCardAdapter, item: SpotItem.DefaultSpot, view: View) {
                adapter.callback.onClick(item.spot)
            }
        }
    }
}
