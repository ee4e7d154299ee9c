// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: a parent row whose
// children show only while the group is expanded.
package com.xwray.groupie

open class ExpandableGroup @JvmOverloads constructor(
    private val parent: Group,
    isExpanded: Boolean = false,
) : NestedGroup() {

    var isExpanded: Boolean = isExpanded
        private set

    init {
        parent.setGroupDataObserver(this)
        if (parent is ExpandableItem) {
            parent.setExpandableGroup(this)
        }
    }

    override fun visibleChildren(): List<Group> = if (isExpanded) listOf(parent) + children else listOf(parent)

    /** Shows the children when they were hidden, hides them when they were shown. */
    open fun onToggleExpanded() {
        isExpanded = !isExpanded
        notifyChanged()
    }

    open fun setExpanded(expanded: Boolean) {
        if (isExpanded != expanded) onToggleExpanded()
    }
}
