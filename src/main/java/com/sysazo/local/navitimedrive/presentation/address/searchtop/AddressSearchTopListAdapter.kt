/*
 * Shows a flat list of prefecture entries in a RecyclerView as two kinds of row: prefecture names
 * and index headers. getItemViewType picks a view type from each item's class, onCreateViewHolder
 * inflates the matching binding for that type, and onBindViewHolder checks the holder's class to
 * fill it. setPrefectureList replaces the whole backing list. Tapping a name row passes that
 * prefecture's code and name to the navigator, when one is set.
 */
package com.sysazo.local.navitimedrive.presentation.address.searchtop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.address.PrefectureDisplayData
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam
import app.databinding.ItemAddressIndexBinding
import app.databinding.ItemAddressNameBinding
import app.items.DividerType

class AddressSearchTopListAdapter(
    private val navigator: AddressSearchTopNavigator?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PREFECTURE = 0
        private const val VIEW_TYPE_INDEX = 1
    }

    private val prefectureList = mutableListOf<PrefectureDisplayData>()

    override fun getItemViewType(position: Int): Int {
        // Only PrefectureName items get the prefecture type; every other subtype, Index included,
        // is shown as an index row.
        return when (prefectureList[position]) {
            is PrefectureDisplayData.PrefectureName -> VIEW_TYPE_PREFECTURE
            else -> VIEW_TYPE_INDEX
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_PREFECTURE) {
            val binding = ItemAddressNameBinding.inflate(inflater, parent, false)
            PrefectureDataViewHolder(binding)
        } else {
            val binding = ItemAddressIndexBinding.inflate(inflater, parent, false)
            PrefectureIndexViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PrefectureDataViewHolder -> {
                // Name rows carry PADDING_LINE under R.id.divider_type, while index rows below
                // carry NONE.
                holder.binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
                // This cast holds because a PrefectureDataViewHolder is only created for positions
                // whose item is a PrefectureName.
                holder.binding.setText((prefectureList[position] as PrefectureDisplayData.PrefectureName).displayName)
                holder.binding.root.setOnClickListener {
                    // The item is looked up again when the row is tapped, using the position
                    // captured when the row was bound.
                    val prefecture = (prefectureList[position] as PrefectureDisplayData.PrefectureName).data
                    // With a null navigator the tap does nothing.
                    navigator?.showLowAddress(AddressLowerParam.FromPref(prefecture.code, prefecture.name))
                }
            }
            is PrefectureIndexViewHolder -> {
                holder.binding.root.setTag(R.id.divider_type, DividerType.NONE)
                holder.binding.setText(prefectureList[position].displayName)
            }
        }
    }

    override fun getItemCount(): Int {
        return prefectureList.size
    }

    fun setPrefectureList(list: List<PrefectureDisplayData>) {
        prefectureList.clear()
        prefectureList.addAll(list)
        // A full data-set change is reported instead of item ranges, so every visible row is bound
        // again.
        notifyDataSetChanged()
    }

    class PrefectureDataViewHolder(val binding: ItemAddressNameBinding) : RecyclerView.ViewHolder(binding.root)
    class PrefectureIndexViewHolder(val binding: ItemAddressIndexBinding) : RecyclerView.ViewHolder(binding.root)
}
