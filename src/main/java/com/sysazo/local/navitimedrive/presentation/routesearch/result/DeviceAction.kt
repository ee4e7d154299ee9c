/*
 * Carries a route search request built from a device action: the origin and goal pair held in a
 * SimpleRouteSearchParam, plus optional via points, a date, a time basis, an optional
 * jam-avoidance choice, a free-member navigation flag, an optional service value and an optional
 * back URL. The origin and goal properties forward to the wrapped locations object. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order. Each nullable field
 * except backUrl is preceded by an int presence flag of 0 or 1.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.sysazo.local.navitimedrive.data.deviceaction.IntentNtjService
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis

import java.util.Date

/**
 * The primary constructor takes a ready locations pair, which the Creator uses. The secondary
 * constructor builds that pair from origin and goal.
 */
internal data class DeviceAction(
    private val locations: SimpleRouteSearchParam,
    val viaList: List<RouteResultLocation>?,
    val date: Date,
    val timeBasis: RouteTimeBasis,
    val isJamAvoidance: Boolean?,
    val isNavigationEnableFreeMember: Boolean,
    val ntjService: IntentNtjService?,
    val backUrl: String?
) : RouteSearchParam(), RouteResultLocationPairProvider {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation,
        viaList: List<RouteResultLocation>?,
        date: Date,
        timeBasis: RouteTimeBasis,
        isJamAvoidance: Boolean?,
        isNavigationEnableFreeMember: Boolean,
        ntjService: IntentNtjService?,
        backUrl: String?
    ) : this(
        SimpleRouteSearchParam(origin, goal),
        viaList,
        date,
        timeBasis,
        isJamAvoidance,
        isNavigationEnableFreeMember,
        ntjService,
        backUrl
    )

    /**
     * Both accessors go through locations, so setting goal mutates the wrapped
     * SimpleRouteSearchParam. copy() passes the same locations reference, so a goal change on a
     * copy also shows on the original.
     */
    override var goal: RouteResultLocation
        get() = locations.goal
        set(location) {
            locations.goal = location
        }

    override val origin: RouteResultLocation
        get() = locations.origin

    /**
     * Field order here is locations, via list, date, time basis name, jam flag, free-member flag,
     * service name, back URL. Any change here without the same change in the Creator misaligns
     * every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        locations.writeToParcel(out, flags)
        // Presence flag, then size and each location
        if (viaList == null) {
            // A null list writes only 0. An empty list writes 1 then size 0, so null and empty
            // stay distinct after reading.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(viaList.size)
            for (location in viaList) {
                location.writeToParcel(out, flags)
            }
        }
        out.writeSerializable(date)
        // The enum is stored by name. Reading uses valueOf, which throws on a name that
        // RouteTimeBasis does not have.
        out.writeString(timeBasis.name)
        // Tri-state encoding: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (isJamAvoidance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isJamAvoidance!!) 1 else 0)
        }
        out.writeInt(if (isNavigationEnableFreeMember) 1 else 0)
        if (ntjService == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(ntjService!!.name)
        }
        // writeString accepts null, so backUrl needs no presence flag. readString gives the null
        // back.
        out.writeString(backUrl)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DeviceAction> {
        override fun createFromParcel(parcel: Parcel): DeviceAction {
            // Locations are read first because writeToParcel writes them first.
            val locations = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
            val viaList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<RouteResultLocation>(size)
                var i = 0
                // Reads exactly size entries. A size of 0 gives an empty list, not null.
                while (i != size) {
                    list.add(parcelableCreator<RouteResultLocation>().createFromParcel(parcel))
                    i++
                }
                list
            }
            // The cast throws if this slot holds something other than a Date, as happens when the
            // read and write orders drift apart.
            val date = parcel.readSerializable() as Date
            val timeBasis = RouteTimeBasis.valueOf(parcel.readString()!!)
            // The value int is read only when the flag is nonzero, which matches the write side
            // omitting it for null.
            val isJamAvoidance = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            val isNavigationEnableFreeMember = parcel.readInt() != 0
            // The name string is read only when the flag is set. The !! throws if that string slot
            // holds null.
            val ntjService = if (parcel.readInt() != 0) IntentNtjService.valueOf(parcel.readString()!!) else null
            val backUrl = parcel.readString()
            return DeviceAction(
                locations,
                viaList,
                date,
                timeBasis,
                isJamAvoidance,
                isNavigationEnableFreeMember,
                ntjService,
                backUrl
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DeviceAction?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceAction> = Creator()
    }

}
