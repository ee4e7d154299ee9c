package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A gas station's fuel prices (yen per litre), for everyone and for members, with the time each
 * price was updated (yyyy-MM-dd HH:mm:ss), as FuelPriceJsonAdapter reads them. A price not
 * offered is null. The updateTime functions give those times as dates, or null when unset or
 * unparseable.
 */
@JsonClass(generateAdapter = true)
data class FuelPrice(
    val regular: Int? = null,
    val highOctance: Int? = null,
    val diesel: Int? = null,
    val kerocine: Int? = null,
    val memberRegular: Int? = null,
    val memberHighOctane: Int? = null,
    val memberDiesel: Int? = null,
    val memberKerocine: Int? = null,
    val regularUpdateTime: String? = null,
    val highOctaneUpdateTime: String? = null,
    val dieselUpdateTime: String? = null,
    val kerocineUpdateTime: String? = null,
    val memberRegularUpdateTime: String? = null,
    val memberHighOctaneUpdateTime: String? = null,
    val memberDieselUpdateTime: String? = null,
    val memberKerocineUpdateTime: String? = null,
) : Parcelable {

    fun updateTimeRegular(): Date? = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(regularUpdateTime)

    fun updateTimeHighOctane(): Date? = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(highOctaneUpdateTime)

    fun updateTimeDiesel(): Date? = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(dieselUpdateTime)

    fun updateTimeRegularMember(): Date? = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(memberRegularUpdateTime)

    fun updateTimeHighOctaneMember(): Date? = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(memberHighOctaneUpdateTime)

    fun updateTimeDieselMember(): Date? = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(memberDieselUpdateTime)

    /**
     * 即報時間が有効か: the update time parses and lies within two weeks of today, the same window
     * the gas station search keeps prices by.
     */
    fun isValidGasPriceUpdateTime(updateTime: String?): Boolean {
        val date = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(updateTime) ?: return false
        return DateFormat.DATE.calcDiffDay(Date(), date) in -14..14
    }

    /** A regular price, for everyone or for members, with a valid update time. */
    fun hasRegularPrice(): Boolean =
        (regular != null && isValidGasPriceUpdateTime(regularUpdateTime)) ||
            (memberRegular != null && isValidGasPriceUpdateTime(memberRegularUpdateTime))

    /** A high-octane price, for everyone or for members, with a valid update time. */
    fun hasHighOctanePrice(): Boolean =
        (highOctance != null && isValidGasPriceUpdateTime(highOctaneUpdateTime)) ||
            (memberHighOctane != null && isValidGasPriceUpdateTime(memberHighOctaneUpdateTime))

    /** A diesel price, for everyone or for members, with a valid update time. */
    fun hasDieselPrice(): Boolean =
        (diesel != null && isValidGasPriceUpdateTime(dieselUpdateTime)) ||
            (memberDiesel != null && isValidGasPriceUpdateTime(memberDieselUpdateTime))

    /** Any of the shown prices (regular, high-octane, diesel) with a valid update time. */
    fun isValid(): Boolean = hasRegularPrice() || hasHighOctanePrice() || hasDieselPrice()

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(regular)
        out.writeValue(highOctance)
        out.writeValue(diesel)
        out.writeValue(kerocine)
        out.writeValue(memberRegular)
        out.writeValue(memberHighOctane)
        out.writeValue(memberDiesel)
        out.writeValue(memberKerocine)
        out.writeString(regularUpdateTime)
        out.writeString(highOctaneUpdateTime)
        out.writeString(dieselUpdateTime)
        out.writeString(kerocineUpdateTime)
        out.writeString(memberRegularUpdateTime)
        out.writeString(memberHighOctaneUpdateTime)
        out.writeString(memberDieselUpdateTime)
        out.writeString(memberKerocineUpdateTime)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FuelPrice> = object : Parcelable.Creator<FuelPrice> {
            override fun createFromParcel(parcel: Parcel) = FuelPrice(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FuelPrice>(size)
        }
    }
}
