/*
 * Shows folders, spots and section headers in a list so the user can select them or open them for
 * editing. Items live in itemList and are replaced all at once by setItemList. Each item's
 * viewType id feeds getItemViewType, and onCreateViewHolder maps that id back to one of two holder
 * classes. Folder and spot rows share one layout. A row click calls the callback's edit method
 * when selectType is EDIT, and otherwise flips the item's isChecked flag and its checkbox.
 * selectedItemList reads those flags back, so the check state lives in the item objects rather
 * than in the views.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMySpotSelectBinding as MySpotSelectBinding
import app.databinding.ItemAddressNameBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectAdapter.LanraZoSelectItem.HeaderItem
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectAdapter.LanraZoSelectItem.MyFolderItem
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectAdapter.LanraZoSelectItem.LanraZoItem
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType

class LanraZoSelectAdapter(
    private val selectType: LanraZoSelectType,
    private val callback: LanraZoSelectAdapterCallback
) : RecyclerView.Adapter<LanraZoSelectAdapter.LanraZoSelectViewHolder>() {

    private val itemList: MutableList<LanraZoSelectItem> = mutableListOf()

    /**
     * Returns the checked folders and spots in list order; headers never match because they have
     * no flag.
     */
    fun selectedItemList(): List<LanraZoSelectItem> = itemList.filter {
        ((it as? MyFolderItem)?.isChecked == true) || ((it as? LanraZoItem)?.isChecked == true)
    }

    /**
     * Copies the references from the caller's list, so the item objects are shared and toggling
     * isChecked later also changes the objects the caller holds.
     */
    fun setItemList(list: List<LanraZoSelectItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size

    /**
     * The id is 1000, 2000 or 3000, as fixed by the enum.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].viewType.id

    override fun onBindViewHolder(holder: LanraZoSelectViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into a no-op instead of an exception.
        itemList.getOrNull(position)?.let {
            when (it) {
                is MyFolderItem -> {
                    // This cast holds because onCreateViewHolder builds an item holder for both
                    // MY_FOLDER and MY_SPOT; any other pairing would throw ClassCastException.
                    holder as LanraZoSelectItemViewHolder
                    holder.bind(it)
                }

                is LanraZoItem -> {
                    holder as LanraZoSelectItemViewHolder
                    holder.bind(it)
                }

                is HeaderItem -> {
                    holder as LanraZoSelectHeaderViewHolder
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanraZoSelectViewHolder = LayoutInflater.from(parent.context).run {
        // An unknown id falls back to MY_FOLDER through get, so it is given the item layout.
        when (LanraZoSelectViewType.get(viewType)) {
            LanraZoSelectViewType.MY_FOLDER,
            LanraZoSelectViewType.MY_SPOT -> {
                return LanraZoSelectItemViewHolder(
                    MySpotSelectBinding.inflate(
                        this, parent, false
                    )
                )
            }

            LanraZoSelectViewType.HEADER -> {
                return LanraZoSelectHeaderViewHolder(
                    ItemAddressNameBinding.inflate(
                        this, parent, false
                    )
                )
            }
        }
    }

    private fun showEdit(item: LanraZoSelectItem) {
        when (item) {
            is LanraZoItem -> callback.onClickLanraZoEdit(item.lanraZo)
            is MyFolderItem -> callback.onClickMyFolderEdit(item.myFolder)
            else -> Unit
        }
    }

    /**
     * These item classes are not data classes, so indexOf matches only this exact object; if it is
     * no longer in itemList, the flag is left alone but the checkbox still flips.
     */
    private fun updateCheckStatus(item: MyFolderItem, binding: MySpotSelectBinding) {
        val checked = item.isChecked
        itemList.indexOf(item).takeIf { it >= 0 }?.let {
            (itemList.getOrNull(it) as? MyFolderItem)?.isChecked = !checked
        }
        // The view is set directly without notifyItemChanged, so the row updates without a rebind.
        binding.checkBox.isChecked = !checked
    }

    private fun updateCheckStatus(item: LanraZoItem, binding: MySpotSelectBinding) {
        val checked = item.isChecked
        itemList.indexOf(item).takeIf { it >= 0 }?.let {
            (itemList.getOrNull(it) as? LanraZoItem)?.isChecked = !checked
        }
        binding.checkBox.isChecked = !checked
    }

    enum class LanraZoSelectViewType(val id: Int) {
        MY_FOLDER(1000),
        MY_SPOT(2000),
        HEADER(3000)
        ;

        companion object {
            /**
             * Searches all values, so get(2000) returns MY_SPOT and get(42) returns MY_FOLDER.
             */
            fun get(id: Int): LanraZoSelectViewType = values().firstOrNull { it.id == id }
                ?: MY_FOLDER
        }
    }

    /**
     * Each subclass fixes its own view type, which ties each kind of item to its holder class.
     */
    sealed class LanraZoSelectItem(val viewType: LanraZoSelectViewType) {

        class MyFolderItem(
            val myFolder: MyFolder,
            var isChecked: Boolean = false
        ) : LanraZoSelectItem(LanraZoSelectViewType.MY_FOLDER)

        class LanraZoItem(
            val lanraZo: LanraZo,
            var isChecked: Boolean = false,
            val color: MyFolderColor
        ) : LanraZoSelectItem(LanraZoSelectViewType.MY_SPOT)

        /**
         * In bind, title wins over titleResId when both are set; if both are null the text is
         * null.
         */
        class HeaderItem(
            val title: String? = null,
            @StringRes val titleResId: Int? = null
        ) : LanraZoSelectItem(LanraZoSelectViewType.HEADER)
    }

    abstract class LanraZoSelectViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class LanraZoSelectItemViewHolder(
        val itemBinding: MySpotSelectBinding
    ) : LanraZoSelectViewHolder(itemBinding.root) {

        /**
         * The checkbox is always set from the item's flag, so a recycled row never keeps a
         * previous row's state; the click listener is replaced on each bind so it acts on the
         * current item.
         */
        private fun setValues(
            item: LanraZoSelectItem,
            spotName: String?,
            @DrawableRes spotIcon: Int,
            isFolder: Boolean,
            isChecked: Boolean
        ) {
            itemBinding.run {
                setLabel(spotName)
                labelIcon = spotIcon
                this.selectType = this@LanraZoSelectAdapter.selectType
                executePendingBindings()

                checkBox.isChecked = isChecked
                root.apply {
                    // In edit mode a click opens the editor, otherwise it toggles the check state
                    setOnClickListener {
                        // selectType is read from the adapter when the click happens.
                        if (this@LanraZoSelectAdapter.selectType == LanraZoSelectType.EDIT) {
                            showEdit(item)
                        } else when (item) {
                            is MyFolderItem -> updateCheckStatus(item, itemBinding)
                            is LanraZoItem -> updateCheckStatus(item, itemBinding)
                            else -> Unit
                        }
                    }
                    setTag(R.id.divider_type, DividerType.PADDING_LINE)
                }
            }
        }

        /**
         * A null dispIcon, or a null lookup result, falls back to MyFolderColor.ORANGE for the
         * folder icon.
         */
        fun bind(myFolderItem: MyFolderItem) = myFolderItem.myFolder.run {
            setValues(
                myFolderItem,
                folderName,
                (dispIcon?.let { MyFolderColor.findByDispIconName(it) } ?: MyFolderColor.ORANGE).folderIconResId,
                true,
                myFolderItem.isChecked
            )
        }

        /**
         * The icon comes from the item's color rather than from the spot itself.
         */
        fun bind(lanraZoItem: LanraZoItem) = lanraZoItem.lanraZo.run {
            setValues(
                lanraZoItem,
                name,
                lanraZoItem.color.spotIconResId,
                false,
                lanraZoItem.isChecked
            )
        }
    }

    inner class LanraZoSelectHeaderViewHolder(
        val itemBinding: ItemAddressNameBinding
    ) : LanraZoSelectViewHolder(itemBinding.root) {

        /**
         * A resource title is resolved with the row's context each time the row is bound.
         */
        fun bind(item: HeaderItem) {
            itemBinding.setText(
                item.title ?: item.titleResId?.let { itemBinding.root.context.getString(it) })
        }
    }

    /**
     * These methods are called only from row clicks made while selectType is EDIT.
     */
    interface LanraZoSelectAdapterCallback {
        fun onClickLanraZoEdit(lanraZo: LanraZo)
        fun onClickMyFolderEdit(myFolder: MyFolder)
    }
}
