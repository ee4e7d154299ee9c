/*
 * Saves the chosen sort type as its list index in a named preference store and reads it back as a
 * type. The read passes the default sort type's index as the fallback, so a value is returned even
 * before anything is saved.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.LanraZoSortPrefs
import app.util3.getInt
import app.util3.putInt
import com.sysazo.local.navitimedrive.data.LanraZoSortType

class StateRepository(private val pref: LanraZoSortPrefs) {

    val lanraZoSortType: LanraZoSortType
        get() {
            val defaultSortType = LanraZoSortPrefs.defaultSortType
            // The stored index goes through findByIndex to become a type again, so saving and
            // reading must both use listIndex.
            return LanraZoSortType.findByIndex(getInt(pref.context, STATE_NAME, Key.SORT_TYPE, defaultSortType.listIndex))
        }

    fun saveLanraZoSortType(type: LanraZoSortType) {
        putInt(pref.context, STATE_NAME, Key.SORT_TYPE, type.listIndex)
    }

    private object Key {
        const val SORT_TYPE = "pref_key_sort_type"
    }

    /**
     * Renaming this store or the key above would leave earlier saved values unread by this class.
     */
    private companion object {
        const val STATE_NAME = "state_v7"
    }
}
