/*
 * TenantPartnership describes a place, its optional coordinate and relation, and an optional
 * TenantPartnershipDetail. It is read from JSON through Moshi and passed through a Parcel. isChild
 * checks relation against TenantPartnershipType.CHILD, toSpot converts the place to a Spot only
 * when it has a coordinate, and initial takes the first character of ruby. writeToParcel and
 * createFromParcel must keep the same field order and the same presence flags.
 */
package com.sysazo.local.navitimedrive.data.partnership

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantPartnership(
    val code: String? = null,
    val name: String? = null,
    val ruby: String? = null,
    val coord: Coord? = null,
    val relation: String? = null,
    val detail: TenantPartnershipDetail? = null,
): Parcelable {

    fun isChild() =
        TenantPartnershipType.findByType(relation) == TenantPartnershipType.CHILD

    fun toSpot(): Spot? {
        // toSpot returns null when coord is null. Only code, name and coord are carried over, so
        // ruby, relation and detail are dropped.
        return coord?.let { coord ->
            Spot(
                code = code,
                name = name,
                coord = coord,
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.run {
            writeString(code)
            writeString(name)
            writeString(ruby)
            // A leading 0 marks a missing value, 1 a present one.
            if (coord == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coord.writeToParcel(this, flags)
            }
            // relation sits between the coord block and the detail flag, and createFromParcel
            // reads it at the same position.
            writeString(relation)
            if (detail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                detail.writeToParcel(this, flags)
            }
        }
    }

    /**
     * initial returns null when ruby is null or empty; for example, "abc" gives "a".
     */
    fun initial(): String? = ruby?.firstOrNull()?.toString()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TenantPartnership> {
            override fun createFromParcel(parcel: Parcel): TenantPartnership {
                // The detail flag is followed by TenantPartnershipDetail.CREATOR, which must read
                // exactly what detail.writeToParcel wrote.
                return TenantPartnership(
                    code = parcel.readString(),
                    name = parcel.readString(),
                    ruby = parcel.readString(),
                    coord = if (parcel.readInt() == 0) null else Coord.CREATOR.createFromParcel(parcel),
                    relation = parcel.readString(),
                    detail = if (parcel.readInt() != 0) TenantPartnershipDetail.CREATOR.createFromParcel(parcel) else null,
                )
            }

            override fun newArray(size: Int): Array<TenantPartnership?> {
                return arrayOfNulls(size)
            }
        }
    }
}
