package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.util3.findNavController
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem

/**
 * スポット詳細表示アクション
 * @property actionUri アクションに付属するURI
 *
 * @property spotId スポットID
 * @property provId プロバイダID
 * @property nodeId ノードID
 * @property addressCode 住所コード
 * @property lat 緯度
 * @property lon 経度
 */
class PointIntentDeviceActionItem(private val actionUri: Uri) : DeviceActionItem() {

    override fun invoke(
        currentFragment: Fragment,
        mapStateController: MapStateController
    ) {
        val spotId = getQueryParameter(DeviceTagParameter.SPOT_ID)
        val provId = getQueryParameter(DeviceTagParameter.PROV_ID)
        val nodeId = getQueryParameter(DeviceTagParameter.NODE_ID)
        val addressCode = getQueryParameter(DeviceTagParameter.ADDRESS_CODE)
        // toIntOrNull turns a missing or non-numeric value into null instead of throwing.
        val lat = getQueryParameter(DeviceTagParameter.LAT)?.toIntOrNull()
        val lon = getQueryParameter(DeviceTagParameter.LON)?.toIntOrNull()

        // code is "provId-spotId" only when both are present: prov "p1" and spot "42" give
        // "p1-42". A missing lat becomes Int.MAX_VALUE, and a missing
        // lon becomes Int.MIN_VALUE.
        val spot = Spot(
            addressCode = addressCode,
            code = if (provId != null && spotId != null) {
                "$provId-$spotId"
            } else null,
            nodeId = nodeId,
            coord = Coord(
                lat = lat ?: Int.MAX_VALUE,
                lon = lon ?: Int.MIN_VALUE
            )
        )
        SpotDetailFragmentArgs.Builder(spot).build().toBundle().let {
            val destinationId = R.id.fragment_spot_detail
            currentFragment.findNavController().navigate(destinationId, it, null)
        }
    }

    /**
     * Returns null when the parameter is absent from the URI.
     */
    private fun getQueryParameter(parameter: DeviceTagParameter): String? {
        return actionUri.getQueryParameter(parameter.parameter)
    }
}
