/*
 * Holds a partner parking facility that Moshi decodes from JSON, with snake_case keys mapped
 * through @Json. It turns capacity, name and building types into display strings, converts the
 * facility into a Spot, and passes it between Android components through a hand-written
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Each nullable Parcelable field is preceded by a 0/1 int flag.
 */
package com.sysazo.local.navitimedrive.data.partnership

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.SpotDetail
import com.sysazo.local.navitimedrive.data.parking.Parking
import com.sysazo.local.navitimedrive.data.parking.ParkingBuildingType
import com.sysazo.local.navitimedrive.data.parking.ParkingStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ParkingPartnership(
    val code: String? = null,
    val name: String? = null,
    val ruby: String? = null,
    val coord: Coord,
    val parking: Boolean = false,

    @Json(name = "parking_option")
    val parkingOption: Parking? = null,

    @Json(name = "parking_status")
    val parkingStatus: ParkingStatus? = null,

    @Json(name = "partnership_spot_info")
    val partnershipSpotInfo: String? = null,

    /**
     * 施設内の駐車場かどうか
     */
    val isParkingInFacility: Boolean = false
) : Parcelable {

    /**
     * A null or zero capacity gives null, while a capacity of 12 gives "[12台]". Negative values
     * still pass this check.
     */
    fun createCapacityTitle(): String? =
        parkingOption?.capacity?.takeIf { it != 0 }?.let { "[${it}台]" }

    /**
     * A null, empty or whitespace-only name gives null.
     */
    fun createNameTitle(): String? =
        if (name.isNullOrBlank()) null else "【${name}】"

    /**
     * The code becomes the Spot's nodeId, and the parking option and status go into a single
     * SpotDetail.
     */
    fun convertTopSpot(): Spot =
        Spot(
            name = name,
            nodeId = code,
            coord = coord,
            ruby = ruby,
            details = listOf(SpotDetail(parking = parkingOption, parkingStatus = parkingStatus))
        )

    /**
     * Builds the capacity text and the building-type labels, then drops whichever is null and
     * joins the rest with a space. It returns null when neither part exists. Unlike
     * createCapacityTitle, it also drops negative capacities.
     */
    fun parkingInfo(context: Context): String? {
        return mutableListOf(
            parkingOption?.capacity?.takeIf { it > 0 }?.let { context.getString(driving.R.string.parking_building_capacity, it) },
            parkingOption?.buildingType?.asSequence()?.mapNotNull {
                // Unrecognised type values map to null and are skipped. If none are recognised,
                // the joined string is empty and is discarded.
                ParkingBuildingType.findByType(it)
            }?.joinToString(separator = "/") {
                context.getString(it.resId)
            }?.takeIf { it.isNotEmpty() }
        ).filterNotNull().takeIf { it.isNotEmpty() }?.joinToString(separator = " ")
    }

    /**
     * 全角の「＼」を改行に変換した提携情報.
     */
    fun createFormalizedPartnershipSpotInfo(): String? =
        partnershipSpotInfo?.replace("＼", "\n")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeString(ruby)
        coord.writeToParcel(out, flags)
        out.writeInt(if (parking) 1 else 0)
        // The 0/1 flag tells createFromParcel whether a Parking follows in the parcel.
        if (parkingOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parkingOption.writeToParcel(out, flags)
        }
        if (parkingStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parkingStatus.writeToParcel(out, flags)
        }
        out.writeString(partnershipSpotInfo)
        out.writeInt(if (isParkingInFacility) 1 else 0)
    }

    class Creator : Parcelable.Creator<ParkingPartnership> {

        /**
         * Reads the fields back in the same order writeToParcel writes them, treating any nonzero
         * int as true.
         */
        override fun createFromParcel(source: Parcel): ParkingPartnership {
            return ParkingPartnership(
                code = source.readString(),
                name = source.readString(),
                ruby = source.readString(),
                coord = Coord.CREATOR.createFromParcel(source),
                parking = source.readInt() != 0,
                parkingOption = if (source.readInt() == 0) null else Parking.CREATOR.createFromParcel(source),
                parkingStatus = if (source.readInt() == 0) null else parcelableCreator<ParkingStatus>().createFromParcel(source),
                partnershipSpotInfo = source.readString(),
                isParkingInFacility = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ParkingPartnership?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPartnership> = Creator()
    }
}
