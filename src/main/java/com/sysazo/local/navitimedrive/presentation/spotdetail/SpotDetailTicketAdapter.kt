/*
 * Lists the tickets sold for a spot, either in full or collapsed to at most two rows, and forwards
 * a tapped ticket to the callback. setTicketList flattens the sales info into baseTicketList and
 * then calls fullOpen, which builds displayTicketList from it. Rows are always bound from the
 * display list. itemSize tracks the rows shown and baseItemSize the full count, so comparing the
 * two shows whether rows are hidden.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.spotdetail.TicketProviderType
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.data.ticket.TicketSalesInfo
import app.databinding.ItemSpotDetailTicketBinding
import app.items.DividerType

class SpotDetailTicketAdapter(private val callback: SpotDetailTicketAdapterCallback) :
    RecyclerView.Adapter<SpotDetailTicketAdapter.SpotDetailTicketViewHolder>() {

    /**
     * Holds every ticket from every sales entry that has ticket items. Tickets are sorted by
     * provider only within each entry, so the whole list is not ordered by provider.
     */
    private val baseTicketList = mutableListOf<TicketItem>()

    companion object {
        /** A ticket row's tap (onBindViewHolder's listener). */
        @JvmStatic
        fun onTicketClick(adapter: SpotDetailTicketAdapter, item: TicketItem, view: android.view.View?) {
            adapter.callback.onClick(item)
        }
    }
    /**
     * The rows actually shown; only fullOpen rebuilds it.
     */
    private val displayTicketList = mutableListOf<TicketItem>()
    
    /** 表示中のチケット数を保持*/
    val itemSize: ObservableInt = ObservableInt(0)
    /** 表示数に一切関係ない[baseTicketList] の件数を保持*/
    val baseItemSize: ObservableInt = ObservableInt(0)

    class SpotDetailTicketViewHolder(val itemBinding: ItemSpotDetailTicketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpotDetailTicketViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val bind = ItemSpotDetailTicketBinding.inflate(inflater, parent, false)
        return SpotDetailTicketViewHolder(bind)
    }

    fun setTicketList(ticketSalesInfo: List<TicketSalesInfo>,isOpen:Boolean = false) {
        baseTicketList.clear()
        ticketSalesInfo.forEach { sales ->
            // チケットがnullの場合表示されない
            sales.ticketItems?.run {
                // Runs on the sales entry before its items are copied, so whatever it sets on them
                // is in place when sortedBy reads provider.
                sales.applyProviderToTicketItems()
                baseTicketList.addAll(this.sortedBy { it.provider })
                baseItemSize.set(baseTicketList.size)
            }
        }
        fullOpen(isOpen)
    }

    /**
     * Collapsed examples: [ASOVIEW a, ASOVIEW b, PASS_ME c] gives [a, c]; [ASOVIEW a, ASOVIEW b,
     * other d] gives [a, b]; an empty base list gives no rows. It can be called again on its own
     * to expand or collapse without reloading the tickets.
     */
    fun fullOpen(isOpen: Boolean) {
        displayTicketList.clear()
        if (isOpen) {
            displayTicketList.addAll(baseTicketList)
        } else {
            // ASOVIEWとPASS_MEのチケットがあれば両方表示
            val asoViewList = baseTicketList.filter { it.provider == TicketProviderType.ASOVIEW }
            val passMeList = baseTicketList.filter { it.provider == TicketProviderType.PASS_ME }
            if (asoViewList.isNotEmpty() && passMeList.isNotEmpty()) {
                displayTicketList.add(asoViewList.first())
                displayTicketList.add(passMeList.first())
            } else {
                displayTicketList.addAll(baseTicketList.take(2))
            }
        }
        // Set before notifyDataSetChanged, so the divider check in onBindViewHolder compares
        // against the new count.
        itemSize.set(displayTicketList.size)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: SpotDetailTicketViewHolder,
        position: Int
    ) {
        val item =displayTicketList[position]
        holder.itemBinding.setTicket(item)
        holder.itemBinding.root.setOnClickListener {
            callback.onClick(item)
        }
        // The last shown row gets no divider and every other row gets a padded line, stored under
        // the divider_type tag. With a single row, that row is the last one and gets NONE.
        holder.itemBinding.root.setTag(R.id.divider_type,when(position){itemSize.get() -1 ->DividerType.NONE else -> DividerType.PADDING_LINE})
    }

    @Deprecated("itemSizeを使用してください")
    override fun getItemCount(): Int = displayTicketList.size
    
    /** コールバック */
    interface SpotDetailTicketAdapterCallback {
        fun onClick(ticket: TicketItem)
    }
}
