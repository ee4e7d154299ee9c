/*
 * Holds one icon record's thirteen fields and lets it cross Android component boundaries as a
 * Parcelable, while Moshi reads and writes it through the adapter that the annotation asks to be
 * generated. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order
 * and with the same encodings, because a Parcel carries bare values without names.
 */
package com.sysazo.local.navitimedrive.userLocation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Detail of user location data.
 *
 * @property name         icon name
 */
@JsonClass(generateAdapter = true)
data class UserLocationIconDetail(
    val itemGroup: String,
    val new: Boolean,
    val color: String,
    val registerTime: String,
    val itemId: String,
    val path: String,
    val imageUrl: String,
    val iconType: String,
    val name: String,
    val canDownload: Boolean,
    val startTime: String,
    val endTime: String,
    val selected: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in declaration order, turning each Boolean into an Int (1 for true, 0 for
     * false), so adding or moving a field means changing createFromParcel to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemGroup)
        dest.writeInt(if (new) 1 else 0)
        dest.writeString(color)
        dest.writeString(registerTime)
        dest.writeString(itemId)
        dest.writeString(path)
        dest.writeString(imageUrl)
        dest.writeString(iconType)
        dest.writeString(name)
        dest.writeInt(if (canDownload) 1 else 0)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserLocationIconDetail> {
        override fun createFromParcel(parcel: Parcel): UserLocationIconDetail {
            // Reads back in exactly the order writeToParcel wrote; any nonzero Int counts as true,
            // and each !! throws if a string slot reads as null.
            return UserLocationIconDetail(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserLocationIconDetail?> {
            return arrayOfNulls(size)
        }
    }
}
