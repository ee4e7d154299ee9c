/*
 * Tracks the category filter label as either a string resource or free text, plus whether no
 * category is chosen. applyFilterValue resets both fields before setting one, so afterwards only
 * one label field is non-null.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R

class FreeWordCategoryFilterViewModel(
    filterRes: Int? = null,
    filterValueText: String? = null,
    val filterClickListener: FilterClickListener? = null
) {
    val filterValueTextRes = ObservableField(filterRes ?: R.string.category_nothing)
    val filterValueText = ObservableField(filterValueText)
    val isDefaultValue = ObservableBoolean(filterRes == null && filterValueText == null)
    private fun clearFilter() {
        filterValueTextRes.set(null)
        filterValueText.set(null)
        isDefaultValue.set(true)
    }

    fun applyFilterValue(filterRes: Int?, filterValueText: String?) {
        // Clearing first nulls the unchosen field. A resource takes priority over text when both
        // are given, yet isDefaultValue turns false if either is set.
        clearFilter()
        when {
            filterRes != null -> filterValueTextRes.set(filterRes)
            filterValueText != null -> this.filterValueText.set(filterValueText)
            else -> filterValueTextRes.set(R.string.category_nothing)
        }
        isDefaultValue.set(filterRes == null && filterValueText == null)
    }

    fun interface FilterClickListener {
        fun onClick()
    }
}
