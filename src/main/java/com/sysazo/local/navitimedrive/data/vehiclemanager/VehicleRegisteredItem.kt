/*
 * Holds one registered car as a flat record that Moshi's generated adapter fills from JSON and
 * that can be written to and rebuilt from a Parcel. Nullable numbers default to null, non-null
 * ones to zero or false, except carFuel, which defaults to 14.6. inspectionExpirationDate parses
 * expirationDate on every call, and vehicleSpec copies the fields into a new VehicleSpec.
 * Parcelling depends on one order shared by the constructor, writeToParcel and createFromParcel:
 * the creator passes values positionally, so adding, removing or reordering a property means
 * editing all three together.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.Date

/**
 * 登録済みの車両 (a car the user registered), as the server returns it and as it is stored. The
 * properties and their order are the ones VehicleRegisteredItemJsonAdapter reads and writes and
 * VehicleInfoEntity.convert passes.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VehicleRegisteredItem(
    val mycarId: Int? = null,
    val hoyuId: String? = null,
    val chargeDivision: Int = 0,
    val chargeDivisionName: String? = null,
    val regulationDivision: Int = 0,
    val regulationDivisionName: String? = null,
    val carHeight: Int = 0,
    val carWidth: Int = 0,
    val carLength: Int = 0,
    val carTotalWeight: Int = 0,
    val maxCapacity: Int = 0,
    val carFuel: Double = 14.6,
    val carFuelMode: String? = null,
    val expirationDate: String? = null,
    val carmanageId: Int = 0,
    val userCarId: Int? = null,
    val carNameId: String? = null,
    val carName: String? = null,
    val mycarName: String? = null,
    val makerId: String? = null,
    val makerName: String? = null,
    val grade: String? = null,
    val typeName: String? = null,
    val bodyTypeName: String? = null,
    val drive: String? = null,
    val fuel: String? = null,
    val mission: String? = null,
    val startYearMonth: Int = 0,
    val endYearMonth: Int = 0,
    val engineCc: Int = 0,
    val totalEngineCc: Int = 0,
    val carSize: Int = 0,
    val ntjDataFlag: Boolean = false,
    val electricCarFlag: Boolean = false,
    val carVerifyDate: String? = null,
    val carNumber: String? = null,
    val carClassification: String? = null,
    val carUse: String? = null,
    val carPurpose: String? = null,
    val carType: String? = null,
    val teiin: Int? = null,
    val axleNumber: Int? = null,
    val traveledDistance: Int? = null,
    val dangerLetter: String? = null,
    val color: String? = null,
    val nickName: String? = null,
    val displayFlg: Boolean = false,
) : Parcelable {
    /** The vehicle inspection's expiration (expirationDate, yyyy-MM-dd HH:mm:ss), or null when unset or unparseable. */
    fun inspectionExpirationDate(): Date? = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(expirationDate)

    /** This car as a VehicleSpec, each property carried over by name (mycarId, mycarName as myCarId, myCarName). */
    fun vehicleSpec(): VehicleSpec = VehicleSpec(
        myCarId = mycarId,
        hoyuId = hoyuId,
        carNameId = carNameId,
        carName = carName,
        myCarName = mycarName,
        makerId = makerId,
        makerName = makerName,
        grade = grade,
        typeName = typeName,
        bodyTypeName = bodyTypeName,
        drive = drive,
        fuel = fuel,
        mission = mission,
        startYearMonth = startYearMonth,
        endYearMonth = endYearMonth,
        carFuel = carFuel,
        carFuelMode = carFuelMode,
        engineCc = engineCc,
        totalEngineCc = totalEngineCc,
        carTotalWeight = carTotalWeight,
        carHeight = carHeight,
        carWidth = carWidth,
        carLength = carLength,
        maxCapacity = maxCapacity,
        chargeDivision = chargeDivision,
        chargeDivisionName = chargeDivisionName,
        regulationDivision = regulationDivision,
        regulationDivisionName = regulationDivisionName,
        carSize = carSize,
        ntjDataFlag = ntjDataFlag,
        electricCarFlag = electricCarFlag,
        expirationDate = expirationDate,
        carVerifyDate = carVerifyDate,
        carNumber = carNumber,
        carClassification = carClassification,
        carUse = carUse,
        carPurpose = carPurpose,
        carType = carType,
        teiin = teiin,
        axleNumber = axleNumber,
        traveledDistance = traveledDistance,
        dangerLetter = dangerLetter,
        color = color,
        nickName = nickName,
        displayFlg = displayFlg,
    )

    // Returns 0 because only plain values are written, with no file descriptors.
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable Int properties use writeValue, which writes a type tag before the value, so a
        // null mycarId comes back as null from readValue instead of being coerced to a number.
        out.writeValue(mycarId)
        // writeString accepts null, so nullable strings need no separate flag, and readString
        // returns that null.
        out.writeString(hoyuId)
        // Non-null Int properties use writeInt, matched by a readInt at the same position in
        // createFromParcel.
        out.writeInt(chargeDivision)
        out.writeString(chargeDivisionName)
        out.writeInt(regulationDivision)
        out.writeString(regulationDivisionName)
        // Five dimension and weight ints in declaration order; swapping two here without swapping
        // the reads would silently exchange their values, because both sides are plain ints.
        out.writeInt(carHeight)
        out.writeInt(carWidth)
        out.writeInt(carLength)
        out.writeInt(carTotalWeight)
        out.writeInt(maxCapacity)
        // carFuel is non-null, so it is written as a raw double with no null tag.
        out.writeDouble(carFuel)
        out.writeString(carFuelMode)
        out.writeString(expirationDate)
        // carmanageId is non-null and uses writeInt, while the next one, userCarId, is nullable
        // and uses writeValue; the reads mirror this mix.
        out.writeInt(carmanageId)
        out.writeValue(userCarId)
        // Eleven nullable strings follow, carNameId through mission, matched by the eleven
        // readString calls after userCarId.
        out.writeString(carNameId)
        out.writeString(carName)
        out.writeString(mycarName)
        out.writeString(makerId)
        out.writeString(makerName)
        out.writeString(grade)
        out.writeString(typeName)
        out.writeString(bodyTypeName)
        out.writeString(drive)
        out.writeString(fuel)
        out.writeString(mission)
        // startYearMonth, endYearMonth, engineCc, totalEngineCc and carSize: five non-null ints.
        out.writeInt(startYearMonth)
        out.writeInt(endYearMonth)
        out.writeInt(engineCc)
        out.writeInt(totalEngineCc)
        out.writeInt(carSize)
        // Booleans are stored as ints, 1 for true and 0 for false; createFromParcel converts back
        // with != 0, so any non-zero int reads as true.
        out.writeInt(if (ntjDataFlag) 1 else 0)
        out.writeInt(if (electricCarFlag) 1 else 0)
        out.writeString(carVerifyDate)
        out.writeString(carNumber)
        out.writeString(carClassification)
        out.writeString(carUse)
        out.writeString(carPurpose)
        out.writeString(carType)
        // teiin, axleNumber and traveledDistance are nullable, hence writeValue; a null teiin
        // writes only the null tag and reads back as null.
        out.writeValue(teiin)
        out.writeValue(axleNumber)
        out.writeValue(traveledDistance)
        out.writeString(dangerLetter)
        out.writeString(color)
        out.writeString(nickName)
        // displayFlg is the last value written and the last constructor argument read; a property
        // added at the end of the class goes at the end of both sequences.
        out.writeInt(if (displayFlg) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VehicleRegisteredItem> = object : Parcelable.Creator<VehicleRegisteredItem> {
            // Reads the values in write order and passes them positionally to the primary
            // constructor, so the read order must match both writeToParcel and the property
            // declarations; nullable Ints come back through readValue with a cast to Int?,
            // booleans as readInt() != 0.
            override fun createFromParcel(parcel: Parcel) = VehicleRegisteredItem(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<VehicleRegisteredItem>(size)
        }
    }
}
