/*
 * Holds a tenant's genre, subgenre, area and floor strings, each nullable and defaulting to null.
 * Moshi maps the snake_case JSON keys to these properties through @Json. The class passes itself
 * through an Android Parcel by writing its five strings in declaration order and reading them back
 * in the same order.
 */
package com.sysazo.local.navitimedrive.data.partnership

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantPartnershipDetail(
    val genre: String? = null,
    val subgenre: String? = null,
    @Json(name = "area_name")
    val areaName: String? = null,
    @Json(name = "floor_name")
    val floorName: String? = null,
    @Json(name = "floor_detail")
    val floorDetail: String? = null
) : Parcelable {

    override fun toString(): String {
        return """TenantPartnershipDetail(genre=$genre, subgenre=$subgenre, areaName=$areaName, floorName=$floorName, floorDetail=$floorDetail)"""
    }

    override fun describeContents() = 0

    /**
     * Parcel strings carry no names, so this write order must match the read order in
     * createFromParcel. A new field must go at the same position in both places, or every later
     * value shifts into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genre)
        parcel.writeString(subgenre)
        parcel.writeString(areaName)
        parcel.writeString(floorName)
        parcel.writeString(floorDetail)
    }

    class Creator : Parcelable.Creator<TenantPartnershipDetail> {
        override fun createFromParcel(parcel: Parcel) =
            TenantPartnershipDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<TenantPartnershipDetail?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantPartnershipDetail> = Creator()
    }
}
