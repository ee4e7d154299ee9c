/*
 * Orders spot details by the priority of their provider type, with lower values first.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.data.spotdetail.ProviderType

internal class PriorDetailComparator : Comparator<SpotDetail> {
    /**
     * A missing provider or id is looked up under an empty key, so every detail still gets a
     * priority.
     */
    override fun compare(detail: SpotDetail, other: SpotDetail) =
            compareValues(
                    ProviderType.findProvider(detail.provider?.id ?: "").priority,
                    ProviderType.findProvider(other.provider?.id ?: "").priority)
}
