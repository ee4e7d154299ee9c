/*
 * Builds a RecyclerView list from traffic areas, with two row kinds: section titles and tappable
 * area rows. addItems wraps each area as a title when its code is empty and as an area item
 * otherwise, then refreshes the list. getItemViewType and onCreateViewHolder pick a binding and
 * holder for each kind. onBindViewHolder fills the row, tags its divider style and, for area rows,
 * passes taps to the navigator along with the isOrdinary flag fixed at construction.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea
import app.databinding.ItemTrafficTextAreaBinding
import app.databinding.ItemTrafficTextAreaTitleBinding
import app.items.DividerType

class TrafficTextTopAreaListAdapter(
    private val navigator: TrafficTextTopNavigator,
    private val isOrdinary: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only addItems changes this list, and it only appends, so calling addItems twice with the
     * same areas shows duplicate rows.
     */
    private val list = mutableListOf<TrafficTextItem>()

    fun addItems(items: List<TrafficTextArea>) {
        items.forEach {
            // Areas without a code are section titles
            if (it.code.isEmpty()) {
                list.add(TrafficTextItem.TrafficTextAreaTitle(it.name))
            } else {
                list.add(TrafficTextItem.TrafficTextAreaItem(it))
            }
        }
        // No inserted range is reported, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every subtype of the sealed class, so it needs no else branch; the two
        // ints must match the cases in onCreateViewHolder.
        return when (list[position]) {
            is TrafficTextItem.TrafficTextAreaTitle -> VIEW_TYPE_TITLE
            is TrafficTextItem.TrafficTextAreaItem -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The casts below rely on getItemViewType having chosen this holder's type for the same
        // position.
        when (holder) {
            is TrafficTextAreaTitleViewHolder -> {
                holder.bind(item as TrafficTextItem.TrafficTextAreaTitle)
                // The tag marks title rows as having no divider, and title rows are not clickable.
                holder.binding.root.setTag(R.id.divider_type, DividerType.NONE)
                holder.itemView.isClickable = false
            }
            is TrafficTextAreaViewHolder -> {
                val areaItem = (item as TrafficTextItem.TrafficTextAreaItem).item
                holder.bind(areaItem)
                holder.binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
                holder.itemView.isClickable = true
                // The listener is set on every bind, so a recycled holder opens the area now shown
                // rather than the one it first held.
                holder.itemView.setOnClickListener { navigator.showTrafficTextList(areaItem, isOrdinary) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than VIEW_TYPE_TITLE, VIEW_TYPE_ITEM included, gets an area
            // holder.
            VIEW_TYPE_TITLE -> TrafficTextAreaTitleViewHolder(ItemTrafficTextAreaTitleBinding.inflate(inflater, parent, false))
            else -> TrafficTextAreaViewHolder(ItemTrafficTextAreaBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        /** An area row's tap (onBindViewHolder's click listener). */
        @JvmStatic
        fun onAreaClicked(adapter: TrafficTextTopAreaListAdapter, area: TrafficTextArea, view: android.view.View?) {
            adapter.navigator.showTrafficTextList(area, adapter.isOrdinary)
        }

        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * A sealed class lets getItemViewType decide the row kind without a fallback case.
     */
    sealed class TrafficTextItem {
        data class TrafficTextAreaTitle(val title: String) : TrafficTextItem()
        data class TrafficTextAreaItem(val item: TrafficTextArea) : TrafficTextItem()
    }

    class TrafficTextAreaTitleViewHolder(val binding: ItemTrafficTextAreaTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TrafficTextItem.TrafficTextAreaTitle) {
            binding.setTitle(item.title)
        }
    }

    class TrafficTextAreaViewHolder(val binding: ItemTrafficTextAreaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TrafficTextArea) {
            // Only the name is shown; the code stays on the area for navigation.
            binding.text = item.name
        }
    }
}
