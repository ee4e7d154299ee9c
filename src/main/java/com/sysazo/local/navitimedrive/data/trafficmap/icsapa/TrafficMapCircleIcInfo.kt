/*
 * Holds one record's id, path code, names, ruby text, in and out flags, coordinates kept as
 * strings, and road names. It can be rebuilt from JSON through the Moshi-generated adapter, or
 * passed through an Android Parcel, where writeToParcel and Creator must keep the same field
 * order.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficMapCircleIcInfo(

  val icId: String,
  val pathCode: String,
  val icName: String,
  val icNameEn: String,
  val icRuby: String,
  val isIcIn: Boolean,
  val isIcOut: Boolean,
  val lat: String,
  val lon: String,
  val roadName: String,
  val roadNameEn: String,

  ) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(icId)
    dest.writeString(pathCode)
    dest.writeString(icName)
    dest.writeString(icNameEn)
    dest.writeString(icRuby)
    // Booleans travel as ints, 1 or 0; createFromParcel treats any nonzero int as true.
    dest.writeInt(if (isIcIn) 1 else 0)
    dest.writeInt(if (isIcOut) 1 else 0)
    dest.writeString(lat)
    dest.writeString(lon)
    dest.writeString(roadName)
    dest.writeString(roadNameEn)
  }

  class Creator : Parcelable.Creator<TrafficMapCircleIcInfo> {
    // Reads the fields in the same order writeToParcel writes them
    override fun createFromParcel(source: Parcel): TrafficMapCircleIcInfo = TrafficMapCircleIcInfo(
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readInt() != 0,
      source.readInt() != 0,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
      )

    /**
     * Slots start as null and are filled by the Parcel framework.
     */
    override fun newArray(size: Int): Array<TrafficMapCircleIcInfo?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrafficMapCircleIcInfo> = Creator()
  }
}
