/*
 * Lists the choices for a current-info setting as key and string-resource pairs. findByKey maps a
 * stored key back to its entry and falls back to StreetName for unknown keys, for example 99 gives
 * Hide and 5 gives StreetName.
 */
package com.sysazo.local.navitimedrive.data

import androidx.annotation.StringRes
import app.resources.StringResources

enum class AutoCurrentInfo(val key: Int, @param:StringRes @field:StringRes val resId: Int) {
    StreetName(1, StringResources.setting_android_auto_street_name), Hide(
        99,
        StringResources.setting_android_auto_hide
    );

    companion object {
        fun findByKey(key: Int): AutoCurrentInfo {
            return values().firstOrNull {
                it.key == key
            } ?: StreetName
        }
    }

}
