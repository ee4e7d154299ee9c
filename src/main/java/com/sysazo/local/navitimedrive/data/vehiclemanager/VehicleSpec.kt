package com.sysazo.local.navitimedrive.data.vehiclemanager

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.sysazo.local.navitimedrive.data.DateFormat
import kotlinx.parcelize.Parcelize

/**
 * 車種諸元. The properties and their order are the ones VehicleSpecJsonAdapter reads and writes;
 * a change here needs the same change there.
 *
 * @property startYearMonth 販売開始年月 (yyyyMM)
 * @property endYearMonth 販売終了年月 (yyyyMM, 0 while still on sale)
 * @property expirationDate 車検有効期限 (yyyy-MM-dd HH:mm:ss)
 * @property dangerLetter 危険物 flag, stored as "ON" / "OFF"
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class VehicleSpec(
    val myCarId: Int? = null,
    val hoyuId: String? = null,
    val carNameId: String? = null,
    val carName: String? = null,
    val myCarName: String? = null,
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
    val carFuel: Double = 14.6,
    val carFuelMode: String? = null,
    val engineCc: Int = 0,
    val totalEngineCc: Int = 0,
    val carTotalWeight: Int = 0,
    val carHeight: Int = 0,
    val carWidth: Int = 0,
    val carLength: Int = 0,
    val maxCapacity: Int = 0,
    var chargeDivision: Int = 0,
    var chargeDivisionName: String? = null,
    var chargeDivisionNameResId: Int? = null,
    val regulationDivision: Int = 0,
    val regulationDivisionName: String? = null,
    val carSize: Int = 0,
    val ntjDataFlag: Boolean = false,
    val electricCarFlag: Boolean = false,
    val expirationDate: String? = null,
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
    val myLocationIconId: String? = null,
    val userCardColor: Int? = null,
) : Parcelable {

    /** The danger-letter flag as a Boolean; only the stored "ON" counts as set. */
    val isDangerLetterFlag: Boolean
        get() = dangerLetter == DANGER_LETTER_ON

    fun carSize(): CarSize = CarSize.get(carSize)

    /** The expiration date as shown on screen (yyyy年MM月dd日), or null when unset or unparseable. */
    fun displayExpirationDate(): String? = expirationDate?.let {
        DateFormat.convertOtherFormatDateString(
            it, DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN, DateFormat.DATETIME_SPLIT_JAPANESE
        )
    }

    /** The sales period, e.g. "2015年04月〜2020年03月"; an open end shows "〜" alone. */
    fun displayYearRange(): String {
        val start = displayYearMonth(startYearMonth)
        val end = displayYearMonth(endYearMonth)
        return if (start.isEmpty() && end.isEmpty()) "" else "$start〜$end"
    }

    /** The car's name: the user's own name for it where there is one, else the catalogue name. */
    fun displayName(): String = myCarName.takeUnless { it.isNullOrEmpty() } ?: carName.orEmpty()

    /** Grade, model type and body type, those that are set, separated by spaces. */
    fun displayDetail(): String =
        listOf(grade, typeName, bodyTypeName).filterNot { it.isNullOrEmpty() }.joinToString(" ")

    fun toVehicleRegisterInfo(): VehicleRegisterParam = VehicleRegisterParam(
        mycarId = myCarId,
        // The car registers under its shown name, which the info screen's card puts before its maker's.
        mycarName = displayName(),
        hoyuId = hoyuId,
        chargeDivision = chargeDivision,
        regulationDivision = regulationDivision,
        modelName = carName,
        makerName = makerName,
        bodyTypeName = bodyTypeName,
        carHeight = carHeight,
        carWidth = carWidth,
        carLength = carLength,
        carDisplacement = engineCc,
        carFuelName = fuel,
        carFuelMode = carFuelMode,
        carFuel = carFuel,
        expirationDate = expirationDate,
        carVerifyDate = carVerifyDate,
        carNumber = carNumber,
        carClassification = carClassification,
        carUse = carUse,
        carPurpose = carPurpose,
        carType = carType,
        teiin = teiin,
        maxCapacity = maxCapacity,
        carTotalWeight = carTotalWeight,
        axleNumber = axleNumber,
        traveledDistance = traveledDistance,
        dangerLetter = dangerLetter,
        color = color,
        nickName = nickName,
        displayFlg = displayFlg,
    )

    private fun displayYearMonth(yearMonth: Int): String =
        if (yearMonth <= 0) "" else DateFormat.convertOtherFormatDateString(
            yearMonth.toString(), DateFormat.YEAR_MONTH, DateFormat.YEAR_MONTH_JAPANESE
        ).orEmpty()

    companion object {
        private const val DANGER_LETTER_ON = "ON"
    }
}
