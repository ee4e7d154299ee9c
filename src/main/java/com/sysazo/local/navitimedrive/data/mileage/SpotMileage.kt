/*
 * SpotMileage holds one spot's identifiers, provider, coordinates, point limit, date range and two
 * lists of time-window point rules, read from JSON through Moshi. The two display methods turn
 * those rule lists into multi-line text through string resources, one for weekday rules and one
 * for specific days. The class also moves across Android parcels. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and CREATOR exposes that
 * Creator to the framework.
 */
package com.sysazo.local.navitimedrive.data.mileage

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Provider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.resources.StringResources
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SpotMileage(
    @Json(name = "beacon_id") val beaconId: String? = null,
    @Json(name = "point_group_id") val pointGroupId: String? = null,
    val code: String? = null,
    val provider: Provider? = null,
    val name: String? = null,
    val coord: Coord? = null,
    @Json(name = "max_point") val maxPoint: Int? = null,
    @Json(name = "from_date") val fromDate: String? = null,
    @Json(name = "to_date") val toData: String? = null,
    val mileages: List<Mileage>? = null,
    @Json(name = "specific_mileage") val specificMileage: List<SpecificMileage>? = null
) : Parcelable {

    /**
     * Each Mileage becomes a block made of a day label and its rule lines, and blocks are joined
     * by a blank line; for example two entries give "labelA\nr1\nr2\n\nlabelB\nr3". The label
     * appears only when dayId matches a MileageWeek code, and a null mileages list returns null.
     */
    fun displayMileage(context: Context): String? = mileages?.joinToString("\n\n") { mileage ->
        val day = mileage.dayId?.let { dayId ->
            MileageWeek.findByCode(dayId)?.let { mileageWeek ->
                context.getString(StringResources.mileage_point_label, context.getString(mileageWeek.weekNameRes))
            }
        }
        // Each rule is formatted with its start time, end time and point value as the resource's
        // arguments.
        val rules = mileage.rules?.map { rule ->
            context.getString(StringResources.mileage_point_value, rule.startTime, rule.endTime, rule.point)
        }
        listOf(day, rules?.joinToString("\n")).joinToString("\n")
    }

    /**
     * Same layout as displayMileage, except that specificDay is put into the label as-is, without
     * any week lookup.
     */
    fun displaySpecifyMileage(context: Context): String? = specificMileage?.joinToString("\n\n") { mileage ->
        val day = mileage.specificDay?.let { specificDay ->
            context.getString(StringResources.mileage_point_label, specificDay)
        }
        val rules = mileage.rules?.map { rule ->
            context.getString(StringResources.mileage_point_value, rule.startTime, rule.endTime, rule.point)
        }
        listOf(day, rules?.joinToString("\n")).joinToString("\n")
    }

    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(beaconId)
        out.writeString(pointGroupId)
        out.writeString(code)
        // A nested Parcelable writes its own fields right after its flag, so its layout must match
        // what Provider's creator reads back.
        if (provider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            provider.writeToParcel(out, flags)
        }
        out.writeString(name)
        if (coord == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coord.writeToParcel(out, flags)
        }
        if (maxPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxPoint)
        }
        out.writeString(fromDate)
        out.writeString(toData)
        // A list is written as flag, size, then each element in order, so two entries produce 1,
        // 2, element, element.
        if (mileages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mileages.size)
            for (mileage in mileages) {
                mileage.writeToParcel(out, flags)
            }
        }
        if (specificMileage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(specificMileage.size)
            for (mileage in specificMileage) {
                mileage.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Reads the fields back strictly in writeToParcel's order. Any field added, removed or
     * reordered in one method must be mirrored here, or every later read is misaligned.
     */
    class Creator : Parcelable.Creator<SpotMileage> {
        override fun createFromParcel(ps: Parcel): SpotMileage = SpotMileage(
            beaconId = ps.readString(),
            pointGroupId = ps.readString(),
            code = ps.readString(),
            provider = if (ps.readInt() == 0) null else parcelableCreator<Provider>().createFromParcel(ps),
            name = ps.readString(),
            coord = if (ps.readInt() == 0) null else Coord.CREATOR.createFromParcel(ps),
            maxPoint = if (ps.readInt() == 0) null else ps.readInt(),
            fromDate = ps.readString(),
            toData = ps.readString(),
            mileages = if (ps.readInt() == 0) null else {
                // The size is read before any element so the list can be preallocated and filled
                // exactly that many times.
                val size = ps.readInt()
                ArrayList<Mileage>(size).apply {
                    repeat(size) { add(parcelableCreator<Mileage>().createFromParcel(ps)) }
                }
            },
            specificMileage = if (ps.readInt() == 0) null else {
                val size = ps.readInt()
                ArrayList<SpecificMileage>(size).apply {
                    repeat(size) { add(SpecificMileage.CREATOR.createFromParcel(ps)) }
                }
            }
        )

        override fun newArray(size: Int): Array<SpotMileage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotMileage> = Creator()
    }
}
