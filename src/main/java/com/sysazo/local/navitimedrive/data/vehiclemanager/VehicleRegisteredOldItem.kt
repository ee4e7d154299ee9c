/*
 * Holds a registered car in the older format, with every property nullable so that partly filled
 * JSON still parses through Moshi's generated adapter. maxCapacity exposes maximumDayload under
 * the newer format's name. Parcelling depends on the constructor's property order:
 * createFromParcel reads values in writeToParcel's order and passes them positionally, so all
 * three must be edited together. Because nearly every number here is nullable, most values go
 * through writeValue and readValue rather than the typed int and double calls.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 登録済みの車両の旧形式 (a registered car in the older format), as VehicleRegisteredOldItemJsonAdapter
 * reads and writes it. Every property may be absent; the key "name" is read into carName.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VehicleRegisteredOldItem(
    val carTypeId: Int? = null,
    @Json(name = "name") val carName: String? = null,
    val makerId: Int? = null,
    val makerName: String? = null,
    val typeName: String? = null,
    val engineCc: Int? = null,
    val engineCcSpec: Int? = null,
    val fuelId: Int? = null,
    val turboId: Int? = null,
    val tmId: Int? = null,
    val driveId: Int? = null,
    val modeValueMax: Double? = null,
    val modeValueMin: Double? = null,
    val fuelEfficiency: Double? = null,
    val saleYearMonth: Int? = null,
    val note: String? = null,
    val carryingCc: String? = null,
    val vehicleHeight: Int? = null,
    val vehicleWidth: Int? = null,
    val chargeDivision: Int? = null,
    val regulationDivision: Int? = null,
    val size: Int? = null,
    val carmanageId: Int? = null,
    val userCarId: Int? = null,
    val maximumDayload: Int? = null,
    val vehicleWeight: Int? = null,
    val catalogCost: Double? = null,
    val carTypeSize: String? = null,
) : Parcelable {

    /**
     * The maximum load of the older format, which is what a newer item calls maxCapacity.
     */
    fun maxCapacity(): Int? = maximumDayload

    /**
     * Returns 0: only plain values are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable Ints go through writeValue, which tags each value with its type so that null
        // survives the round trip.
        out.writeValue(carTypeId)
        // carName is parcelled at its position like any other property; the JSON key "name" from
        // @Json plays no part here.
        out.writeString(carName)
        out.writeValue(makerId)
        out.writeString(makerName)
        out.writeString(typeName)
        out.writeValue(engineCc)
        out.writeValue(engineCcSpec)
        out.writeValue(fuelId)
        out.writeValue(turboId)
        out.writeValue(tmId)
        out.writeValue(driveId)
        // modeValueMax, modeValueMin and fuelEfficiency are Double? and also use writeValue; they
        // are read back with readValue and cast to Double?, so a value written here as another
        // type would fail that cast.
        out.writeValue(modeValueMax)
        out.writeValue(modeValueMin)
        out.writeValue(fuelEfficiency)
        out.writeValue(saleYearMonth)
        // note and carryingCc are strings, so they use writeString even though the engine values
        // next to them are numbers.
        out.writeString(note)
        out.writeString(carryingCc)
        out.writeValue(vehicleHeight)
        out.writeValue(vehicleWidth)
        out.writeValue(chargeDivision)
        out.writeValue(regulationDivision)
        out.writeValue(size)
        out.writeValue(carmanageId)
        out.writeValue(userCarId)
        // maximumDayload, the value maxCapacity() returns, keeps its position between userCarId
        // and vehicleWeight.
        out.writeValue(maximumDayload)
        out.writeValue(vehicleWeight)
        // catalogCost is the last Double?; its readValue in createFromParcel likewise casts to
        // Double?.
        out.writeValue(catalogCost)
        // carTypeSize is the last value written and the last constructor argument read.
        out.writeString(carTypeSize)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VehicleRegisteredOldItem> = object : Parcelable.Creator<VehicleRegisteredOldItem> {
            // Reads the values in write order and passes them positionally to the constructor;
            // with 28 arguments of only a few types, a misplaced read of the same type still
            // compiles and runs but shifts values between properties.
            override fun createFromParcel(parcel: Parcel) = VehicleRegisteredOldItem(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<VehicleRegisteredOldItem?> = arrayOfNulls(size)
        }
    }
}
