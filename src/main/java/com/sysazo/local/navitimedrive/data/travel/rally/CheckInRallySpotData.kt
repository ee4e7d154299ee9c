/*
 * Holds one rally spot's details. Every property is nullable and defaults to null, so a JSON
 * object missing any key still decodes. Implementing Serializable allows instances to go through
 * Java serialization, which also requires the Position value to be serializable.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * generateAdapter asks Moshi's code generator to produce an adapter for this class. The detail
 * adapter's list delegates use it for each spot element.
 */
@JsonClass(generateAdapter = true)
data class CheckInRallySpotData(
        val spotId: String? = null,
        val name: String? = null,
        val position: Position? = null,
        val address: String? = null,
        val tel: String? = null,
        val businessStartTime: String? = null,
        val businessEndTime: String? = null,
        val regularHoliday: String? = null,
        val parkingLotExistence: String? = null,
        val prText: String? = null,
        val imageUrl: String? = null,
        val imageCopyright: String? = null,
        val mochaSpotId: String? = null,
        val isOpeningHour: Boolean? = null,
        val presentName: String? = null,
        val hasPresent: Boolean? = null,
        val isCheckIn: Boolean? = null
) : Serializable
