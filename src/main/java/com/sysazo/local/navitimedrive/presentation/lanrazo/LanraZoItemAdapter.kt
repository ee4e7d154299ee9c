/*
 * Shows LanraZo entries in a RecyclerView, one TwoTextBinding row per entry, inflated from
 * item_my_spot_spot. setLanraZoList fills the adapter's own list, asks for a full rebind and
 * publishes the new count through itemSize. onBindViewHolder then reads rows from that list by
 * position. Taps on a row, whether from the listener set at bind time or from the static
 * onSpotClick, go to the callback given at construction.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.LanraZo
import app.databinding.TwoTextBinding
import app.items.DividerType

/**
 * マイスポット一覧のリスト表示用アダプター
 */
class LanraZoItemAdapter(private val callback: LanraZoItemAdapterCallback) : RecyclerView.Adapter<LanraZoItemAdapter.LanraZoItemViewHolder>() {
    companion object {
        @JvmStatic
        fun onSpotClick(adapter: LanraZoItemAdapter, spot: LanraZo, view: android.view.View?) {
            adapter.callback.onClickLanraZo(spot)
        }
    }

    inner class LanraZoItemViewHolder(val itemBinding: TwoTextBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Holds 0 until the first setLanraZoList call.
     */
    val itemSize = ObservableInt()
    /**
     * This list is the adapter's own copy. Later changes to a list passed in do not reach it until
     * the next setLanraZoList call.
     */
    private val lanraZoList: MutableList<LanraZo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanraZoItemViewHolder {
        val itemBinding = DataBindingUtil.inflate<TwoTextBinding>(LayoutInflater.from(parent.context), R.layout.item_my_spot_spot, parent, false)
        return LanraZoItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: LanraZoItemViewHolder, position: Int) {
        val binding = holder.itemBinding
        // The position is always below lanraZoList.size, because getItemCount reads the same list.
        val spot = lanraZoList[position]
        binding.setSubtitleText(spot.name)
        binding.setTitleText(spot.address)
        binding.root.setOnClickListener { callback.onClickLanraZo(spot) }
        // Every row carries PADDING_LINE under the divider_type tag key.
        binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
    }

    @Deprecated("itemSizeを使用してください")
    override fun getItemCount(): Int {
        return lanraZoList.size
    }

    fun setLanraZoList(list: List<LanraZo>) {
        lanraZoList.clear()
        lanraZoList.addAll(list)
        // This rebinds every visible row with no per-item change information, so item animations
        // do not run.
        notifyDataSetChanged()
        // itemSize is updated after the notify, and it then equals lanraZoList.size.
        itemSize.set(list.size)
    }

    /** リスナー設定 */
    interface LanraZoItemAdapterCallback {
        fun onClickLanraZo(spot: LanraZo)
    }

}
