package com.sysazo.local.navitimedrive.data.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * MileageInformation.
 *
 * @property mileagePoint Mileage point
 * @property pointInfo Point information
 * @property latestGrantPlusPointInfo Latest grant plus point information
 * @property accumulatedPoint Accumulated point
 * @property mileageDistance Mileage distance
 * @property mileageMember Flag for mileage member
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MileageInformation(
    val mileagePoint: Int? = 0,
    val pointInfo: MileagePointInfo? = null,
    val latestGrantPlusPointInfo: LatestGrantPlusPointInfo? = null,
    val accumulatedPoint: Int? = 0,
    @Json(name = "mileagedistance")
    val mileageDistance: String? = null,
    val mileageMember: Boolean? = false,
) : Parcelable
