package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page

import com.sysazo.local.navitimedrive.R
import app.databinding.TrafficSapaDetailSpotInfoItemBinding
import app.items.DataBindingItem

/**
 * One label and value row of the SA/PA detail, shown in the layout's two text views.
 */
class SapaDetailInfoSpotItem(
    label: String,
    value: String
) : DataBindingItem<TrafficSapaDetailSpotInfoItemBinding>(
    R.layout.traffic_sapa_detail_spot_info_item,
    { binding, _ ->
        binding.setTitle(label)
        binding.setSubtitle(value)
    }
)
