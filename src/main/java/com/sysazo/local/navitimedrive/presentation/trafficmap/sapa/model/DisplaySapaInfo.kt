/*
 * Carries one service or parking area's display data as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order. The page type and each
 * facility travel as enum constant names and are restored with valueOf, which throws on a name
 * with no matching constant.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.sapa.ParkingStatus
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapSapaFacility
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaDetailPageType

data class DisplaySapaInfo(
    val mapCode: String,
    val name: String,
    val type: SapaDetailPageType,
    val parkingStatus: ParkingStatus?,
    val largeCarParkingStatus: ParkingStatus?,
    val facilities: List<TrafficMapSapaFacility>?,
    val spotData: Spot?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mapCode)
        out.writeString(name)
        out.writeString(type.name)
        out.writeParcelable(parkingStatus, flags)
        out.writeParcelable(largeCarParkingStatus, flags)
        val tmpFacilities = facilities
        if (tmpFacilities == null) {
            // A 0 flag marks a null list, kept apart from an empty one, which writes 1 and then a
            // size of 0.
            out.writeInt(0)
        } else {
            // presence flag, then size, then each facility by name
            out.writeInt(1)
            out.writeInt(tmpFacilities.size)
            for (facility in tmpFacilities) {
                out.writeString(facility.name)
            }
        }
        // Written last so the field order matches the read side; any reordering here must be
        // mirrored in createFromParcel.
        out.writeParcelable(spotData, flags)
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<DisplaySapaInfo> {
            override fun createFromParcel(parcel: Parcel): DisplaySapaInfo {
                // The non-null assertions rely on writeToParcel having written these strings; a
                // null read here throws.
                val mapCode = parcel.readString()!!
                val name = parcel.readString()!!
                val type = SapaDetailPageType.valueOf(parcel.readString()!!)
                val parkingStatus = parcel.readParcelable<ParkingStatus>(DisplaySapaInfo::class.java.classLoader)
                val largeCarParkingStatus = parcel.readParcelable<ParkingStatus>(DisplaySapaInfo::class.java.classLoader)
                // Reads the presence flag: 0 gives null, and otherwise a size and that many names
                // follow, so 1, 2 and two names give a two-item list.
                val tmpFacilities = if (parcel.readInt() == 0) {
                    null
                } else {
                    with(parcel) {
                        val length = readInt()
                        ArrayList<TrafficMapSapaFacility>(length).also {
                            for (i in 0 until length) {
                                readString()!!.let { value ->
                                    it.add(TrafficMapSapaFacility.valueOf(value))
                                }
                            }
                        }
                    }
                }
                val spot = parcel.readParcelable<Spot>(DisplaySapaInfo::class.java.classLoader)
                return DisplaySapaInfo(mapCode, name, type, parkingStatus, largeCarParkingStatus, tmpFacilities, spot)
            }

            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int) = arrayOfNulls<DisplaySapaInfo>(size)
        }
    }

}
