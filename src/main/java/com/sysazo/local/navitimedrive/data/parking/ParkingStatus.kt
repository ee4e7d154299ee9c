/*
 * Holds a parking status code, its text and an update time read from JSON, with update_time mapped
 * to updateTime; it is passed around as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.parking

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.ParkingStatusType
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class ParkingStatus(
    val code: String?,
    val text: String?,
    @Json(name = "update_time")
    val updateTime: String?
) : Parcelable {
    /**
     * Resolves code through ParkingStatusType.findByString on every call; nothing is cached.
     */
    fun type(): ParkingStatusType? {
        return ParkingStatusType.findByString(code)
    }
}
