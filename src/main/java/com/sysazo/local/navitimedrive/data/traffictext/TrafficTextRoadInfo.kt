/*
 * Holds one road's traffic text entry: Moshi builds it from JSON through a generated adapter, and
 * Android passes it between components as a Parcelable. Parcel writing and reading walk the fields
 * in one fixed order. Nested points and codes are handed to their own writeToParcel and CREATOR,
 * so the write and read sides of each class must change together, field by field. Each nullable
 * nested object is preceded by an int flag: 0 means null and nothing follows, 1 means the object's
 * fields follow.
 */
package com.sysazo.local.navitimedrive.data.traffictext

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficTextRoadInfo(
    val roadName: String = "",
    val from: TrafficPoint? = null,
    val to: TrafficPoint? = null,
    val congestion: TrafficCode? = null,
    val cause: TrafficCode? = null,
    val regulation: TrafficCode? = null,
    val direction: String? = null,
    val time: Int = 0,
    val distance: Int = 0,
    @Json(name = "path_codes") val pathCodes: List<String>? = null,
    @Json(name = "start_path_codes") val startPathCodes: List<String>? = null
) : Parcelable {
    /**
     * Latitude and longitude are kept as plain ints and parceled as two consecutive ints, lat
     * first.
     */
    data class Coordinate(var lat: Int = 0, var lon: Int = 0) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(lat)
                writeInt(lon)
            }
        }

        companion object CREATOR : Parcelable.Creator<Coordinate> {
            override fun createFromParcel(parcel: Parcel): Coordinate {
                // Kotlin evaluates arguments left to right, so the first readInt fills lat and the
                // second fills lon, matching the write order.
                return Coordinate(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Coordinate?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TrafficPoint(
        var coord: Coordinate? = null,
        var name: String? = null,
        var suffix: String? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // The reader checks this flag before deciding whether to read a Coordinate, so the
                // flag must be written even when coord is null.
                if (coord == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // coord is a var, so it cannot be smart-cast here and the safe call is needed
                    // even inside the non-null branch.
                    coord?.writeToParcel(this, flags)
                }
                // name and suffix are written after the coord block in both branches, so the
                // reader stays aligned whether or not a coordinate was present.
                writeString(name)
                writeString(suffix)
            }
        }

        companion object CREATOR : Parcelable.Creator<TrafficPoint> {
            override fun createFromParcel(parcel: Parcel): TrafficPoint {
                return TrafficPoint(
                    if (parcel.readInt() == 0) null
                    else Coordinate.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrafficPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both strings may be null; writeString and readString carry null through the parcel
     * unchanged.
     */
    data class TrafficCode(var code: String? = null, var name: String? = null) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(code)
                writeString(name)
            }
        }

        companion object CREATOR : Parcelable.Creator<TrafficCode> {
            override fun createFromParcel(parcel: Parcel): TrafficCode {
                return TrafficCode(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TrafficCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Order is roadName, then from, to, congestion, cause and regulation each behind a flag, then
     * direction, time, distance and the two lists. For example, with from null and to present, the
     * parcel holds 0, then 1 followed by to's coord flag, name and suffix.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(roadName)
            if (from == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // from is a val, so the null check above smart-casts it and no safe call is
                // needed.
                from.writeToParcel(this, flags)
            }
            if (to == null) {
                writeInt(0)
            } else {
                writeInt(1)
                to.writeToParcel(this, flags)
            }
            if (congestion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                congestion.writeToParcel(this, flags)
            }
            if (cause == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cause.writeToParcel(this, flags)
            }
            if (regulation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                regulation.writeToParcel(this, flags)
            }
            writeString(direction)
            writeInt(time)
            writeInt(distance)
            // A null list is written as length -1, which createStringArrayList turns back into
            // null, so null and empty lists stay distinct.
            writeStringList(pathCodes)
            writeStringList(startPathCodes)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrafficTextRoadInfo> {
        override fun createFromParcel(parcel: Parcel): TrafficTextRoadInfo {
            return TrafficTextRoadInfo(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else TrafficPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else TrafficPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else TrafficCode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else TrafficCode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else TrafficCode.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TrafficTextRoadInfo?> {
            return arrayOfNulls(size)
        }
    }
}
