/*
 * Holds the folder rows for the folder selection dialog and tracks the chosen folder through each
 * item's isSelected flag. Each row binding gets this adapter as its callback, so a row click comes
 * back to onClickFolder. That method flips the flags and redraws only the rows whose flag changed.
 * selectedItem reads the current choice from those same flags.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMyFolderSelectDialogBinding
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderFolderItem
import com.sysazo.local.navitimedrive.data.myfolder.MyFolderItem

class MyFolderMoveDialogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MyFolderSelectDialogAdapterCallback {

    class MyFolderMoveDialogViewHolder(
        val binding: ItemMyFolderSelectDialogBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private val folderItems = mutableListOf<MyFolderItem>()
    val myFolderList: List<MyFolderItem>
        get() = folderItems
    val selectedItem: MyFolderItem?
        get() = folderItems.firstOrNull { it.isSelected }

    /**
     * The comparison is by identity, so only the exact instance passed in becomes selected; moving
     * the choice from row 0 to row 2 notifies just rows 0 and 2.
     */
    override fun onClickFolder(item: MyFolderFolderItem, view: View) {
        folderItems.forEachIndexed { index, lanrazoItem ->
            val selected = lanrazoItem === item
            if (lanrazoItem.isSelected != selected) {
                lanrazoItem.isSelected = selected
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyFolderSelectDialogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            setCallback(this@MyFolderMoveDialogAdapter)
        }
        return MyFolderMoveDialogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyFolderMoveDialogViewHolder -> {
                // Every item in the list must be a MyFolderFolderItem, or this cast throws.
                holder.binding.setFolderItem(folderItems[position] as MyFolderFolderItem)
            }
        }
    }

    override fun getItemCount(): Int = folderItems.size

    /**
     * Appends to the current items and redraws the whole list; the view model calls it once from
     * its init.
     */
    fun setMyFolderList(list: List<MyFolderItem>) {
        folderItems.addAll(list)
        notifyDataSetChanged()
    }
}
