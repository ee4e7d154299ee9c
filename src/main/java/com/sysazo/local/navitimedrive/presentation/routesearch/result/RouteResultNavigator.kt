/*
 * Declares the screen-side operations the route result logic calls, such as starting navigation or
 * demo mode from a RouteSearchSession, moving the map and bottom sheet, and opening detail
 * dialogs, web views and snackbars. It extends BottomSheetNavigator, so an implementer must supply
 * both sets of methods. Many dialog methods take callbacks instead of returning a value, so the
 * caller continues inside the callback rather than on return.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.map.region.MapRegion
import app.routesearch.RouteSearchSession

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetNavigator
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData

import java.util.Date

interface RouteResultNavigator : BottomSheetNavigator {
    fun startNavigation(session: RouteSearchSession)
    fun startDemoMode(session: RouteSearchSession)
    fun startDemoModeWithMemberInduction(session: RouteSearchSession)
    fun showMemberPage(type: MemberPageInductionType?)
    /**
     * Both arguments default to null, so callers may pass a region, a list of points, either or
     * neither.
     */
    fun setMapRegion(mapRegion: MapRegion? = null, locations: List<NTGeoLocation>? = null)
    fun changeBottomSheetState(state: Int)
    fun backPage()
    fun backPageWithError()
    fun showInterstitialAd()
    fun debugToast(message: String)
    fun showIcSpotDetail(spot: Spot, date: Date, nodeMatchCount: Int)
    fun showSapaDetail(sapa: Sapa)
    /**
     * The answer comes back through the Boolean callback, not as a return value.
     */
    fun showUnavailableEtcAlertDialog(
        chargeDetailList: List<ChargeDetailData>,
        callback: (Boolean) -> Unit,
    )

    fun showSplitBillDialog(info: RouteSplitBillData)
    fun showCarSpecAlertDialog(callback: (Boolean) -> Unit)
    fun showLargeCarAttentionDialog(callback: (Boolean) -> Unit)
    fun showRouteOpinion(item: RouteOpinionData?)
    fun showWebViewDialog(url: String)
    fun showFixedSizeWebViewDialog(url: String)
    fun showLiveCameraDetailDialog(url: String)
    /**
     * All three values are passed as Int, not as strings.
     */
    fun showFunctionIntroductionDialog(
        title: Int,
        content: Int,
        eventNameSuffix: Int,
    )

    // 渋滞情報の詳細を表示
    fun showTrafficCongestion(item: TrafficCongestionItem)

    // 規制情報の詳細を表示
    fun showTrafficRegulation(item: TrafficRegulationItem)

    // 定義済み規制情報の詳細を表示
    fun showDefinedRegulation(item: DefinedRegulationItem)
    fun setupRouteSummaryTabs()
    fun showNavigationTermsDialog(callback: (Boolean) -> Unit)
    fun scrollToRouteList(position: Int)
    fun getUuid(): String
    fun showMyRouteEdit(item: MyRoute)
    fun showEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>)
    fun showParkAndRideRouteResult()
    fun showRouteCustomize()
    fun showSelectParkingAroundGoal()
    fun onRouteSelected(index: Int)
    /**
     * None of the four parameters has a default, so every caller must supply the setting string
     * and all three priority values.
     */
    fun sendLogSelectedRoutePriority(
        routeSettingValue: String,
        preSelectedPriority: Int,
        preSelectedPriorityTwo: Int,
        preSelectedPriorityThree: Int
    )

    fun showRouteSettingBottomSheet()

    fun onSelectSummaryList(position: Int)
    fun onRouteSearchFinished(ticket: TicketItem?)
    fun showRouteCompare()
    /**
     * showSnack takes an Int id and showSnackString takes ready text; showSnackWithEdit also takes
     * actionTextId and runs onEdit.
     */
    fun showSnack(messageRes: Int)
    fun showSnackString(message: String)
    fun showSnackWithEdit(messageId: Int, actionTextId: Int, onEdit: () -> Unit)

    fun updateZoomControllerPosition()
    fun showChainPoint(location: NTGeoLocation)
    /**
     * This callback takes no argument, so it reports only that the dialog finished, not a choice.
     */
    fun showClosedRouteDialog(callback: () -> Unit)
    fun showOpeningHoursAlertDialog(message: OpeningHoursMessage, onConfirm: () -> Unit)
    fun openBrowser(url: String)
    fun showMemberInductionDialog(onConfirm: () -> Unit, onCancel: () -> Unit)
    /**
     * onSelect receives an Int, and onCancel is a separate path taking no argument.
     */
    fun showSelectSkipViaDialog(
        skippingViaNames: List<String>,
        onSelect: (Int) -> Unit,
        onCancel: () -> Unit
    )
}
