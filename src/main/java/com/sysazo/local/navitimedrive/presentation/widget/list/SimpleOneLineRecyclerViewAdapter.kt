/*
 * Shows items as one-line rows. Each row's text comes from listName, which defaults to toString,
 * and a tap on a row goes to onClick, which subclasses override. setItems replaces the whole
 * backing list and redraws every row. Each bound row view also gets a divider_type tag holding the
 * value of getLineType.
 */
package com.sysazo.local.navitimedrive.presentation.widget.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleOneLineBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R

open class SimpleOneLineRecyclerViewAdapter<T>() : RecyclerView.Adapter<SimpleOneLineRecyclerViewAdapter.SimpleOneLineViewHolder>() {
    private val list: MutableList<T> = mutableListOf()

    open fun onClick(item: T) {}

    companion object {
        /** A row's tap (onBindViewHolder's click listener). */
        @JvmStatic
        fun <T> handleItemClick(adapter: SimpleOneLineRecyclerViewAdapter<T>, item: T, view: android.view.View?) {
            adapter.onClick(item)
        }
    }
    open fun listName(item: T, context: Context, position: Int): String {
        return item.toString()
    }

    // リスト毎に表示を変えたい場合オーバーライドして下さい
    open fun getLineType(): DividerType {
        return DividerType.ALL_LINE
    }

    /**
     * This is a read-only view of the internal list, not a copy, so it shows the items from later
     * setItems calls.
     */
    val items: List<T>
        get() = list

    /**
     * The items are copied into the internal list, so later changes to the passed list do not show
     * until setItems is called again.
     */
    fun setItems(items: List<T>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleOneLineViewHolder {
        val binding = ItemSimpleOneLineBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SimpleOneLineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleOneLineViewHolder, position: Int) {
        val item = getItem(position)
        // An out-of-range position, or a null item when T is nullable, leaves the row with its
        // previous text and click listener. The divider tag below is still set.
        if (item != null) {
            holder.binding.setText(listName(item, holder.itemView.context, position))
            holder.binding.root.setOnClickListener { onClick(item) }
        }
        holder.binding.root.setTag(R.id.divider_type, getLineType())
    }

    fun getItem(position: Int): T? {
        // Returns null instead of throwing for a position outside 0 until size.
        return list.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class SimpleOneLineViewHolder(val binding: ItemSimpleOneLineBinding) : RecyclerView.ViewHolder(binding.root)
}
