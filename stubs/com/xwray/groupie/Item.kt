// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: one list row, drawn from
// its layout and bound by the subclass.
package com.xwray.groupie

import android.view.View

abstract class Item<VH : GroupieViewHolder> : Group {
    private var observer: GroupDataObserver? = null

    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    /** Whether other stands for the same row (the default: the same object). */
    open fun isSameAs(other: Item<*>): Boolean = this === other

    /** Whether other shows the same content (the default: equals). */
    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Wanted item at position $position but an Item is a Group of size 1")
        return this
    }

    override fun setGroupDataObserver(observer: GroupDataObserver?) {
        this.observer = observer
    }

    /** Redraws this item's row. */
    open fun notifyChanged() {
        observer?.onGroupChanged(this)
    }
}
