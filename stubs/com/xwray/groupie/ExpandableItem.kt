// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: an item that heads an
// ExpandableGroup and is told which group it heads.
package com.xwray.groupie

interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}
