/*
 * Models parking-lot details that Moshi decodes from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes primitives and strings directly. Nullable
 * nested objects and the prices list get presence flags, and the string lists use Parcel's
 * built-in list encoding. Creator mirrors that sequence read for read, so any change to field
 * order must be made on both sides. hashCode is written by hand with the usual multiply-by-31
 * fold, where null fields contribute 0.
 */
package com.sysazo.local.navitimedrive.data.parking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Parking(
    @Json(name = "max_width") val maxWidth: String? = null,
    @Json(name = "max_weight") val maxWeight: String? = null,
    val chargeable: Boolean = false,
    @Json(name = "lot_count") val lotCount: String? = null,
    @Json(name = "car_regulation") val carRegulation: ParkingCarRegulation? = null,
    @Json(name = "max_height") val maxHeight: String? = null,
    val receipt: Boolean = false,
    val prices: List<ParkingPrice?>? = null,
    @Json(name = "payment_method") val paymentMethod: List<String?>? = null,
    @Json(name = "max_length") val maxLength: String? = null,
    val capacity: Int = 0,
    @Json(name = "building_type") val buildingType: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(maxWidth)
            writeString(maxWeight)
            // Booleans travel as the ints 1 and 0, which Creator turns back with a nonzero test.
            writeInt(if (chargeable) 1 else 0)
            writeString(lotCount)
            // Nullable values are preceded by a presence flag.
            if (carRegulation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                carRegulation.writeToParcel(this, flags)
            }
            writeString(maxHeight)
            writeInt(if (receipt) 1 else 0)
            // prices is written as an outer presence flag, then the element count, then a
            // per-element flag followed by the element when it is non-null. For example, [null, p]
            // writes 1, 2, 0, 1 and then the fields of p.
            if (prices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(prices.size)
                for (price in prices) {
                    if (price == null) {
                        writeInt(0)
                        continue
                    }
                    writeInt(1)
                    price.writeToParcel(this, flags)
                }
            }
            // writeStringList writes a length of -1 for a null list, so null survives the round
            // trip without an extra flag.
            writeStringList(paymentMethod)
            writeString(maxLength)
            writeInt(capacity)
            writeStringList(buildingType)
        }
    }

    override fun toString(): String = "Parking(maxWidth=$maxWidth, maxWeight=$maxWeight, chargeable=$chargeable, lotCount=$lotCount, carRegulation=$carRegulation, maxHeight=$maxHeight, receipt=$receipt, prices=$prices, paymentMethod=$paymentMethod, maxLength=$maxLength, capacity=$capacity, buildingType=$buildingType)"

    /**
     * Null fields hash to 0 through Kotlin's nullable hashCode, and a false boolean adds 0, so a
     * Parking with every default value hashes to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxWeight.hashCode()
        result = 31 * result + (if (chargeable) 1 else 0)
        result = 31 * result + lotCount.hashCode()
        result = 31 * result + carRegulation.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + (if (receipt) 1 else 0)
        result = 31 * result + prices.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + maxLength.hashCode()
        result = 31 * result + capacity
        result = 31 * result + buildingType.hashCode()
        return result
    }

    class Creator : Parcelable.Creator<Parking> {
        /**
         * Named arguments are evaluated in source order, and that order is what keeps each read
         * aligned with the matching write.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Parking(
                maxWidth = readString(),
                maxWeight = readString(),
                chargeable = readInt() != 0,
                lotCount = readString(),
                carRegulation = if (readInt() == 0) null else ParkingCarRegulation.CREATOR.createFromParcel(this),
                maxHeight = readString(),
                receipt = readInt() != 0,
                prices = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<ParkingPrice?>(size)
                    var i = 0
                    // The loop reads exactly size entries, each a flag and then, only when the
                    // flag is nonzero, a ParkingPrice; a size of 0 yields an empty list rather
                    // than null.
                    while (i != size) {
                        list.add(if (readInt() == 0) null else ParkingPrice.CREATOR.createFromParcel(this))
                        i++
                    }
                    list
                },
                paymentMethod = createStringArrayList(),
                maxLength = readString(),
                capacity = readInt(),
                buildingType = createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<Parking?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Parking> = Creator()
    }
}
