/*
 * Holds one saved place with all-nullable fields. LanraZoJsonAdapter turns it into JSON and back,
 * and it is carried between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep one field order, with each nullable Int or Boolean stored as
 * a presence flag followed by its value. convertToSpot and coord map the record to the app's Spot
 * and Coord types.
 */
package com.sysazo.local.navitimedrive.data.my

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LanraZo(
    val key: String? = null,
    val name: String? = null,
    val nameKana: String? = null,
    val provId: String? = null,
    val spotId: String? = null,
    val nodeId: String? = null,
    val address: String? = null,
    val lat: Int? = null,
    val lon: Int? = null,
    val tel: String? = null,
    val folderId: String? = null,
    val dispList: String? = null,
    val note: String? = null,
    val registerTime: String? = null,
    val updateTime: String? = null,
    val isMergeSuccess: Boolean? = null
) : Parcelable {
    class Creator : Parcelable.Creator<LanraZo> {
        /**
         * Reads in exactly the order writeToParcel writes. For lat, lon and isMergeSuccess a flag
         * of 0 means null and no value follows, and any nonzero stored Boolean value reads as
         * true.
         */
        override fun createFromParcel(parcel: Parcel): LanraZo =
            LanraZo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<LanraZo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanraZo> = Creator()
    }
    /**
     * code joins provId and spotId with a hyphen, e.g. "12" and "345" give "12-345", and it is
     * null if either is missing. A missing lat or lon becomes Int.MAX_VALUE, the same as in coord.
     */
    fun convertToSpot() = Spot(
        name = name,
        code = if (provId != null && spotId != null) "$provId-$spotId" else null,
        nodeId = nodeId,
        addressName = address,
        coord = Coord(lat ?: Int.MAX_VALUE, lon ?: Int.MAX_VALUE),
        phone = tel,
        note = note,
        displayPhone = tel
    )

    /**
     * Key, ids, address and the other fields are not checked, so a record that passes can still
     * give a Spot with a null code.
     */
    fun isValid() = name != null && lat != null && lon != null && registerTime != null && updateTime != null

    fun coord() = Coord(lat ?: Int.MAX_VALUE, lon ?: Int.MAX_VALUE)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(name)
        out.writeString(nameKana)
        out.writeString(provId)
        out.writeString(spotId)
        out.writeString(nodeId)
        out.writeString(address)
        // A present value is written as 1 and then the value. So a present false for
        // isMergeSuccess below is written as 1, 0 and reads back as false, not null.
        if (lat == null) out.writeInt(0) else {
            out.writeInt(1.toInt())
            out.writeInt(lat)
        }
        if (lon == null) out.writeInt(0) else {
            out.writeInt(1.toInt())
            out.writeInt(lon)
        }
        out.writeString(tel)
        out.writeString(folderId)
        out.writeString(dispList)
        out.writeString(note)
        out.writeString(registerTime)
        out.writeString(updateTime)
        if (isMergeSuccess == null) out.writeInt(0) else {
            out.writeInt(1.toInt())
            out.writeInt(if (isMergeSuccess) 1 else 0)
        }
    }
}
