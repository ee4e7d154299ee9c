/*
 * Holds a route search request made from the top screen and writes it to an Android Parcel. The
 * origin and goal sit in a SimpleRouteSearchParam, next to an optional via list, a date and a time
 * basis. The nested Creator rebuilds an instance by reading the fields in the order writeToParcel
 * writes them. CREATOR exposes it as the static field that Android looks up.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.sysazo.local.navitimedrive.data.ErrorToEmptyFunction
import com.sysazo.local.navitimedrive.data.ParcelListWriter
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis

import java.util.ArrayList
import java.util.Date

data class RouteSearchTop(
    private val locations: SimpleRouteSearchParam,
    val viaList: List<RouteResultLocation>?,
    val date: Date,
    val timeBasis: RouteTimeBasis
) : RouteSearchParam(), RouteResultLocationPairProvider, Parcelable {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation,
        list: List<RouteResultLocation>?,
        date: Date,
        timeBasis: RouteTimeBasis
    ) : this(
        SimpleRouteSearchParam(origin, goal),
        list,
        date,
        timeBasis
    )

    override val origin: RouteResultLocation
        get() = locations.origin

    /**
     * Setting goal mutates the wrapped SimpleRouteSearchParam, so a copy() made by the data class
     * shares it and sees the change.
     */
    override var goal: RouteResultLocation
        get() = locations.goal
        set(location) {
            locations.goal = location
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        locations.writeToParcel(out, flags)
        // A leading 0 marks a null via list; createFromParcel reads this int first and treats any
        // non-zero value as a present list.
        if (viaList == null) {
            out.writeInt(0)
        } else {
            for (location in ParcelListWriter.writeList(out, 1, viaList)) {
                (location as RouteResultLocation).writeToParcel(out, flags)
            }
        }
        out.writeSerializable(date)
        // The time basis is stored by enum name and restored with valueOf, so the writing and
        // reading sides must use the same constant names.
        out.writeString(timeBasis.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RouteSearchTop> {

        override fun createFromParcel(parcel: Parcel): RouteSearchTop {
            val param = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                // After the non-zero marker, the next int is the element count, which also sizes
                // the list.
                val readInt = parcel.readInt()
                val list = ArrayList<RouteResultLocation>(readInt)
                var i = 0
                // Loops until the index returned by addFromParcel reaches the count.
                while (i != readInt) {
                    i = ErrorToEmptyFunction.addFromParcel(
                        parcelableCreator<RouteResultLocation>(), parcel, list, i, 1
                    )
                }
                list
            }
            return RouteSearchTop(
                param,
                list,
                parcel.readSerializable() as Date,
                RouteTimeBasis.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RouteSearchTop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RouteSearchTop> = Creator()
    }
}
