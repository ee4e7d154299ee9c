/*
 * Lists areas as rows, each showing the area name and its camera count. Rows with a count above
 * zero are drawn in normal colours and can be tapped. A tap passes the area and the isOrdinary
 * flag, fixed when the adapter is built, to the navigator. Rows with a zero or negative count are
 * greyed out and cannot be tapped.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils

import app.databinding.TrafficSapaDetailSpotInfoItemBinding

import app.items.DividerType

import androidx.core.content.ContextCompat

/**
 * リアルタイムカメラ 地方検索リストアダプター
 */
class LiveCameraAreaListAdapter(private  val  navigator : LiveCameraAreaNavigator,private val isOrdinary : Boolean) : RecyclerView.Adapter<LiveCameraAreaListAdapter.LiveCameraAreaViewHolder>() {

    /**
     * Only grows: addItems appends, so adding the same areas twice shows them twice.
     */
    private val list = mutableListOf<LiveCameraAreaData>()

    companion object {
        /** An area row's tap (onBindViewHolder's listener, set only for areas with cameras). */
        @JvmStatic
        fun handleItemClick(adapter: LiveCameraAreaListAdapter, data: LiveCameraAreaData, view: android.view.View?) {
            adapter.navigator.showLiveCameraSpotList(data, adapter.isOrdinary)
        }
    }

    fun addItems(items: List<LiveCameraAreaData>) {
        list.addAll(items)
        // Rebinds every visible row, not only the appended range.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCameraAreaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TrafficSapaDetailSpotInfoItemBinding.inflate(inflater,
                parent,
                false)

        return LiveCameraAreaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveCameraAreaViewHolder, position: Int) {
        val data = list[position]

        holder.bind(data)
        holder.binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)

        // Both branches reset clickability and the listener because holders are recycled. For
        // example, a holder that showed a 3-camera row and is then bound to a 0-camera row must
        // lose its old listener.
        if (data.count > 0) {
            holder.itemView.isClickable = true
            holder.itemView.setOnClickListener {
                navigator.showLiveCameraSpotList(data, isOrdinary)
            }
        } else {
            holder.itemView.isClickable = false
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int = list.size

    class LiveCameraAreaViewHolder(val binding: TrafficSapaDetailSpotInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The same rule decides both colours: a count of 0 or below uses the disabled colour for
         * name and count, and any positive count uses the normal colours.
         */
        fun bind(item: LiveCameraAreaData) {
            binding.setSubtitle(item.area.name)

            if(item.count <= 0) {
               binding.subtitleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_default_disable))
            } else {
                binding.subtitleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_default))
            }

            // The count text comes from R.string.count formatted with item.count.
            binding.setTitle(binding.root.resources.getString(R.string.count, item.count))

            if(item.count <= 0) {
                binding.titleView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_default_disable))
            } else {
                // A positive count is tinted with the themed main colour that SyviNexUtils.dress
                // gives for this context.
                binding.titleView.setTextColor(SyviNexUtils.dress(binding.root.context).colors.common.mainColor.get())
            }

        }
    }
}
