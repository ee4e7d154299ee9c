/*
 * Turns a device-tag URI into a route search. The constructor reads every query parameter into
 * fields once, and invoke later uses them to build a DeviceAction and navigate to the route search
 * result screen. Coordinates are integers, with -1 meaning absent or unparseable, and a via point
 * is kept only when both its coordinates are usable. invoke first checks membership through the
 * fragment's DI container, then fills a missing origin from the last stored location, and shows an
 * error snackbar when the destination or origin cannot be resolved.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem

import android.net.Uri
import androidx.fragment.app.Fragment

import app.pref.LastLocationStore
import app.map2.MapStateController
import app.util3.findNavController
import app.navigation.NavigationHelper
import app.util3.snack

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagDriveViaParameter
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.deviceaction.IntentNtjService
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.DeviceAction
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.MemberPageDeviceActionItem
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

import org.kodein.di.generic.instance

import java.net.URLDecoder
import java.util.Date

/**
 * DeviceTagの経路検索を実行するIntentアクション.
 */
class RouteResultIntentDeviceActionItem(private val actionUri: Uri) :
    DeviceActionItem() {

    /**
     * A missing or non-integer value becomes -1, which invoke treats as "not given"; a destination
     * with either coordinate at -1 ends in the error snackbar.
     */
    private val dLat = getQueryParameter(DeviceTagParameter.D_LAT)?.toIntOrNull() ?: -1
    private val dLon = getQueryParameter(DeviceTagParameter.D_LON)?.toIntOrNull() ?: -1
    private val dName = getQueryParameter(DeviceTagParameter.D_NAME) ?: RouteSpotName.Unknown.name
    /**
     * The origin fields are var because invoke overwrites them with the last known location when
     * the URI gives no origin, and the overwritten values stay in this instance.
     */
    private var oLat: Int = getQueryParameter(DeviceTagParameter.O_LAT)?.toIntOrNull() ?: -1
    private var oLon: Int = getQueryParameter(DeviceTagParameter.O_LON)?.toIntOrNull() ?: -1
    private var oName: String =
        getQueryParameter(DeviceTagParameter.O_NAME) ?: RouteSpotName.Unknown.name
    /**
     * Via points are collected in the declaration order of DeviceTagDriveViaParameter, not in URI
     * order, and an entry missing either coordinate is dropped; for example, a via with a lat but
     * no lon adds nothing.
     */
    private val vList = mutableListOf<Triple<String, Int, Int>>().apply {
        DeviceTagDriveViaParameter.values().forEach { param ->
            getQueryParameter(param)?.let {
                add(it)
            }
        }
    }
    /**
     * Without the date-time parameter, the route is searched for the time at which this object was
     * constructed.
     */
    private val date =
        getQueryParameter(DeviceTagParameter.DRIVE_DATETIME)?.let {
            DateFormat.DATETIME_UNIT_MINUTE.toDate(it)
        }
            ?: Date()
    /**
     * Only the exact goal value selects the arrival-time basis; absence or any other value gives
     * the departure basis.
     */
    private val timeBasis =
        when (getQueryParameter(DeviceTagParameter.BASIS)) {
            DeviceTagParameter.DRIVE_BASIS_GOAL.parameter -> RouteTimeBasis.GOAL
            else -> RouteTimeBasis.START
        }
    /**
     * There are three states: ON gives true, OFF gives false, and an absent or unrecognised value
     * gives null, which is passed on unchanged as isJamAvoidance.
     */
    private val jamAvoidance =
        when (getQueryParameter(DeviceTagParameter.JAM_AVOIDANCE)) {
            DeviceTagParameter.JAM_AVOIDANCE_ON.parameter -> true
            DeviceTagParameter.JAM_AVOIDANCE_OFF.parameter -> false
            else -> null
        }
    private val ptType = getQueryParameter(DeviceTagParameter.PT_CD)
    /**
     * Any non-blank PT_CD value, whatever it is, marks the route as navigable for free members.
     */
    private val isNavigationEnableFreeMember = !ptType.isNullOrBlank()
    /**
     * True only when PT_CD equals "hanshinexp"; in that case ntjService is fixed to SP_HANKO and
     * the NTJ_SERVICE parameter is ignored.
     */
    val isFromHankoSite =
        ptType != null && ptType == "hanshinexp" && !ptType.isNullOrBlank()
    val gpsSequence = getQueryParameter(DeviceTagParameter.GPS_SEQ)
    /**
     * Uri.getQueryParameter has already decoded this value once, and getBackUrl decodes it a
     * second time.
     */
    private val backPageUrl = getBackUrl(getQueryParameter(DeviceTagParameter.BACK_URL))
    private val ntjService = if (isFromHankoSite) {
        IntentNtjService.SP_HANKO
    } else {
        getQueryParameter(DeviceTagParameter.NTJ_SERVICE)?.let { IntentNtjService.findById(it) }
    }

    private var mapStateController: MapStateController? = null

    private fun getQueryParameter(parameter: DeviceTagParameter): String? =
        actionUri.getQueryParameter(
            parameter.parameter
        )

    /**
     * Returns a (name, lat, lon) triple only when both coordinates parse to something other than
     * -1; a missing name falls back to the Unknown spot name.
     */
    private fun getQueryParameter(parameter: DeviceTagDriveViaParameter): Triple<String, Int, Int>? {
        val lat = actionUri.getQueryParameter(parameter.paramLat)?.toIntOrNull() ?: -1
        val lon = actionUri.getQueryParameter(parameter.paramLon)?.toIntOrNull() ?: -1
        val name = actionUri.getQueryParameter(parameter.paramName) ?: RouteSpotName.Unknown.name
        return if (lat != -1 && lon != -1) Triple(name, lat, lon) else null
    }

    /**
     * The fragment must be a DiFragment; otherwise the cast below throws before anything else
     * runs.
     */
    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        this.mapStateController = mapStateController
        val isMember = isMember(currentFragment as DiFragment)
        // Only an explicit ON (true) sends a non-member to the member page; with null or false,
        // non-members go on to the search as well.
        if (jamAvoidance == true && !isMember) {
            // 会員でない場合で渋滞回避がONの場合は、会員ページにとばす
            val webPageDeviceActionItem =
                MemberPageDeviceActionItem(actionUri)
            webPageDeviceActionItem.invoke(currentFragment, mapStateController)
            return
        }
        if (dLat != -1 && dLon != -1) {
            var type = SpotSearchType.NORMAL
            // A single missing origin coordinate is enough: if o_lat is given but o_lon is
            // missing, both are replaced by the stored location and the spot is typed CURRENT.
            if (oLat == -1 || oLon == -1) { // 出発地指定がない場合は現在地
                val lastLocationStore = LastLocationStore(currentFragment.requireContext())
                oLat = lastLocationStore.lastLatitudeIndex
                oLon = lastLocationStore.lastLongitudeIndex
                oName = RouteSpotName.Current.name
                type = SpotSearchType.CURRENT
            }
            // This is checked again because the stored location can itself hold -1, in which case
            // control falls through to the error snackbar.
            if (oLat != -1 && oLon != -1) {
                val oSpot = RouteResultLocation(
                    name = oName,
                    latMillSec = oLat,
                    lonMillSec = oLon,
                    null,
                    null,
                    type = type
                )
                val dSpot =
                    RouteResultLocation(
                        name = dName,
                        latMillSec = dLat,
                        lonMillSec = dLon
                    )
                val viaSpotList =
                    vList.map { RouteResultLocation(name = it.first, latMillSec = it.second, lonMillSec = it.third) }

                val arg =
                    DeviceAction(
                        origin = oSpot,
                        goal = dSpot,
                        viaList = viaSpotList,
                        date = date,
                        timeBasis = timeBasis,
                        isJamAvoidance = jamAvoidance,
                        isNavigationEnableFreeMember = isNavigationEnableFreeMember,
                        ntjService = ntjService,
                        backUrl = backPageUrl
                    )
                // The DeviceAction is wrapped in the generated fragment arguments and passed as a
                // bundle to the route search result destination; the return below keeps control
                // from reaching the error snackbar.
                val args = RouteResultFragmentArgs.Builder(
                    arg
                ).build().toBundle()
                val navController = currentFragment.findNavController()
                NavigationHelper.navigate(
                    navController,
                    R.id.fragment_route_search_result,
                    args,
                    null
                )
                return
            }
        }
        showErrorSnack(currentFragment)
    }

    /**
     * Null passes through as null. URLDecoder also turns '+' into a space and throws
     * IllegalArgumentException on a malformed percent escape, which would fail construction, since
     * this runs from a property initializer.
     */
    private fun getBackUrl(backUrlEncoded: String?): String? {
        return backUrlEncoded?.let {
            URLDecoder.decode(it, "UTF-8")
        }
    }

    // 会員情報の取得
    private fun isMember(currentFragment: DiFragment): Boolean {
        // The by-delegate resolves MemberUseCase from the fragment's Kodein container on first
        // access, which happens on the next line.
        val memberUseCase: MemberUseCase by currentFragment.instance()
        return memberUseCase.isMember()
    }

    // エラーメッセージの表示
    private fun showErrorSnack(currentFragment: Fragment) {
        currentFragment.view.snack(R.string.route_search_error)
    }
}
