// Stand-in for Groupie's data-binding module (com.xwray:groupie-databinding), which no registry here
// serves: the view holder of a row drawn through a data binding.
package com.xwray.groupie.databinding

import androidx.databinding.ViewDataBinding

open class GroupieViewHolder<T : ViewDataBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)
