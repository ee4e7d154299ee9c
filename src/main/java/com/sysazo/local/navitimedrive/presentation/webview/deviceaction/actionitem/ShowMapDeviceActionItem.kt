/*
 * Returns to the map destination already on the back stack. Then, if the action URI holds integer
 * latitude and longitude, it moves the map there and by default adds a spot marker at that point.
 * Only a pin value equal to PIN_OFF suppresses the marker.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import app.map2.MapStateController

/**
 * マップを表示するデバイスアクションアイテム
 */
internal class ShowMapDeviceActionItem(actionUri: Uri) : DeviceActionItem() {

    /** 緯度 */
    private val lat = actionUri.getQueryParameter(DeviceTagParameter.LAT.parameter)
        ?.toIntOrNull()
    /** 経度 */
    private val lon = actionUri.getQueryParameter(DeviceTagParameter.LON.parameter)
        ?.toIntOrNull()
    /** ピンを表示するか否か */
    private val isShowPin = actionUri.getQueryParameter(DeviceTagParameter.PIN.parameter) != DeviceTagParameter.PIN_OFF.parameter

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        // With inclusive false, fragment_show_map itself stays and only what sits above it is
        // popped; this happens even when the coordinates are missing.
        currentFragment.findNavController().popBackStack(R.id.fragment_show_map, false)

        // Non-integer values such as decimal degrees, for example 35.6, parse to null and stop
        // here.
        if (lat == null || lon == null) return

        mapStateController.move(
            NTGeoLocation(
                lat, lon
            )
        )

        if (isShowPin) {
            mapStateController.addSpotMarker(
                Spot(
                    coord = Coord(lat =  lat, lon =  lon )
                )
            )
        }
    }
}
