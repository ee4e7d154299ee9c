/*
 * Holds one traffic regulation record at a map coordinate and builds display text from its
 * optional fields: time period, road name with direction, and from–to section. Missing fields are
 * null, except the id, which defaults to Int.MIN_VALUE, and the direction, which defaults to
 * Int.MAX_VALUE. Each text builder returns null when it has nothing to show. The item crosses
 * Android components as a Parcelable, so writeToParcel and CREATOR must handle the same fields in
 * the same order.
 */
package com.sysazo.local.navitimedrive.data.traffic

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.Date
import app.map.types.RoadRegulationType
import app.resources.MiscResourceIds

class TrafficRegulationItem(
    val regulationType: RoadRegulationType? = null,
    val coord: Coord,
    val roadName: String? = null,
    val fromName: String? = null,
    val toName: String? = null,
    val regulationId: Int = Int.MIN_VALUE,
    val cause: String? = null,
    val regulation: String? = null,
    val length: Int? = null,
    val direction: Int = Int.MAX_VALUE,
    val startTime: Date? = null,
    val endTime: Date? = null,
) : Parcelable {
    /**
     * Joins the formatted start and end times around a tilde. With only a start time, the result
     * is the start text, a space and "~". With neither time, the result is null.
     */
    fun period(): String? {
        val start = startTime?.let { DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(it) + " " }.orEmpty()
        val end = endTime?.let { " " + DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(it) + " " }.orEmpty()
        if (start.isBlank() && end.isBlank()) return null
        return "$start~$end"
    }

    /**
     * Appends the label at index direction in the map_traffic_direction typed array. Index 0,
     * negative values and any index past the array's end, including the default Int.MAX_VALUE,
     * give the road name alone. The typed array is recycled before returning.
     */
    fun roadNameDirection(context: Context): String? {
        val name = roadName ?: return null
        val resources = context.resources
        val directionList = resources.obtainTypedArray(MiscResourceIds.map_traffic_direction)
        val direction = direction.takeIf { it != 0 && it in 0 until directionList.length() }?.let { directionList.getString(it) }
        directionList.recycle()
        return name + direction?.let { " $it" }.orEmpty()
    }

    /**
     * Blank names count as absent. For example, fromName "A" with a blank toName gives "A ~", and
     * two blank names give null.
     */
    fun section(): String? {
        val from = fromName?.takeIf { it.isNotBlank() }?.let { "$it " }.orEmpty()
        val to = toName?.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        if ((from.isBlank()) && (to.isBlank())) return null
        return "$from~$to"
    }

    fun trafficRegulationType() = regulationType?.let { TrafficRegulationType.findByNTType(it) }

    fun hasChainRegulation() = regulationId == ID_NEED_CHAIN || regulationId == ID_FITTED_CHAIN

    /**
     * The nullable regulationType and length are each preceded by a 1/0 presence flag. The enum is
     * written by name so the reader can rebuild it with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (regulationType != null) {
            dest.writeInt(1)
            dest.writeString(regulationType.name)
        } else {
            dest.writeInt(0)
        }
        coord.writeToParcel(dest, flags)
        dest.writeString(roadName)
        dest.writeString(fromName)
        dest.writeString(toName)
        dest.writeInt(regulationId)
        dest.writeString(cause)
        dest.writeString(regulation)
        length?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeInt(direction)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
    }

    override fun describeContents() = 0

    companion object {
        private const val ID_NEED_CHAIN = 602
        private const val ID_FITTED_CHAIN = 603

        @JvmField
        val CREATOR: Parcelable.Creator<TrafficRegulationItem> = object : Parcelable.Creator<TrafficRegulationItem> {
            // Each argument reads the parcel in the exact order writeToParcel wrote it. The
            // presence flags decide whether the following value is read or null is used.
            override fun createFromParcel(source: Parcel) = TrafficRegulationItem(
                if (source.readInt() == 0) null else RoadRegulationType.valueOf(source.readString()!!),
                Coord.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt(),
                source.readSerializable() as Date?,
                source.readSerializable() as Date?,
            )

            override fun newArray(size: Int) = arrayOfNulls<TrafficRegulationItem>(size)
        }
    }
}
