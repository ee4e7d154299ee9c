// Stand-in for Groupie (com.xwray:groupie), which no registry here serves: the view holder of one
// item's row.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GroupieViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    var item: Item<*>? = null
        internal set
}
