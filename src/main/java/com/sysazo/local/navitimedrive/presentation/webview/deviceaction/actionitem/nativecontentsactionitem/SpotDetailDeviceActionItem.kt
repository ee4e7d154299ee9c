/*
 * Turns a device URI into a Spot for the spot detail screen. All the parsing and the bundle
 * building happen in the primary constructor. The secondary constructor encodes its name and
 * coordinate into the same URI form, so both entry points share one parsing path.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import android.net.Uri
import android.os.Bundle
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem

class SpotDetailDeviceActionItem : NativeContentsDeviceActionItem {

    private val code: String?
    private val provId: String?
    private val spotId: String?
    private val lat: String?
    private val lon: String?
    private val spotName: String

    override val destinationId = R.id.fragment_spot_detail

    override var args: Bundle? = null

    constructor(actionUri: Uri) {
        code = actionUri.getQueryParameter(DeviceTagParameter.CODE.parameter)
        provId = actionUri.getQueryParameter(DeviceTagParameter.PROV_ID.parameter)
        spotId = actionUri.getQueryParameter(DeviceTagParameter.SPOT_ID.parameter)
        lat = actionUri.getQueryParameter(DeviceTagParameter.LAT.parameter)
        lon = actionUri.getQueryParameter(DeviceTagParameter.LON.parameter)
        // A missing or blank name falls back to the name of RouteSpotName.Unknown, so spotName is
        // never null.
        spotName = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_D_NM.parameter)?.run {
            ifBlank { null }
        } ?: RouteSpotName.Unknown.name

        // An explicit code wins over the "prov-spot" pair. A missing lat or lon becomes
        // Int.MAX_VALUE, while a non-integer value makes toInt throw NumberFormatException.
        args = SpotDetailFragmentArgs.Builder(
            Spot(
                code = code ?: "$provId-$spotId",
                coord = Coord(
                    lat?.toInt() ?: Int.MAX_VALUE,
                    lon?.toInt() ?: Int.MAX_VALUE
                ),
                name = spotName ?: ""
            )
        ).build().toBundle()
    }

    /**
     * A null spotName is sent as an empty dname, which the primary constructor then replaces with
     * the Unknown name.
     */
    constructor(spotName: String?, coord: Coord) : this(
        Uri.parse("device://nativecontents?page=spotDetail&dname=${Uri.encode(spotName ?: "")}&lat=${coord.lat}&lon=${coord.lon}")
    )
}
