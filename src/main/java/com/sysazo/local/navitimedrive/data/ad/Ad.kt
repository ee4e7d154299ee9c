/*
 * Describes one ad parsed from JSON. Every property is nullable and defaults to null, so a missing
 * key leaves null. @Json maps the snake_case keys, and dates stay unparsed strings. Being
 * Parcelable, it can pass between Android components.
 */
package com.sysazo.local.navitimedrive.data.ad

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Image
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time instead of reading fields by reflection.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Ad(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "provider_id")
    val providerId: String? = null,
    @Json(name = "provider_name")
    val providerName: String? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "pack_type")
    val packType: String? = null,
    @Json(name = "catch_copy")
    val catchCopy: String? = null,
    val comment: String? = null,
    val url: String? = null,

    val image: Image? = null,
    val icon: Image? = null,
    val banner: AdBanner? = null,
    val unique: AdUnique? = null,
    @Json(name = "offer_date")
    val offerDate: String? = null
) : Parcelable
