/*
 * Shows a mixed list of area search conditions in a RecyclerView: current-position and
 * selected-position around rows, prefecture rows, national rows and section rows, each with its
 * own data-binding layout. setAreaListItem replaces the backing list. getItemViewType maps each
 * element's subtype to a holder's VIEW_TYPE constant, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it with selection state, a click listener and a divider-type
 * tag. Every row except section rows sends taps to the PrefectureSearchAdapterCallBack passed in
 * at construction, which receives the tapped condition.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemAreaSelectedPositionAroundListBinding
import app.databinding.ItemAreaCurrentAroundListBinding
import app.databinding.ItemAreaSelectSectionBinding
import app.databinding.ItemAreaNationalListBinding
import app.databinding.ItemPrefectureListBinding

import app.items.DividerType

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.areasearch.AreaSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.AreaSelectSection
import com.sysazo.local.navitimedrive.data.areasearch.CurrentSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.NationalSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.PrefectureSearchCondition
import com.sysazo.local.navitimedrive.data.areasearch.SelectedPositionSearchCondition

class PrefectureSearchAdapter(private val callback: PrefectureSearchAdapterCallBack) :
    RecyclerView.Adapter<PrefectureSearchAdapter.AbstractAreaListViewHolder>() {

    /**
     * Backing list whose order is the display order; only setAreaListItem changes it, so positions
     * always match the notifications sent there.
     */
    private val prefectureList = mutableListOf<AreaSearchCondition>()

    companion object {
        /** An area row's tap (onBindViewHolder's listener of the around and national rows). */
        @JvmStatic
        fun onClickAreaCondition(adapter: PrefectureSearchAdapter, item: AreaSearchCondition, view: View?) {
            adapter.callback.onClickList(item)
        }

        /** An around or national row's tap (onBindViewHolder's listener): the same as [onClickAreaCondition]. */
        @JvmStatic
        fun clickAreaSelectItem(adapter: PrefectureSearchAdapter, item: AreaSearchCondition, view: View?) {
            adapter.callback.onClickList(item)
        }

        /** A prefecture row's tap (onBindViewHolder's listener of PrefectureListViewHolder). */
        @JvmStatic
        fun clickPrefectureCondition(adapter: PrefectureSearchAdapter, item: PrefectureSearchCondition, view: View?) {
            adapter.callback.onClickList(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while these five subtypes cover every
        // AreaSearchCondition. A new subtype needs its own branch, VIEW_TYPE constant and holder.
        return when (prefectureList[position]) {
            is CurrentSearchCondition -> CurrentAroundListViewHolder.VIEW_TYPE
            is SelectedPositionSearchCondition -> SelectedPositionAroundListViewHolder.VIEW_TYPE
            is PrefectureSearchCondition -> PrefectureListViewHolder.VIEW_TYPE
            is NationalSearchCondition -> NationalListViewHolder.VIEW_TYPE
            is AreaSelectSection -> AreaSelectSectionViewHolder.VIEW_TYPE
        }
    }

    fun setAreaListItem(list: List<AreaSearchCondition>) {
        // The old size is captured before clearing so the removal notice covers every old row. For
        // example, with 10 old and 12 new items, rows 0 to 9 are removed, then 12 rows are
        // inserted at 0. An empty new list just inserts 0 rows.
        val removed = prefectureList.size
        prefectureList.clear()
        notifyItemRangeRemoved(0, removed)
        prefectureList.addAll(list)
        notifyItemRangeInserted(0, prefectureList.size)
    }

    override fun onBindViewHolder(holder: AbstractAreaListViewHolder, position: Int) {
        // National and section rows are tagged NONE and all other rows PADDING_LINE. The tag is
        // stored on each row's root under R.id.divider_type.
        val dividerType = DividerType.NONE
        val paddingDividerType = DividerType.PADDING_LINE

        // A position past the end leaves the holder unbound instead of throwing.
        val item = prefectureList.getOrNull(position) ?: return
        when (holder) {
            is CurrentAroundListViewHolder -> {
                holder.binding.run {
                    // The checked state mirrors the condition's isSelected, so reselecting needs a
                    // new list through setAreaListItem.
                    setChecked(item.isSelected)
                    root.setOnClickListener { callback.onClickList(item) }
                    root.setTag(R.id.divider_type, paddingDividerType)
                }
            }
            is SelectedPositionAroundListViewHolder -> {
                holder.binding.run {
                    setFlag(item.isSelected)
                    root.setOnClickListener { callback.onClickList(item) }
                    root.setTag(R.id.divider_type, paddingDividerType)
                    // Applies the bound variables at once, so a recycled row does not show the
                    // previous item's values until the next frame.
                    executePendingBindings()
                }
            }
            is PrefectureListViewHolder -> {
                // getItemViewType gives VIEW_TYPE 0 only to PrefectureSearchCondition, so this
                // cast holds for rows it typed. Any other item returns with the row unbound.
                val prefectureSearchCondition = item as? PrefectureSearchCondition ?: return
                holder.binding.run {
                    setPrefecture(prefectureSearchCondition.prefecture)
                    setSelected(item.isSelected)
                    // Passes the typed condition, so the callback receives the
                    // PrefectureSearchCondition itself.
                    root.setOnClickListener { callback.onClickList(prefectureSearchCondition) }
                    root.setTag(R.id.divider_type, paddingDividerType)
                    executePendingBindings()
                }
            }
            is NationalListViewHolder -> {
                holder.binding.run {
                    setFlag(item.isSelected)
                    root.setOnClickListener { callback.onClickList(item) }
                    // Unlike the around and prefecture rows, national rows get no padded divider
                    // line.
                    root.setTag(R.id.divider_type, dividerType)
                    executePendingBindings()
                }
            }
            is AreaSelectSectionViewHolder -> {
                holder.binding.run {
                    // Section rows carry no data and no click listener, so tapping them does
                    // nothing; only the divider tag is set.
                    root.setTag(R.id.divider_type, dividerType)
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractAreaListViewHolder {
        // viewType comes from getItemViewType, so each branch must inflate the layout whose
        // binding class the bind branch expects.
        return when (viewType) {
            CurrentAroundListViewHolder.VIEW_TYPE -> CurrentAroundListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_area_current_around_list,
                    parent,
                    false
                )
            )
            SelectedPositionAroundListViewHolder.VIEW_TYPE -> SelectedPositionAroundListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_area_selected_position_around_list,
                    parent,
                    false
                )
            )
            NationalListViewHolder.VIEW_TYPE -> NationalListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_area_national_list,
                    parent,
                    false
                )
            )
            AreaSelectSectionViewHolder.VIEW_TYPE -> AreaSelectSectionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_area_select_section,
                    parent,
                    false
                )
            )
            else -> PrefectureListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_prefecture_list,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return prefectureList.size
    }

    /**
     * Common base so one adapter type parameter can hold all five holders; onBindViewHolder picks
     * the branch by subclass.
     */
    abstract class AbstractAreaListViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class PrefectureListViewHolder(val binding: ItemPrefectureListBinding) :
        AbstractAreaListViewHolder(binding.root) {
        internal companion object {
            /**
             * The constants 0 to 4 must stay distinct; a duplicate would make onCreateViewHolder
             * return the first matching holder for both subtypes.
             */
            const val VIEW_TYPE = 0
        }
    }

    class CurrentAroundListViewHolder(val binding: ItemAreaCurrentAroundListBinding) :
        AbstractAreaListViewHolder(binding.root) {
        internal companion object {
            const val VIEW_TYPE = 1
        }
    }

    class SelectedPositionAroundListViewHolder(val binding: ItemAreaSelectedPositionAroundListBinding) :
        AbstractAreaListViewHolder(binding.root) {
        internal companion object {
            const val VIEW_TYPE = 2
        }
    }

    class NationalListViewHolder(val binding: ItemAreaNationalListBinding) :
        AbstractAreaListViewHolder(binding.root) {
        internal companion object {
            const val VIEW_TYPE = 3
        }
    }

    class AreaSelectSectionViewHolder(val binding: ItemAreaSelectSectionBinding) :
        AbstractAreaListViewHolder(binding.root) {
        internal companion object {
            const val VIEW_TYPE = 4
        }
    }

    /**
     * Implemented by the adapter's owner. It is called on the main thread from row click listeners
     * with the tapped condition, whose isSelected reflects the state at bind time.
     */
    interface PrefectureSearchAdapterCallBack {
        fun onClickList(areaCondition: AreaSearchCondition)
    }
}
