/*
 * Wraps the parking-info layout as a list item whose bind step pushes the normal and large-vehicle
 * parking statuses and the smart-IC flag into the layout binding.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.sapa.ParkingStatus
import app.databinding.TrafficSapaDetailParkingInfoItemBinding
import app.items.DataBindingItem

class SapaDetailInfoHeaderItem(
    normalParkingStatus: ParkingStatus?,
    largeParkingStatus: ParkingStatus?,
    hasSmartIc: Boolean
) : DataBindingItem<TrafficSapaDetailParkingInfoItemBinding>(
    R.layout.traffic_sapa_detail_parking_info_item,
    { binding, _ ->
        normalParkingStatus?.run {
            // A null status skips its setter, so that binding variable is left as it was.
            binding.setSapaStatus(this)
        }
        largeParkingStatus?.run {
            binding.setParkingStatus(this)
        }
        binding.setVisible(hasSmartIc)
    }
)
