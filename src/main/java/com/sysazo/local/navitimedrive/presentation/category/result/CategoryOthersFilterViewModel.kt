/*
 * Holds the area label and its default flag for the "others" filter bar, and passes area taps to a
 * FilterClickListener. After construction, changeAreaNameText is the only way to update the label
 * and flag.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.address.Address

/**
 * その他フィルター表示用のデータを保持する。
 */
class CategoryOthersFilterViewModel(
    address: Address?,
    areaType: Int,
    private val filterClickListener: FilterClickListener
) {

    val areaFilterText: ObservableField<String>

    val isAreaDefaultValue: ObservableBoolean

    init {
        areaFilterText = ObservableField(getAreaFilterText(address, areaType))
        // Default only when there is no address and areaType is 0. An address with an empty name
        // still makes this false.
        isAreaDefaultValue = ObservableBoolean(address == null && areaType == 0)
    }

    fun changeAreaNameText(address: Address?, areaType: Int) {
        areaFilterText.set(getAreaFilterText(address, areaType))
        isAreaDefaultValue.set(address == null && areaType == 0)
    }

    /**
     * Uses the same rule as the gas station filter: a non-empty address name wins. Otherwise
     * areaType 1 gives CENTER_POSITION_FILTER and any other value gives CURRENT_POSITION_FILTER.
     */
    private fun getAreaFilterText(address: Address?, areaType: Int): String {
        val nameText = address?.name ?: ""
        if (nameText.isNotEmpty()) {
            return nameText
        }
        // 1: 指定した地点を中心としたエリア
        return if (areaType == 1) {
            CENTER_POSITION_FILTER
        } else {
            CURRENT_POSITION_FILTER
        }
    }


    fun onClickAreaFilter() {
        filterClickListener.onClickAreaFilter()
    }


    interface FilterClickListener {
        fun onClickAreaFilter()
    }

    companion object {
        private const val CURRENT_POSITION_FILTER = "現在地周辺"
        private const val CENTER_POSITION_FILTER = "指定した地点"
    }
}
