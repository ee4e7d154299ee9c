/*
 * Shows saved spot histories as rows with a checkbox, each wrapped in a DeleteHistoryItem that
 * holds its checked flag. setItemList replaces the rows and resets both observable counts.
 * selectAll and row taps change the flags and recount selectedItemCount. A tap also tells the
 * listener whether every row is now checked. selectedItemList returns the histories that are
 * checked.
 */
package com.sysazo.local.navitimedrive.presentation.deletehistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.SpotHistory
import app.databinding.ItemDeleteHistoryBinding
import app.items.DividerType

class DeleteHistoryAdapter(private val listener: DeleteHistoryClickListener?) :
    RecyclerView.Adapter<DeleteHistoryAdapter.DeleteHistoryItemViewHolder>() {

    /**
     * Observable so the layout can react; itemSize changes only in setItemList, while
     * selectedItemCount is recounted after every check change.
     */
    val itemSize = ObservableInt()
    val selectedItemCount = ObservableInt()
    private val itemList = ArrayList<DeleteHistoryItem>()

    fun setItemList(list: List<SpotHistory>) {
        itemList.clear()
        itemList.addAll(list.map { DeleteHistoryItem(it) })
        notifyDataSetChanged()

        // Counts are set after the list is swapped, so a new list always starts with 0 selected.
        itemSize.set(list.size)
        selectedItemCount.set(0)
    }

    fun selectAll(isChecked: Boolean) {
        itemList.forEach { it.isChecked = isChecked }
        notifyItemRangeChanged(0, itemList.size)

        // The count becomes itemList.size when checking all and 0 when clearing all.
        selectedItemCount.set(itemList.filter(DeleteHistoryItem::isChecked).size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteHistoryItemViewHolder {
        return DeleteHistoryItemViewHolder(ItemDeleteHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @Deprecated("itemSizeを使用してください")
    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: DeleteHistoryItemViewHolder, position: Int) {
        val element = itemList[position]
        val b = holder.itemBinding

        b.setText(element.history.name)
        b.checkBox.isChecked = element.isChecked
        b.root.setOnClickListener { updateCheckStatus(position, b) }

        b.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }

    /**
     * Flips the flag and sets the bound checkbox directly instead of rebinding the row.
     */
    private fun updateCheckStatus(position: Int, binding: ItemDeleteHistoryBinding) {
        val item = itemList[position]
        item.isChecked = !item.isChecked

        binding.checkBox.isChecked = item.isChecked
        selectedItemCount.set(itemList.filter(DeleteHistoryItem::isChecked).size)

        // True only when every row is checked, e.g. 4 of 4 gives true and 3 of 4 gives false.
        listener?.onClickList(selectedItemCount.get() == itemSize.get())
    }

    fun selectedItemList(): List<SpotHistory> {
        return itemList.filter { it.isChecked }.map { it.history }
    }

    class DeleteHistoryItemViewHolder(val itemBinding: ItemDeleteHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * isChecked defaults to false, so freshly wrapped histories start unselected.
     */
    class DeleteHistoryItem(
        val history: SpotHistory,
        var isChecked: Boolean = false
    )

    interface DeleteHistoryClickListener {
        fun onClickList(allChecked: Boolean)
    }
}
