/*
 * Holds what a bound area-filter control shows: a label and a flag for the unfiltered state, both
 * derived from an optional address and a location type. The constructor and applyFilterValue use
 * the same rules, so a later update matches a fresh instance.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.address.Address

class FreeWordAreaFilterViewModel(
    address: Address?,
    locationType: Int,
    val filterClickListener: FilterClickListener? = null
) {
    val filterValue = ObservableField(getFilterText(address, locationType))
    val isDefaultValue = ObservableBoolean(address == null && locationType == 0)
    /**
     * A non-empty address name wins. Otherwise, type 1 picks the center-position label, and any
     * other type, including 0, picks the current-position label.
     */
    private fun getFilterText(address: Address?, locationType: Int): String {
        val value = address?.name ?: ""
        return if (value.isNotEmpty()) {
            value
        } else {
            when (locationType) {
                1 -> CENTER_POSITION_FILTER
                else -> CURRENT_POSITION_FILTER
            }
        }
    }

    fun applyFilterValue(address: Address?, locationType: Int) {
        filterValue.set(getFilterText(address, locationType))
        // Default only with no address and type 0; an address whose name is empty still counts as
        // non-default.
        isDefaultValue.set(address == null && locationType == 0)
    }

    companion object {
        private const val CENTER_POSITION_FILTER = "指定した地点"
        private const val CURRENT_POSITION_FILTER = "エリア指定なし"
    }

    fun interface FilterClickListener {
        fun onClick()
    }
}
