/*
 * Maps a direction id string to an inbound or outbound page type with its title string; get falls
 * back to INBOUND for any unknown id, so "3" yields INBOUND.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page

import androidx.annotation.StringRes
import com.sysazo.local.navitimedrive.R

enum class SapaDetailPageType(val id: String, @StringRes val titleResId: Int) {
    INBOUND("1", R.string.traffic_map_sapa_info_spot_direction_inbound),
    OUTBOUND("2", R.string.traffic_map_sapa_info_spot_direction_outbound);

    companion object {
        fun get(id: String) = values().firstOrNull { it.id == id }
            ?: INBOUND
    }
}
