/*
 * Shows a checkable list of map icon filters: an All row, one row per folder, then an unclassified
 * row. Each row's check mark is read from prefMyFolderIdList, a mutable copy of the saved list of
 * enabled folder ids. A click edits that copy, writes it back through mapSettingUseCase and
 * refreshes the changed rows. The All row has no stored state of its own; it is derived on every
 * bind from the Spot rows, so each toggle also rebinds position 0.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSettingTextCheckBoxBinding as CheckableItemBinding
import app.items.DividerType
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

class SettingLanraZoMapIconDetailAdapter(val mapSettingUseCase: MapSettingUseCase, private val myDataUseCase: MyDataUseCase) : RecyclerView.Adapter<SettingLanraZoMapIconDetailAdapter.SettingMapSpotViewHolder>() {
    /**
     * Ids of the folders from getMyFolderList(), with null ids turned into empty strings; read
     * only when the All row is switched on, to refill the preference list.
     */
    internal val myFolderIdList: List<String> by lazy {
        myDataUseCase.getMyFolderList().map { it.folderId.orEmpty() }
    }
    /**
     * This is a mutable copy of the saved setting. Every click edits it and then writes the whole
     * list back through setLanraZoFolderListEnable.
     */
    val prefMyFolderIdList = mapSettingUseCase.getLanraZoFolderListEnable().toMutableList()
    /**
     * The order is fixed: All at position 0, then one Spot per folder, then LanraZoUnclassified
     * last. The notifyItemChanged(0) calls rely on All staying first.
     */
    val detailItemList: List<DetailItem> = mapSettingUseCase.getLanraZoFolderListEnable().let { lanraZoFolderListEnable ->
        mutableListOf<DetailItem>().apply {
            add(DetailItem.All)
            // A folder starts checked when its id is in the saved list, e.g. saved ["12", "0"]
            // checks folder "12" and leaves folder "30" unchecked; onBindViewHolder recomputes
            // this flag on every bind.
            addAll(myDataUseCase.getMyFolderList(true).map { myFolder -> DetailItem.Spot(myFolder, lanraZoFolderListEnable.indexOf(myFolder.folderId) != -1) })
            add(DetailItem.LanraZoUnclassified)
            notifyDataSetChanged()
        }
    }


    /**
     * Each row supplies its own label, icon and check flag; All and LanraZoUnclassified are Kotlin
     * objects, so their flags are single shared instances.
     */
    sealed class DetailItem {
        abstract var isChecked: Boolean
        abstract fun getDrawable(context: Context): Drawable?
        abstract fun getName(context: Context): String

        object All : DetailItem() {
            override fun getDrawable(context: Context): Drawable? {
                return null
            }

            override fun getName(context: Context): String {
                return context.getString(R.string.setting_map_icon_all_select)
            }

            override var isChecked: Boolean = false
        }

        class Spot(val detail: MyFolder, override var isChecked: Boolean) : DetailItem() {
            override fun getDrawable(context: Context): Drawable {
                // The icon is looked up from the folder's dispIcon name, with null passed as an
                // empty string; a missing drawable falls back to a transparent one so the row
                // still gets an icon.
                return ContextCompat.getDrawable(context, MyFolderColor.findByDispIconName(detail.dispIcon.orEmpty()).folderIconResId) ?: ColorDrawable(Color.TRANSPARENT)
            }

            override fun getName(context: Context): String {
                return detail.folderName.orEmpty()
            }

        }

        object LanraZoUnclassified : DetailItem() {
            override fun getDrawable(context: Context): Drawable {
                return context.getDrawable(R.drawable.ic_my_folder_orange) ?: ColorDrawable(Color.TRANSPARENT)
            }

            override fun getName(context: Context): String {
                return context.getString(R.string.setting_map_icon_my_spot_unclassified)
            }

            override var isChecked: Boolean = false
        }
    }

    class SettingMapSpotViewHolder(val itemBinding: CheckableItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The item's check flag is passed to the binding's enabled variable, and
         * executePendingBindings applies it at once so a recycled row does not briefly show the
         * previous item's values.
         */
        fun bind(item: DetailItem, clickListener: View.OnClickListener) {
            itemBinding.setText(item.getName(itemView.context))
            itemBinding.setEnabled(item.isChecked)
            itemBinding.setIcon(item.getDrawable(itemView.context))
            itemBinding.setClickListener(clickListener)
            // Marks the row for the divider logic that reads the divider_type tag.
            itemBinding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            itemBinding.executePendingBindings()
        }
    }

    /**
     * Adds or removes one folder id in the given list, then refreshes the clicked row and the All
     * row, whose state depends on it.
     */
    internal fun changePrefState(prefList: MutableList<String>, folderId: String, isChecked: Boolean, position: Int) {
        if (isChecked) {
            prefList.add(folderId)
            prefList.distinct()
        } else {
            prefList.remove(folderId)
        }
        notifyItemChanged(position)
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingMapSpotViewHolder {
        val binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingMapSpotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingMapSpotViewHolder, position: Int) {
        when (val item = detailItemList[position]) {
            is DetailItem.All -> {
                // All is checked only when every Spot is checked; the unclassified row is not
                // counted. With 3 folders and 2 checked it is false, and with no folders all()
                // returns true, so All shows checked.
                item.isChecked = detailItemList.filterIsInstance<DetailItem.Spot>().all { it.isChecked }
                holder.bind(item, View.OnClickListener {
                    // The new value is the opposite of the state derived above, so tapping All
                    // while any folder is off turns every folder on.
                    val allToggleValue = !item.isChecked
                    // Select all folders when toggled on, none when toggled off
                    prefMyFolderIdList.clear()
                    if (allToggleValue) {
                        prefMyFolderIdList.addAll(myFolderIdList)
                    }

                    detailItemList.forEach {
                        it.isChecked = allToggleValue
                        mapSettingUseCase.setLanraZoFolderListEnable(prefMyFolderIdList)
                    }
                    // Rebinding every row makes each one recompute its flag from
                    // prefMyFolderIdList.
                    notifyItemRangeChanged(0, detailItemList.size)
                })
            }


            is DetailItem.Spot -> {
                // The preference list, not the flag set at construction, decides the check mark on
                // each bind.
                item.isChecked = prefMyFolderIdList.any { it == item.detail.folderId }
                holder.bind(item, View.OnClickListener {
                    item.isChecked = !item.isChecked

                    // The position is the one captured when this listener was bound.
                    changePrefState(prefMyFolderIdList, item.detail.folderId.toString(), item.isChecked, position)
                    mapSettingUseCase.setLanraZoFolderListEnable(prefMyFolderIdList)
                    notifyItemChanged(position)
                    notifyItemChanged(0)
                })

            }

            is DetailItem.LanraZoUnclassified -> {
                // The unclassified row is stored in the same list under the id "0".
                item.isChecked = prefMyFolderIdList.any { it == "0" }
                holder.bind(item, View.OnClickListener {
                    item.isChecked = !item.isChecked

                    changePrefState(prefMyFolderIdList, "0", item.isChecked, position)
                    mapSettingUseCase.setLanraZoFolderListEnable(prefMyFolderIdList)
                    notifyItemChanged(position)
                    notifyItemChanged(0)
                })
            }

        }
    }

    /**
     * One row per folder plus the All and unclassified rows.
     */
    override fun getItemCount(): Int = detailItemList.size
}
