/*
 * Holds one traffic prediction point: a datetime text plus past and predicted jam ratios, all
 * nullable, parcelable and readable from JSON.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class EventTrafficPredictionData(
    val datetime: String?,
    @Json(name = "past_jam_ratio")
    val pastJamRatio: Double?,
    @Json(name = "prediction_jam_ratio")
    val predictionJamRatio: Double?
) : Parcelable
