/*
 * Holds a car's id, nickname and icon. defaultIcon equals defaultIconRes only when carIcon is
 * null, so exactly one of carIcon and defaultIcon is non-null.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.graphics.Bitmap

data class NickNameAndIconOfCarInfo(
    val myCarId: Int?,
    val nickName: String,
    val carIcon: Bitmap?,
    val defaultIconRes: Int,
    val initialSelected: Boolean
) {
    val defaultIcon: Int? = if (carIcon != null) {
        null
    } else {
        defaultIconRes
    }
}
