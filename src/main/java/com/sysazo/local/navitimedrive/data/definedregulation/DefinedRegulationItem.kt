/*
 * Keeps one regulation entry's category and its start and end terms as raw strings, and formats
 * each term for display when asked. It passes between components through Parcel, and reads its
 * three strings back in the order they were written.
 */
package com.sysazo.local.navitimedrive.data.definedregulation

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.Date

/**
 * 規制情報の項目
 */
data class DefinedRegulationItem(
    val category: String? = null,
    val startTerm: String? = null,
    val endTerm: String? = null
) : Parcelable {
    fun startDate() = convertDisplayTerm(startTerm)
    fun endDate() = convertDisplayTerm(endTerm)

    private fun convertDisplayTerm(displayTerm: String?): String? {
        displayTerm ?: return null

        // Spaces and colons are removed before parsing, so "12 : 30" becomes "1230".
        val term = displayTerm
            .replace(" ", "")
            .replace(":", "")

        // The minute-level format is tried first, and the date-only format is tried only if that
        // fails; the result is null if neither one parses.
        val datetime: Date? = DateFormat.DATETIME_UNIT_MINUTE.toDate(term)
        return datetime?.let(DateFormat.DATETIME_UNIT_MINUTE_MDH_SPLIT_SLASH::toString)
            ?: DateFormat.DATE.toDate(term)?.let(DateFormat.DATE_MD_SPLIT_SLASH::toString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefinedRegulationItem> {
            override fun createFromParcel(parcel: Parcel) = DefinedRegulationItem(parcel)
            override fun newArray(size: Int): Array<DefinedRegulationItem?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    /**
     * Keep this order in step with the parcel constructor, which reads the strings positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(startTerm)
        dest.writeString(endTerm)
    }
}
