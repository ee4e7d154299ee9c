/*
 * Sorts a category code string into one of the special search kinds by finding a kind's code
 * inside it.
 */
package com.sysazo.local.navitimedrive.data

import android.text.TextUtils

enum class SpecialSearchType(code: String) {
    NONE(""),
    RestArea("0804005"),
    GasStation("0801001"),
    Parking("0805001"),
    ConvenienceStore("0201001");

    val code: String = code

    companion object {
        /**
         * Checks run in a fixed order, so input containing both the convenience store and gas
         * station codes returns ConvenienceStore; empty input or no match gives NONE.
         */
        fun getType(categoryCode: String): SpecialSearchType {
            if (TextUtils.isEmpty(categoryCode)) return NONE
            if (categoryCode.indexOf(ConvenienceStore.code) != -1) return ConvenienceStore
            if (categoryCode.indexOf(GasStation.code) != -1) return GasStation
            if (categoryCode.indexOf(Parking.code) != -1) return Parking
            return if (categoryCode.indexOf(RestArea.code) != -1) RestArea else NONE
        }
    }
}
