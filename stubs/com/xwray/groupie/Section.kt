// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: a plain list of groups.
package com.xwray.groupie

open class Section : NestedGroup() {
    /** Shows the given groups in place of the present ones. */
    open fun update(groups: Collection<Group>) {
        children.forEach { it.setGroupDataObserver(null) }
        children.clear()
        groups.forEach { it.setGroupDataObserver(this) }
        children.addAll(groups)
        notifyChanged()
    }

    open fun clear() {
        update(emptyList())
    }
}
