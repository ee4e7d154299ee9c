/*
 * Turns text shared from a map app into a device action. If no search word can be extracted,
 * nothing happens. Otherwise the presenter is marked as having shown the member promotion, and
 * exactly one result reaches onResult: a spot detail at parsed coordinates, or a free-word search.
 */
package app.callbacks2

import app.callbacks2.StartUpViewModel as MemberPresenter

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.ShareFromGMap
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.FreeWordResultDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.SpotDetailDeviceActionItem
import app.util3.toCoord

class SharedTextHandlerCoroutine(
    private val text: String,
    private val presenter: MemberPresenter,
    private val onResult: (NativeContentsDeviceActionItem) -> Unit,
    private val spotName: String
) {
    suspend fun handle() {
        ShareFromGMap.getSearchWordFromExtraText(text)?.let { query ->
            val mapView = presenter.view
            mapView?.isMapReady()
            presenter.isMemberPromoteShown = true
            // Coordinates arrive as "latlon:<lat>,<lon>"; anything else is a free word
            if (query.startsWith("latlon:")) {
                val coords = query.removePrefix("latlon:").split(",").map { it.toDouble() }
                val nTGeoLocation = NTGeoLocation(coords[0], coords[1])
                // The coordinate handed on is read from nTGeoLocation after this conversion call,
                // paired with the spotName given at construction.
                NTLocationUtil.transLocationTokyo(nTGeoLocation)
                onResult(SpotDetailDeviceActionItem(spotName, nTGeoLocation.toCoord()))
            } else {
                onResult(FreeWordResultDeviceActionItem(query))
            }
        }
    }
}
