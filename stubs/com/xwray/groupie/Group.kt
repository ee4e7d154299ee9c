// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: a group is a run of list
// items that an adapter shows one after another.
package com.xwray.groupie

interface Group {
    /** How many list rows this group shows now. */
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    /** Set by the adapter or parent group that holds this group, so changes reach the list. */
    fun setGroupDataObserver(observer: GroupDataObserver?)
}

/** Told whenever a group's rows change. */
fun interface GroupDataObserver {
    fun onGroupChanged(group: Group)
}
