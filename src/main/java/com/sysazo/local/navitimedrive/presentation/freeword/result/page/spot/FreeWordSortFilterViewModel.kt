/*
 * Exposes the chosen sort type, whether it is the recommended default, and whether sorting is
 * allowed, for a bound sort control. applyFilterValue recomputes all three from the same inputs
 * the constructor takes.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType

class FreeWordSortFilterViewModel(
    sortType: FreeWordSortType = FreeWordSortType.RECOMMENDED,
    address: Address?,
    locationType: Int,
    val filterClickListener: FilterClickListener? = null
) {
    val filterValue = ObservableField(sortType)
    val isDefaultValue = ObservableBoolean(isDefaultValue(sortType))
    val enableSort = ObservableBoolean(enableSort(address, locationType))

    fun applyFilterValue(sortType: FreeWordSortType, address: Address?, locationType: Int) {
        filterValue.set(sortType)
        isDefaultValue.set(isDefaultValue(sortType))
        enableSort.set(enableSort(address, locationType))
    }

    private fun isDefaultValue(type: FreeWordSortType) = type == FreeWordSortType.RECOMMENDED

    /**
     * Sorting is enabled only with no address and location type 0, the pair the area filter treats
     * as its default; any address or type 1 disables it.
     */
    private fun enableSort(address: Address?, locationType: Int) =
        address == null && locationType == 0

    fun interface FilterClickListener {
        fun onClick(sortType: FreeWordSortType)
    }
}
