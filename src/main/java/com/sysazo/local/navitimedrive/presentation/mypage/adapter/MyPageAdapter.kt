/*
 * Fills a RecyclerView with a flat list of my-page rows in four shapes: single, double and three
 * line rows plus section headers. Taps on rows are reported to a callback. Each MyPageItem
 * subclass fixes its MyPageListViewType. getItemViewType hands that type's id to RecyclerView,
 * onCreateViewHolder maps the id back to inflate the matching binding, and onBindViewHolder casts
 * the holder to the class that fits the item. The adapter owns its list and replaces it wholesale
 * through addAllItemList.
 */
package com.sysazo.local.navitimedrive.presentation.mypage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.mypage.MyPageItemType
import app.databinding.MyPageSingleLineItemBinding
import app.databinding.InfoPanelBinding
import app.databinding.MyPageSectionItemBinding
import app.databinding.MyPageThreeLineItemBinding
import app.items.DividerType

/**
 * callback is held for the adapter's lifetime and is called by every tappable holder and by the
 * companion helpers.
 */
class MyPageAdapter(
    private val callback: MyPageAdapterCallback,
) : RecyclerView.Adapter<MyPageAdapter.MyPageItemViewHolder>() {

    companion object {
        /** A single line row's tap (SingleLineItemViewHolder.bind's listener). */
        @JvmStatic
        fun onItemClick(adapter: MyPageAdapter, item: MyPageItem.SingleLineItem, view: View?) {
            // The view argument is not read, and only the item's type reaches the callback, so the
            // three overloads differ only in the item class they accept.
            adapter.callback.onClickList(item.itemType)
        }

        /** A double line row's tap (DoubleLineItemViewHolder.bind's listener). */
        @JvmStatic
        fun onItemClick(adapter: MyPageAdapter, item: MyPageItem.DoubleLineItem, view: View?) {
            adapter.callback.onClickList(item.itemType)
        }

        /** A three line row's tap (ThreeLineItemViewHolder.bind's listener). */
        @JvmStatic
        fun onItemClick(adapter: MyPageAdapter, item: MyPageItem.ThreeLineItem, view: View?) {
            adapter.callback.onClickList(item.itemType)
        }
    }

    /**
     * Receives the MyPageItemType of the tapped row, never its position or view; section headers
     * set no listener, so they never reach it.
     */
    interface MyPageAdapterCallback {
        fun onClickList(itemType: MyPageItemType)
    }

    /**
     * Sole backing store for positions; getItemCount, getItemViewType and onBindViewHolder all
     * index into it.
     */
    private val itemList = mutableListOf<MyPageItem>()

    fun addAllItemList(list: List<MyPageItem>) {
        // The old size is read before clear so the removal notice covers the rows that existed;
        // for example, 5 old and 3 new items give a removal of 0 to 5, then an insertion of 0 to
        // 3.
        val removed = itemList.size
        itemList.clear()
        notifyItemRangeRemoved(0, removed)
        itemList.addAll(list)
        notifyItemRangeInserted(0, list.size)
    }

    /**
     * Each subclass constructor fixes viewType, which keeps getItemViewType's id in step with the
     * holder casts in onBindViewHolder.
     */
    sealed class MyPageItem(val viewType: MyPageListViewType) {
        class SingleLineItem(val itemType: MyPageItemType) : MyPageItem(MyPageListViewType.SINGLE_LINE)
        /**
         * The sub messages are typed Any because bind accepts either a ready String or an Int
         * string resource id.
         */
        class DoubleLineItem(val itemType: MyPageItemType, val subMessage: Any, val subMessageColor: Int) : MyPageItem(MyPageListViewType.DOUBLE_LINE)
        class ThreeLineItem(val itemType: MyPageItemType, val subMessage1: Any, val subMessage2: Any, val subMessageColor: Int) : MyPageItem(MyPageListViewType.THREE_LINE)
        class SectionItem(val titleResId: Int) : MyPageItem(MyPageListViewType.SECTION)
    }

    abstract class MyPageItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * These ids are what RecyclerView sees as view types, and they must stay distinct so that get
     * maps each one back to a single constant.
     */
    enum class MyPageListViewType(val id: Int) {
        SINGLE_LINE(1000),
        DOUBLE_LINE(2000),
        THREE_LINE(3000),
        SECTION(4000),
        ;

        companion object {
            // Unknown ids fall back to SINGLE_LINE
            fun get(id: Int) = values().firstOrNull { it.id == id } ?: SINGLE_LINE
        }
    }

    inner class SingleLineItemViewHolder(
        val binding: MyPageSingleLineItemBinding
    ) : MyPageItemViewHolder(binding.root) {

        fun bind(item: MyPageItem.SingleLineItem) {
            binding.setCount(item.itemType.iconResId)
            binding.setLabel(binding.root.context.getString(item.itemType.titleResId))
            binding.root.apply {
                setOnClickListener { callback.onClickList(item.itemType) }
                setTag(R.id.divider_type, DividerType.PADDING_LINE)
            }
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // shows this item's values when it is laid out.
            binding.executePendingBindings()
        }
    }

    inner class DoubleLineItemViewHolder(
        val binding: InfoPanelBinding
    ) : MyPageItemViewHolder(binding.root) {

        fun bind(item: MyPageItem.DoubleLineItem) {
            binding.setFlag(item.itemType.isDressable)
            binding.setPosition(item.itemType.iconResId)
            binding.setSubtitle(binding.root.context.getString(item.itemType.titleResId))
            // A String is shown as is and an Int is resolved as a string resource; any other type
            // makes no setTitle call.
            item.subMessage.also {
                when (it) {
                    is String -> binding.setTitle(it)
                    is Int -> binding.setTitle(binding.root.context.getString(it))
                }
            }
            // subMessageColor is passed straight to setLevel without being resolved here.
            binding.setLevel(item.subMessageColor)
            binding.root.apply {
                setOnClickListener { callback.onClickList(item.itemType) }
                setTag(R.id.divider_type, DividerType.PADDING_LINE)
            }
            binding.executePendingBindings()
        }
    }

    inner class ThreeLineItemViewHolder(
        val binding: MyPageThreeLineItemBinding
    ) : MyPageItemViewHolder(binding.root) {

        fun bind(item: MyPageItem.ThreeLineItem) {
            binding.setIconResId(item.itemType.iconResId)
            binding.setDetail(binding.root.context.getString(item.itemType.titleResId))
            // subMessage1 feeds the title and subMessage2 the subtitle, each resolved by the same
            // String-or-resource-id rule.
            item.subMessage1.also {
                when (it) {
                    is String -> binding.setTitle(it)
                    is Int -> binding.setTitle(binding.root.context.getString(it))
                }
            }
            item.subMessage2.also {
                when (it) {
                    is String -> binding.setSubtitle(it)
                    is Int -> binding.setSubtitle(binding.root.context.getString(it))
                }
            }
            binding.setTextResId(item.subMessageColor)
            binding.root.apply {
                setOnClickListener { callback.onClickList(item.itemType) }
                setTag(R.id.divider_type, DividerType.PADDING_LINE)
            }
            binding.executePendingBindings()
        }
    }

    inner class SectionItemViewHolder(
        val binding: MyPageSectionItemBinding
    ) : MyPageItemViewHolder(binding.root) {

        fun bind(item: MyPageItem.SectionItem) {
            binding.setCount(item.titleResId)
            binding.root.apply {
                // Section headers are tagged NONE where tappable rows use PADDING_LINE, which
                // tells the two apart under the R.id.divider_type key.
                setTag(R.id.divider_type, DividerType.NONE)
            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: MyPageItemViewHolder, position: Int) {
        // An out-of-range position binds nothing instead of throwing.
        val item = itemList.getOrNull(position) ?: return
        // Each cast relies on onCreateViewHolder having built the holder from this item's own
        // viewType id.
        when (item) {
            is MyPageItem.SingleLineItem -> (holder as SingleLineItemViewHolder).bind(item)
            is MyPageItem.DoubleLineItem -> (holder as DoubleLineItemViewHolder).bind(item)
            is MyPageItem.ThreeLineItem -> (holder as ThreeLineItemViewHolder).bind(item)
            is MyPageItem.SectionItem -> (holder as SectionItemViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPageItemViewHolder {
        // For example, a ThreeLineItem reports 3000, which get turns back into THREE_LINE; an id
        // matching no constant would inflate a single line row.
        return when (MyPageListViewType.get(viewType)) {
            MyPageListViewType.SINGLE_LINE -> SingleLineItemViewHolder(
                MyPageSingleLineItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MyPageListViewType.DOUBLE_LINE -> DoubleLineItemViewHolder(
                InfoPanelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MyPageListViewType.THREE_LINE -> ThreeLineItemViewHolder(
                MyPageThreeLineItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MyPageListViewType.SECTION -> SectionItemViewHolder(
                MyPageSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // Unlike onBindViewHolder, this indexes directly, so the position must lie within
        // itemList.
        return itemList[position].viewType.id
    }
}
