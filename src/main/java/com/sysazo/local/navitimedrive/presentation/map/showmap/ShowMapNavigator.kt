/*
 * Declares the display and navigation actions that map presentation code can request from whatever
 * implements this interface, such as dialogs, detail screens, web views and snackbars. Each member
 * takes only the data the view needs, as items, ids, coordinates or URLs. Every member returns
 * Unit, so a user's choice comes back only through the lambda parameters that some members take.
 * Callers therefore continue that work inside those lambdas rather than after the call returns.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummaryPoint
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam

import location.provider.NaviPosition

interface ShowMapNavigator {

    fun changeMainMenuVisible(visible: Boolean)
    fun hideRetryGetDataProgressDialog()
    fun showCouponDetailWebView(url: String)
    fun showWebView(url: String)
    fun endWalkMode(endFactor: Boolean)
    fun toSysazoApp(startPosition: NaviPosition, point: TotalRouteSummaryPoint)
    fun showTrafficCongestion(item: TrafficCongestionItem)
    fun showTrafficRegulation(item: TrafficRegulationItem)
    fun showPoliceTrap(item: PoliceTrapIconItem)
    fun showDefinedRegulation(item: DefinedRegulationItem)
    fun showOrbis(item: OrbisIconItem)
    fun showNavigationSummarySettingDialog()
    fun showLiveCameraDetailDialog(id: String)
    /**
     * folderId is nullable, so a selection can be reported without a folder id, and a request to
     * create a new folder is reported separately through onClickCreateNewFolder.
     */
    fun showSelectMyFolderDialog(
        myFolderList: List<MyFolder>,
        onSelectedFolder: (folderId: String?) -> Unit,
        onClickCreateNewFolder: () -> Unit,
    )

    fun showSpotDetail(spot: Spot)
    fun onShowedCoveredMap(hasShowedCoveredMap: Boolean)
    fun showCategory()
    fun showCategoryTop(coord: Coord)
    fun showOnlyMessageDialog(messageId: Int, onDismiss: () -> Unit)
    fun showMapMenu()
    fun showRouteResult(routeSearchParam: RouteSearchParam, fromType: RouteResultFromType)
    fun showMyLocationIcon()
    fun showMyLocationMenuDialog(addressItem: AddressItem)
    fun showOthers(coord: Coord)
    /**
     * The two lambdas take no arguments, so which one is called is the only signal of whether the
     * user picked the start or the finish.
     */
    fun showSelectRouteSpotType(onSelectStart: () -> Unit, onSelectFinish: () -> Unit)
    fun showGroupDriveTop()
    fun showGroupDriveDetail(id: String)
    /**
     * Callers that omit the argument pass false, and overrides inherit this default because Kotlin
     * does not let them declare their own.
     */
    fun showFreeWordTop(isFreeWordMode: Boolean = false)
    /**
     * In the four snack overloads the message is either an Int id or a String. The String form
     * always needs a duration and onDismiss, while the Int form may omit onDismiss, or both.
     */
    fun snack(messageId: Int)
    fun snack(messageId: Int, duration: Int)
    fun snack(messageId: Int, duration: Int, onDismiss: () -> Unit)
    fun snack(message: String, duration: Int, onDismiss: () -> Unit)
    fun snackNoCurrentLocation()
    /**
     * Latitude and longitude arrive as Strings, while heading is a Float.
     */
    fun showStreetView(latitude: String, longitude: String, heading: Float)
    fun showRetryGetDataProgressDialog()
    fun removeTotalRouteSummary()
    fun showMyFolder()
    fun showMyArea(myAreaType: MyAreaType)
    fun showMyPage()
    fun showMemberPage(type: MemberPageInductionType)
    fun showLanraZoEdit(spot: LanraZo)
    fun showParkAndRideSummaryDialog(totalRouteSummary: TotalRouteSummary)
    fun showGasStandInPolygonErrorDialog()
    fun showNoGasStandInPolygonDialog()
    /**
     * The user's answer returns as a Boolean through the callback, not as a return value.
     */
    fun showSelectExcludeTunnel(onSelectExcludeTunnel: (isExcludeTunnel: Boolean) -> Unit)
    fun showSelectRoadCategory(onSelectRoadCategory: (roadCategory: RoadCategory) -> Unit)
    fun showConfirmDeleteRouteDialog(onClickDeleteButton: () -> Unit)
    fun showConfirmTotalAppCloseDialog(onClickCloseButton: () -> Unit)
    fun dismissMyLocationDialog()
    fun showConfirmRestoreNavigationDialog()
}
