/*
 * Holds a named point with its time and location, plus an optional id, facility list, distance,
 * date and type, and flattens it into a Parcel. The parcel constructor reads fields by position,
 * so its order must match writeToParcel exactly.
 */
package com.sysazo.local.navitimedrive.data.sapa

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.components.common.location.NTGeoLocation
import java.util.Date

data class Sapa(
    val sapaId: Int? = null,
    val name: String,
    val facilityList: List<Int>? = null,
    val distance: Int? = null,
    val time: Int,
    val date: Date? = null,
    val type: Int? = null,
    val location: NTGeoLocation
) : Parcelable {
    /**
     * Each nullable Int or list comes after a 1/0 presence flag. A 0 means no value follows, and
     * the next read moves on to the following field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.createIntArray()?.toList() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readParcelable<NTGeoLocation>(Sapa::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a sapaId of 42 writes 1 and then 42, while a null sapaId writes only 0.
        sapaId?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        facilityList?.also {
            parcel.writeInt(1)
            parcel.writeIntArray(it.toIntArray())
        } ?: parcel.writeInt(0)
        distance?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(time)
        // The date uses Java serialization, which records null itself, so it needs no flag.
        parcel.writeSerializable(date)
        type?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeParcelable(location, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sapa> {
        override fun createFromParcel(parcel: Parcel): Sapa {
            return Sapa(parcel)
        }

        override fun newArray(size: Int): Array<Sapa?> {
            return arrayOfNulls(size)
        }
    }
}
