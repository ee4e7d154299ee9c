// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: a RecyclerView adapter
// that shows the rows of its groups one after another; each row's view type is its item's layout.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {

    private val groups = mutableListOf<Group>()

    /** The item that gave the last view type asked for, so its layout can be inflated. */
    private var lastItemForViewType: Item<*>? = null

    val groupCount: Int
        get() = groups.size

    fun getGroupAt(index: Int): Group = groups[index]

    fun getItem(position: Int): Item<*> {
        var rest = position
        for (group in groups) {
            val count = group.getItemCount()
            if (rest < count) return group.getItem(rest)
            rest -= count
        }
        throw IndexOutOfBoundsException("Requested position $position in group adapter but there are only $itemCount items")
    }

    override fun getItemCount(): Int = groups.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getLayout()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewType?.takeIf { it.getLayout() == viewType }
            ?: (0 until itemCount).map { getItem(it) }.first { it.getLayout() == viewType }
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(itemView) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position) as Item<GroupieViewHolder>
        val viewHolder = holder as GroupieViewHolder
        viewHolder.item = item
        item.bind(viewHolder, position)
    }

    open fun add(group: Group) {
        group.setGroupDataObserver(this)
        groups.add(group)
        // Each change here calls notifyDataSetChanged and redraws every row, unlike Groupie, which
        // reports just the inserted, removed or changed item range.
        notifyDataSetChanged()
    }

    open fun add(index: Int, group: Group) {
        group.setGroupDataObserver(this)
        groups.add(index, group)
        notifyDataSetChanged()
    }

    open fun addAll(newGroups: Collection<Group>) {
        newGroups.forEach { it.setGroupDataObserver(this) }
        groups.addAll(newGroups)
        notifyDataSetChanged()
    }

    open fun remove(group: Group) {
        if (groups.remove(group)) {
            group.setGroupDataObserver(null)
            notifyDataSetChanged()
        }
    }

    open fun clear() {
        groups.forEach { it.setGroupDataObserver(null) }
        groups.clear()
        notifyDataSetChanged()
    }

    /** Shows the given groups in place of the present ones. */
    open fun update(newGroups: Collection<Group>) {
        // Rows are replaced wholesale here, unlike Groupie, whose update diffs old and new items
        // through isSameAs and hasSameContentAs and animates only what changed.
        groups.forEach { it.setGroupDataObserver(null) }
        groups.clear()
        newGroups.forEach { it.setGroupDataObserver(this) }
        groups.addAll(newGroups)
        notifyDataSetChanged()
    }

    override fun onGroupChanged(group: Group) {
        notifyDataSetChanged()
    }
}
