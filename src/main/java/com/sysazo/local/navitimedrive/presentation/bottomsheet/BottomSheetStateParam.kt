/*
 * Maps BottomSheetBehavior state integers to named values; any integer without a matching entry,
 * such as hidden, resolves to HALF_EXPANDED.
 */
package com.sysazo.local.navitimedrive.presentation.bottomsheet

import androidx.annotation.Keep

@Keep
enum class BottomSheetStateParam(val value: Int) {
    HALF_EXPANDED(6),
    EXPANDED(3),
    COLLAPSED(4);

    companion object {
        fun getParamFromBottomSheetBehavior(value: Int): BottomSheetStateParam {
            for (param in values()) {
                if (param.value == value) {
                    return param
                }
            }
            return HALF_EXPANDED
        }
    }
}
