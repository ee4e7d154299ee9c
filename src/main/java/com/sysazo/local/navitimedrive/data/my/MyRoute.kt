/*
 * Saved route record that Moshi maps from snake_case JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the eleven
 * fields in the same order and with the same types, because a Parcel carries no field names.
 */
package com.sysazo.local.navitimedrive.data.my

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRoute(
    @Json(name = "key")
    val routeKey: Long,
    val title: String,
    @Json(name = "road_names")
    var roadNames: String?,
    var memo: String?,
    @Json(name = "dest_name")
    var destName: String,
    @Json(name = "dest_lat")
    var destLat: Int,
    @Json(name = "dest_lon")
    var destLon: Int,
    @Json(name = "org_name")
    var orgName: String,
    @Json(name = "org_lat")
    var orgLat: Int,
    @Json(name = "org_lon")
    var orgLon: Int,
    @Json(name = "s3_location")
    var s3Location: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(routeKey)
        out.writeString(title)
        out.writeString(roadNames)
        out.writeString(memo)
        out.writeString(destName)
        out.writeInt(destLat)
        out.writeInt(destLon)
        out.writeString(orgName)
        out.writeInt(orgLat)
        out.writeInt(orgLon)
        out.writeString(s3Location)
    }

    class Creator : Parcelable.Creator<MyRoute> {
        /**
         * The non-null string fields use !!, so a parcel holding null for title, destName, orgName
         * or s3Location throws NullPointerException here; roadNames and memo may be null.
         */
        override fun createFromParcel(parcel: Parcel): MyRoute {
            return MyRoute(
                routeKey = parcel.readLong(),
                title = parcel.readString()!!,
                roadNames = parcel.readString(),
                memo = parcel.readString(),
                destName = parcel.readString()!!,
                destLat = parcel.readInt(),
                destLon = parcel.readInt(),
                orgName = parcel.readString()!!,
                orgLat = parcel.readInt(),
                orgLon = parcel.readInt(),
                s3Location = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyRoute> = Creator()
    }
}
