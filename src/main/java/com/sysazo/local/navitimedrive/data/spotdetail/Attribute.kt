/*
 * Holds one label/value pair of spot detail data that Moshi reads from JSON and that is passed
 * between Android components as a Parcelable; an attribute whose label is the parking-discount
 * label can be turned into a ParkingPartnership.
 */
package com.sysazo.local.navitimedrive.data.spotdetail

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership
import com.squareup.moshi.JsonClass

/**
 * スポット詳細のアトリビュート
 */
@JsonClass(generateAdapter = true)
data class Attribute(
    val label: String? = null,
    val value: String? = null
): Parcelable {
    /**
     * Any other label gives null; on a match the value becomes partnershipSpotInfo, the given id
     * becomes the code, and coord is a default Coord.
     */
    fun toParkingPartnership(name: String, id: String?): ParkingPartnership? = if (label == AttributeLabel.PARKING_DISCOUNT.label) {
        ParkingPartnership(
            code = id,
            name = name,
            partnershipSpotInfo = value,
            isParkingInFacility = true,
            coord = Coord()
        )
    } else null

    /**
     * Label is written before value, and createFromParcel reads them back in that same order, so
     * the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Attribute> {
        override fun createFromParcel(parcel: Parcel): Attribute {
            return Attribute(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Attribute?> {
            return arrayOfNulls(size)
        }
    }

}
