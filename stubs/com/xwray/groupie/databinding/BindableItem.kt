// Stand-in for Groupie's data-binding module (com.xwray:groupie-databinding), which no registry here
// serves: an item whose row is a data-binding layout, bound by the subclass through its binding.
package com.xwray.groupie.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewDataBinding> : Item<GroupieViewHolder<T>>() {

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(requireNotNull(DataBindingUtil.bind<T>(itemView)) { "No binding for the layout of $this" })

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
        viewHolder.binding.executePendingBindings()
    }

    abstract fun bind(binding: T, position: Int)
}
