/*
 * Builds the travel rally detail page URL. action resolves the base URL through DI and reads the
 * master and rally ids from the action URI. It takes the theme's main colour as a hex RGB string
 * and stores the resulting URL as travel web view arguments in args.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.TravelUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import org.kodein.di.generic.instance

class TravelRallyDetailActionItem(
    private val actionUri: Uri,
) : NativeContentsDeviceActionItem() {

    override fun action(
        currentFragment: Fragment,
        mapStateController: MapStateController,
    ) {
        val appUrls: AppUrls by (currentFragment as DiFragment).instance()
        // If either id is missing, action returns early and args keeps whatever value it already
        // had.
        val masterId = actionUri.getQueryParameter(DeviceTagParameter.TRAVEL_MASTER_ID.parameter) ?: return
        val rallyId = actionUri.getQueryParameter(DeviceTagParameter.TRAVEL_RALLY_ID.parameter) ?: return
        val colorInt = SyviNexUtils.dress(currentFragment.requireContext()).colors.common.mainColor.get()
        // For an opaque colour such as 0xFF1E88E5 this gives "ff1e88e5", and substring(2) below
        // turns it into "1e88e5".
        val colorString = Integer.toHexString(colorInt)
        val url = TravelUrls.RALLY_DETAIL.createUrl(
            params = mapOf(
                "masterId" to masterId,
                "rallyId" to rallyId,
                "color" to colorString.substring(2), // R,G,B部分だけ欲しいのでALPHAを消す
            ),
            travelUrl = appUrls.baseUrl
        )

        args = TravelWebViewFragmentArgs.Builder().setUrl(url).build().toBundle()
    }

    override val destinationId: Int = R.id.fragment_travel_web_view
}
