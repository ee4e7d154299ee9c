/*
 * Carries a road's name, a numeric road code, and a direction name and code. It is parsed from
 * JSON through Moshi using snake_case keys and passed between Android components as a Parcelable.
 * Every field is nullable and defaults to null. The parcel writes fields in declaration order,
 * with each Int preceded by a 0 or 1 presence flag, and CREATOR reads them back in the same order,
 * so the two must change together.
 */
package com.sysazo.local.navitimedrive.data.roadinfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadInfo(
    val name: String? = null,
    @Json(name = "mnavi_code") val mnaviCode: Int? = null,
    @Json(name = "direction_type_name") val directionTypeName: String? = null,
    @Json(name = "direction_type_code") val directionTypeCode: Int? = null,
) : Parcelable {
    companion object {
        private const val MNAVI_HIGHWAY_CODE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo> =
            object : Parcelable.Creator<com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo> {
                override fun createFromParcel(`in`: Parcel): com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo {
                    return com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo(
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else Integer.valueOf(`in`.readInt()),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else Integer.valueOf(`in`.readInt())
                    )
                }

                override fun newArray(size: Int): Array<com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo?> {
                    return arrayOfNulls<com.sysazo.local.navitimedrive.data.roadinfo.RoadInfo>(size)
                }
            }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Writing a flag instead of a sentinel value keeps a null code distinct from a real code
        // of 0.
        if (mnaviCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mnaviCode)
        }
        out.writeString(directionTypeName)
        if (directionTypeCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(directionTypeCode)
        }
    }

    fun isHighway(): Boolean {
        // An mnaviCode of 2 gives true; null or any other value gives false.
        return mnaviCode != null && mnaviCode == MNAVI_HIGHWAY_CODE
    }
}
