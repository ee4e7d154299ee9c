/*
 * Holds one area's fuel prices as optional strings, with regular and member rates for four fuel
 * kinds. Moshi reads it from snake_case keys, and it passes between Android components as a
 * Parcelable.
 */
package com.sysazo.local.navitimedrive.data.gasprice

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GasPrice(
    @Json(name = "address_code")
    val addressCode: String? = null,
    @Json(name = "address_name")
    val addressName: String? = null,
    val regular: String? = null,
    val highoctane: String? = null,
    val diesel: String? = null,
    val kerosene: String? = null,
    @Json(name = "member_regular")
    val memberRegular: String? = null,
    @Json(name = "member_highoctane")
    val memberHighoctane: String? = null,
    @Json(name = "member_diesel")
    val memberDiesel: String? = null,
    @Json(name = "member_kerosene")
    val memberKerosene: String? = null
) : Parcelable
