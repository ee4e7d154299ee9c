/*
 * Records in the SHADE_PARKING_MAP preference store whether the shade-parking member promotion has
 * been shown, reading false until a value is saved.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.ContextHolderFive
import app.util3.getBoolean
import app.util3.putBoolean

class ShadeParkingMapRepository(private val pref: ContextHolderFive) {

    fun isShowedShadeParkingMemberPromote(): Boolean {
        return getBoolean(
            pref.context,
            PREF_NAME,
            PREF_KEY_SHOWED_SHADE_PARKING_MEMBER_PROMOTE,
            false
        )
    }

    fun saveShowedShadeParkingMemberPromote(value: Boolean) {
        putBoolean(
            pref.context,
            PREF_NAME,
            PREF_KEY_SHOWED_SHADE_PARKING_MEMBER_PROMOTE,
            value
        )
    }

    companion object {
        /**
         * Changing either string leaves an already saved flag unread, so the promotion would count
         * as not shown again.
         */
        const val PREF_NAME = "SHADE_PARKING_MAP"
        const val PREF_KEY_SHOWED_SHADE_PARKING_MEMBER_PROMOTE =
            "PREF_KEY_SHOWED_SHADE_PARKING_MEMBER_PROMOTE"
    }
}
