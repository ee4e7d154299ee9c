package com.sysazo.local.navitimedrive.data.event

import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.data.Provider
import kotlinx.parcelize.Parcelize
import rs.j_2
import rs.l_2

@Parcelize
@l_2(generateAdapter = true)
data class EventSpot(
    @j_2(name = "event_id") val eventId: String? = null,
    val code: String? = null,
    val name: String? = null,
    val ruby: String? = null,
    @j_2(name = "address_code") val addressCode: String? = null,
    @j_2(name = "address_name") val addressName: String? = null,
    val coord: Coord? = null,
    @j_2(name = "postal_code") val postalCode: String? = null,
    val phone: String? = null,
    val fax: String? = null,
    val caption: String? = null,
    val message: String? = null,
    val detail: String? = null,
    val access: String? = null,
    val open: String? = null,
    val period: String? = null,
    @j_2(name = "date_from") val dateFrom: String? = null,
    @j_2(name = "date_to") val dateTo: String? = null,
    val parking: EventParking? = null,
    val images: List<Image>? = null,
    val charge: EventCharge? = null,
    val provider: Provider? = null
) : Parcelable {

    // Turns the full-width backslash used as a line separator into real line breaks
    private fun replaceSlashToNewLine(target: String?) = target?.replace("＼", "\n")

    /**
     * Returns null when access is null. Only the full-width backslash is replaced, so "A＼B"
     * becomes "A\nB" and an ASCII backslash is kept.
     */
    fun displayAccess() = replaceSlashToNewLine(access)

    fun displayDetail() = replaceSlashToNewLine(detail)

    fun displayMessage() = replaceSlashToNewLine(message)

    fun displayOpen() = replaceSlashToNewLine(open)

    fun displayPeriod() = replaceSlashToNewLine(period)
}
