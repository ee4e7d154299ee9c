/*
 * Shows vehicle specs as three-line rows and reports a tapped spec back through the callback given
 * to the constructor. Callers replace the whole list with setList, which also publishes the new
 * count in itemSize so bound layouts can observe it. onBindViewHolder then reads each row from the
 * adapter's own copy by position.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import app.databinding.TripleTextBinding
import app.items.DividerType

class VehicleRegisterSpecListAdapter(private val callback: VehicleRegisterSpecListAdapterCallback) :
    RecyclerView.Adapter<VehicleRegisterSpecListAdapter.VehicleRegisterSpecViewHolder>() {

    interface VehicleRegisterSpecListAdapterCallback {
        fun onClick(spec: VehicleSpec)
    }

    inner class VehicleRegisterSpecViewHolder(val binding: TripleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Adapter-owned copy: setList clears and refills it instead of keeping the caller's list, so
     * later changes to that list don't show until setList runs again.
     */
    private val itemList: MutableList<VehicleSpec> = mutableListOf()

    companion object {
        /** A spec row's tap (onBindViewHolder's listener). */
        @JvmStatic
        fun onVehicleSpecClick(adapter: VehicleRegisterSpecListAdapter, spec: VehicleSpec, view: android.view.View?) {
            adapter.callback.onClick(spec)
        }
    }

    /**
     * Mirrors itemList.size as an observable; it starts at 0 and changes only in setList.
     */
    val itemSize: ObservableInt = ObservableInt(0)

    fun setList(list: List<VehicleSpec>) {
        itemList.clear()
        itemList.addAll(list)
        // The whole list may differ, so every row is redrawn; itemSize is then set from the new
        // list, giving 0 for an empty one.
        notifyDataSetChanged()
        itemSize.set(list.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VehicleRegisterSpecViewHolder {
        val binding = TripleTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VehicleRegisterSpecViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VehicleRegisterSpecViewHolder, position: Int) {
        // getOrNull leaves the holder untouched for a position past the list instead of throwing.
        itemList.getOrNull(position)?.let {
            holder.binding.let { binding ->
                binding.setThirdText(it.displayYearRange())
                // Text slots don't follow field order: the third gets the year range, the second
                // the name, the first the detail.
                binding.setSecondText(it.displayName())
                binding.setFirstText(it.displayDetail())
                binding.root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
                // The listener is replaced on each bind, so a recycled holder reports the spec now
                // at its position, not an earlier one.
                binding.root.setOnClickListener { _ ->
                    callback.onClick(it)
                }
            }
        }
    }

    /**
     * Still returns the real size, which RecyclerView uses for layout; the deprecation only points
     * other callers to itemSize.
     */
    @Deprecated("itemSizeを使用してください")
    override fun getItemCount(): Int {
        return itemList.size
    }
}
