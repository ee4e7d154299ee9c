/*
 * Shows a checkable list of map spots, with an "All" row on top that switches every spot at once
 * and one row per spot below it, saving each change through MapSettingUseCase. The list is built
 * once, reading each spot's saved enabled state. After that, clicks change isChecked on the items
 * directly and tell the adapter which rows to redraw. The "All" row works out its checked state
 * again from the spot rows every time it is bound, so redrawing row 0 after a spot click keeps it
 * in step.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import app.databinding.ItemSettingTextCheckBoxBinding as CheckableItemBinding
import app.items.DividerType

class SettingMapIconDetailAdapter(
    private val mapSettingUseCase: MapSettingUseCase,
    details: List<MapSpot>
) : RecyclerView.Adapter<SettingMapIconDetailAdapter.SettingMapSpotViewHolder>() {

    class SettingMapSpotViewHolder(
        val itemBinding: CheckableItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: DetailItem, clickListener: View.OnClickListener) {
            itemBinding.apply {
                setText(item.getName(itemView.context))
                setEnabled(item.isChecked)
                setIcon(item.getDrawable(itemView.context))
                setClickListener(clickListener)
                root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
                // Applies the binding changes now, so the row shows its new text, check state and
                // icon during this bind rather than on the next frame.
                executePendingBindings()
            }
        }
    }

    sealed class DetailItem {
        abstract var isChecked: Boolean
        abstract fun getDrawable(context: Context): Drawable?

        abstract fun getName(context: Context): String

        object All : DetailItem() {
            override var isChecked = false
            override fun getDrawable(context: Context): Drawable? {
                return null
            }

            override fun getName(context: Context): String {
                return context.getString(R.string.setting_map_icon_all_select)
            }
        }

        class Spot(
            val detail: MapSpot,
            override var isChecked: Boolean
        ) : DetailItem() {

            override fun getDrawable(context: Context): Drawable? {
                return ContextCompat.getDrawable(context, detail.iconId)
            }

            override fun getName(context: Context): String {
                return context.getString(detail.nameId)
            }
        }
    }

    /**
     * Row 0 is always the "All" row, and the spots follow in the order of details. Example: three
     * spots saved as enabled, disabled, enabled give four rows, and the "All" row is bound as
     * unchecked.
     */
    private val list = listOf(
        DetailItem.All,
        *details.map { detail ->
            DetailItem.Spot(detail, mapSettingUseCase.isMapSpotEnabled(detail))
        }.toTypedArray()
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingMapSpotViewHolder {
        val itemBinding = CheckableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingMapSpotViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SettingMapSpotViewHolder, position: Int) {
        when (val item = list[position]) {
            is DetailItem.All -> {
                val spotList = list.filterIsInstance<DetailItem.Spot>()
                // With no spots, the "All" row counts as checked, since every one of zero spots is
                // enabled.
                item.isChecked = when {
                    spotList.isEmpty() -> true
                    else -> spotList.all { it.isChecked }
                }
                holder.bind(item) {
                    // The new value is the opposite of the "All" row's current state. It is
                    // written to every row, including "All" itself, but only Spot rows are saved.
                    item.isChecked.not().let {
                        list.forEach { spot ->
                            spot.isChecked = it
                            if (spot is DetailItem.Spot) {
                                mapSettingUseCase.setMapSpotEnabled(spot.detail, it)
                            }
                        }
                        // Redraws every row, so each checkbox shows the new value and the "All"
                        // row recomputes its state.
                        notifyItemRangeChanged(0, list.size)
                    }
                }
            }
            is DetailItem.Spot -> {
                holder.bind(item) {
                    item.isChecked = item.isChecked.not()
                    mapSettingUseCase.setMapSpotEnabled(item.detail, item.isChecked)
                    // position was captured when the row was bound; the list never changes size or
                    // order, so it still points at this spot.
                    notifyItemChanged(position)
                    // Redraws the "All" row so it rechecks whether all spots are now enabled.
                    notifyItemChanged(0)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.count()
    }
}
