// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: a group made of child
// groups whose rows follow one another.
package com.xwray.groupie

abstract class NestedGroup : Group, GroupDataObserver {
    private var observer: GroupDataObserver? = null

    protected val children = mutableListOf<Group>()

    /** The children whose rows are shown now. */
    protected open fun visibleChildren(): List<Group> = children

    override fun getItemCount(): Int = visibleChildren().sumOf { it.getItemCount() }

    override fun getItem(position: Int): Item<*> {
        var rest = position
        for (group in visibleChildren()) {
            val count = group.getItemCount()
            if (rest < count) return group.getItem(rest)
            rest -= count
        }
        throw IndexOutOfBoundsException("Wanted item at $position but there are only ${getItemCount()} items")
    }

    override fun setGroupDataObserver(observer: GroupDataObserver?) {
        this.observer = observer
    }

    override fun onGroupChanged(group: Group) {
        notifyChanged()
    }

    /**
     * Each change reaches the observer as the whole group changing, unlike Groupie, whose nested
     * groups pass up inserted, removed and changed item ranges offset by position.
     */
    protected fun notifyChanged() {
        observer?.onGroupChanged(this)
    }

    open fun add(group: Group) {
        group.setGroupDataObserver(this)
        children.add(group)
        notifyChanged()
    }

    open fun add(index: Int, group: Group) {
        group.setGroupDataObserver(this)
        children.add(index, group)
        notifyChanged()
    }

    open fun addAll(groups: Collection<Group>) {
        groups.forEach { it.setGroupDataObserver(this) }
        children.addAll(groups)
        notifyChanged()
    }

    open fun remove(group: Group) {
        if (children.remove(group)) {
            group.setGroupDataObserver(null)
            notifyChanged()
        }
    }
}
