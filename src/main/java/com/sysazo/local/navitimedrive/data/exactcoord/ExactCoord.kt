/*
 * Holds an optionally named coordinate with a sequence number that can be converted to JSON
 * through Moshi and passed between Android components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.exactcoord

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ExactCoord(
    var name: String? = null,
    val coord: Coord,
    val seq: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.apply {
            writeString(name)
            coord.writeToParcel(this, flag)
            writeInt(seq)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ExactCoord> {
        /**
         * Reads name, coordinate and seq in exactly the order writeToParcel wrote them; changing
         * either side alone misreads every later value in the parcel.
         */
        override fun createFromParcel(source: Parcel): ExactCoord =
            ExactCoord(source.readString(), Coord.CREATOR.createFromParcel(source), source.readInt())

        override fun newArray(size: Int): Array<ExactCoord?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExactCoord> = Creator()
    }
}
