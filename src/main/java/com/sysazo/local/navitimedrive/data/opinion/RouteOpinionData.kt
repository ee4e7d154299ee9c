/*
 * Captures a route search's origin, destination, via spot names, priority, depth, jam avoidance
 * and section as a Parcelable value. The secondary constructor builds it from a
 * RouteSearchSession, turning home and office spot codes into plain names. writeToParcel and
 * CREATOR must stay in the same field order.
 */
package com.sysazo.local.navitimedrive.data.opinion

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.route.RouteSpotName

@Keep
data class RouteOpinionData(
    val originSpotName: String?,
    val destinationSpotName: String?,
    val viaSpotNameList: List<String>?,
    val routePriority: Int?,
    val routeDepth: Int,
    val jamAvoidance: Int,
    val section: NTRouteSection?
) : Parcelable {

    /**
     * Requires selectedIdentifier to be a CarSearchIdentifier; a null or different identifier
     * makes the casts throw.
     */
    constructor(route: RouteSearchSession) : this(
        createSpotName(route.section.originSpot.code),
        createSpotName(route.section.destinationSpot.code),
        // 経由地生成
        route.section.viaSpotList.mapNotNullTo(ArrayList<String>()) { viaSpot ->
            createSpotName(viaSpot.code)
        },
        route.selectedIdentifier?.priority,
        (route.selectedIdentifier as NTCarRouteSummary.CarSearchIdentifier).depth,
        (route.selectedIdentifier as NTCarRouteSummary.CarSearchIdentifier).jamAvoidance,
        route.section
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RouteOpinionData> = object : Parcelable.Creator<RouteOpinionData> {
            // The int before the priority is a presence flag: 0 means null, otherwise the next int
            // is the value.
            override fun createFromParcel(parcel: Parcel) = RouteOpinionData(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as NTRouteSection?
            )

            override fun newArray(size: Int): Array<RouteOpinionData?> = arrayOfNulls(size)
        }

        // A code equal to MyHome's or MyOffice's encryptedName becomes that entry's name; other
        // codes pass through unchanged.
        private fun createSpotName(code: String?): String? {
            return when (code) {
                RouteSpotName.MyHome.encryptedName -> RouteSpotName.MyHome.name
                RouteSpotName.MyOffice.encryptedName -> RouteSpotName.MyOffice.name
                else -> code
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(originSpotName)
        writeString(destinationSpotName)
        writeStringList(viaSpotNameList)
        // For example, priority 3 writes 1 then 3, while null writes only 0.
        if (routePriority == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(routePriority)
        }
        writeInt(routeDepth)
        writeInt(jamAvoidance)
        writeSerializable(section)
    }
}
