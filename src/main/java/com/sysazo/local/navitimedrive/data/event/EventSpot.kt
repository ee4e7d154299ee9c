/*
 * Models an event spot read from JSON by a Moshi-generated adapter, where @Json maps snake_case
 * keys, and passed between Android components through Parcelize. Its display helpers send
 * free-text fields through one shared separator-to-newline step before showing them.
 */
package com.sysazo.local.navitimedrive.data.event

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.data.Provider
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so keys missing from the JSON are left null instead of failing
 * the parse.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class EventSpot(
    @Json(name = "event_id") val eventId: String? = null,
    val code: String? = null,
    val name: String? = null,
    val ruby: String? = null,
    @Json(name = "address_code") val addressCode: String? = null,
    @Json(name = "address_name") val addressName: String? = null,
    val coord: Coord? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    val phone: String? = null,
    val fax: String? = null,
    val caption: String? = null,
    val message: String? = null,
    val detail: String? = null,
    val access: String? = null,
    val open: String? = null,
    val period: String? = null,
    @Json(name = "date_from") val dateFrom: String? = null,
    @Json(name = "date_to") val dateTo: String? = null,
    val parking: EventParking? = null,
    val images: List<Image>? = null,
    val charge: EventCharge? = null,
    val provider: Provider? = null
) : Parcelable {

    // Turns the full-width backslash used as a line separator into real line breaks
    private fun replaceSlashToNewLine(target: String?) = target?.replace("＼", "\n")

    /**
     * A null field stays null, and every separator is replaced, so "A＼B＼C" becomes three lines.
     */
    fun displayAccess() = replaceSlashToNewLine(access)

    fun displayDetail() = replaceSlashToNewLine(detail)

    fun displayMessage() = replaceSlashToNewLine(message)

    fun displayOpen() = replaceSlashToNewLine(open)

    /**
     * Only these five fields get this conversion; other text, such as caption, is returned as
     * stored.
     */
    fun displayPeriod() = replaceSlashToNewLine(period)
}
