/*
 * Lists vehicle makers by name, one per row, on the shared one-line adapter, and reports a tapped
 * maker to the callback given at construction. The click listener and divider tag are set on every
 * bind, so a recycled row view is reconfigured each time it shows a new position.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker

import android.content.Context
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.presentation.widget.list.SimpleOneLineRecyclerViewAdapter
import app.items.DividerType

class VehicleRegisterMakerListAdapter(
    private val callback: VehicleRegisterMakerListAdapterCallback
): SimpleOneLineRecyclerViewAdapter<VehicleMaker>() {

    override fun onBindViewHolder(holder: SimpleOneLineViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.apply {
            setOnClickListener {
                // If getItem returns null for this position, the tap is ignored and the callback
                // is not called.
                getItem(position)?.let {
                    callback.onClick(it)
                }
            }
            setTag(R.id.divider_type, DividerType.PADDING_LINE)
        }
    }

    override fun listName(item: VehicleMaker, context: Context, position: Int): String {
        // A maker with a null makerName shows as an empty row instead of failing.
        return item.makerName.orEmpty()
    }

    interface VehicleRegisterMakerListAdapterCallback {
        /** メーカー選択*/
        fun onClick(vehicleMaker: VehicleMaker)
    }
}
