package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.consumer.EventConsumer
import app.dialog2.SpecifyTimeFormatter
import app.disposable.DisposableBag
import app.items.BalloonTapListener
import app.routesearch.RouteSearchSession
import app.util3.getDisplayName
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.deviceaction.IntentNtjService
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestCarRouteParam
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteCarRegulation
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRoutePriority
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RequestRouteTrafficType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import com.sysazo.local.navitimedrive.usecase.RouteUseCase

class RouteResultViewModel(
    private val param: RouteSearchParam,

    private val memberUseCase: MemberUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val roadLinkAdUseCase: RoadLinkAdUseCase,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val addressUseCase: AddressUseCase,
    private val routeUseCase: RouteUseCase
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null

    private var currentRouteSection: NTCarSection? = null

    // 誘導を開始するルート
    private var guidanceRoute: RouteSearchSession? = null

    private var isNavigationEnableFreeMember: Boolean = false

    private val constructionObserver = DisposableBag()

    private var intentNtjService: IntentNtjService? = null


    private val selectedSummaryViewModel = ObservableField<RouteSummarySelectedItemViewModel>()

    /**
     * 地点名称の変換が必要な場合に、地点の住所から名称を再取得する
     */
    private suspend fun fetchAddressInfoForMyRouteSpot(spotInfo: RouteSpotInfo): String? {
        // The empty string only feeds the conversion check. The method still returns the raw
        // display name, which may be null.
        val name = spotInfo.getDisplayName() ?: ""
        if (name.isNeedConvertSpotName().not()) {
            // 変換が不要な名称の場合はそのまま返す
            return spotInfo.getDisplayName()
        }

        val spotLocation = spotInfo.firstSpot ?: return spotInfo.getDisplayName()
        val item = addressUseCase.getAddressCoroutine(spotLocation.location)
        // A null address result, or a result without a name, falls back to the display name.
        if (item?.name != null) {
            return item.name
        }
        return spotInfo.getDisplayName()
    }

    /**
     * ルート上の高速道路名に連動した広告を取得する
     */
    private fun fetchConstructionInfo(
        session: RouteSearchSession,
        routePriorities: List<RoutePriority>
    ) {
        // 指定の優先条件に該当するタブを取得
        val identifiers = tabIdentifiers ?: return
        // The match follows the order of tabIdentifiers, not of routePriorities. The first tab
        // whose priority appears anywhere in routePriorities wins.
        val identifier =
            identifiers.firstOrNull { identifier ->
                routePriorities.map { it.priority.value }
                    .contains(identifier.priority)
            } ?: return
        val routeInfo = session.findRouteInfoFor(identifier)
        val streetInfoList = routeInfo?.summary?.guideSummary?.streetInfoList ?: return
        // Non-highway streets and highways without an official name are dropped. If none remain,
        // no ad request is made.
        val roadNameOfficialList = streetInfoList.filter { it.isHighway }
            .mapNotNull { it.name?.official }
            .takeIf { it.isNotEmpty() } ?: return
        // Repeated names are sent once, e.g. highway names A, B, A become "A,B".
        val roadNameOfficialStr = roadNameOfficialList.distinct().joinToString(",")
        // Only priority 2 requests "highway" ads. Every other matched priority falls back to
        // "recommend".
        val roadType = if (identifier.priority == 2) "highway" else "recommend"
        val result = roadLinkAdUseCase.getRoadLinkedAd(roadType, roadNameOfficialStr)
        val onSuccess = ConstructionInfoHandler(identifier, this, session)
        val onFailure = ConstructionInfoErrorHandler
        // The subscription is kept in the bag instead of being discarded, so it can be disposed
        // together with the others.
        constructionObserver.add(
            result.subscribe(EventConsumer(onSuccess::invoke),
                EventConsumer(onFailure::invoke))
        )
    }

    private fun getGoalCoord(): Coord? {
        // Null when there is no current section or destination spot. The values are copied into
        // Coord without conversion.
        val firstSpot = currentRouteSection?.destinationSpot?.firstSpot ?: return null
        return Coord(firstSpot.latitudeMillSec, firstSpot.longitudeMillSec)
    }

    suspend fun hasParkAndRideOrNull(session: RouteSearchSession): Boolean? {
        // Null means no check was needed. False means the check ran and found nothing, or could
        // not be run.
        if (shouldConfirmHasParkAndRide().not()) return null

        // Without an origin/goal pair on the search parameter, no request is made and the answer
        // is false.
        val param = param as? RouteResultLocationPairProvider ?: return false
        val section = session.section as? NTCarSection ?: return false
        // 渋滞回避がデフォルトの場合のみ渋滞考慮を指定する
        val trafficType = if (section.jamAvoidance == NTCarSection.JamAvoidance.DEFAULT) {
            RequestRouteTrafficType.ON
        } else {
            null
        }
        // Any exception from building the request or from the search is caught here and reported
        // as false, the same as finding no route.
        return runCatching {
            val startLocation = param.origin.toRequestSpot().toJson()
            val goalLocation = param.goal.toRequestSpot().toJson()
            val leastTime = SpecifyTimeFormatter.formatSpecifyTime(section, NTRouteSection.SpecifyTimeType.DEPATURE)
            val searchPattern = SpecifyTimeFormatter.formatSpecifyTime(section, NTRouteSection.SpecifyTimeType.ARRIVAL)
            val trafficRoadTypeFilter = trafficType?.value
            val carCategory = RequestRoutePriority.RECOMMEND.value
            val carSearchCondition = RequestCarRouteParam.createCarRouteParam(section)
            val regulation = RequestRouteCarRegulation(section.carType.value).toJson()
            val response = routeUseCase.searchParkAndRideRoute(
                junction = 1,
                startLocation = startLocation,
                goalLocation = goalLocation,
                via = "",
                leastTime = leastTime,
                searchPattern = searchPattern,
                trafficRoadTypeFilter = trafficRoadTypeFilter,
                carCategory = carCategory,
                carSearchCondition = carSearchCondition,
                regulation = regulation,
            )
            return@runCatching !response.items.isNullOrEmpty()
        }.getOrDefault(false)
    }

    /**
     * 回避条件のメンバーチェック
     */
    private fun isAllowedAvoidCongestion(): Boolean {
        // SP_HANKO is allowed without membership.
        return memberUseCase.isMember() || intentNtjService == IntentNtjService.SP_HANKO
    }

    /**
     * VICS表示のメンバーチェック
     */
    private fun isAllowedShowVics(): Boolean {
        // A member also needs a traffic filter other than NONE. SP_HANKO skips both checks.
        return (memberUseCase.isMember() && mapSettingUseCase.trafficRoadTypeFilter != TrafficRoadTypeFilter.NONE)
               || intentNtjService == IntentNtjService.SP_HANKO
    }

    /**
     * ナビ開始のフリーメンバーチェック
     */
    private fun isAllowedStartNavigation(): Boolean {
        val isMember = memberUseCase.isMember()
        // Membership and the free-member flag are checked first. The service and group rules below
        // apply only when both fail.
        if (isMember || isNavigationEnableFreeMember) {
            return true
        }

        // TOTAL連携の場合、【おすすめルート】のナビ開始は有効
        if (intentNtjService == IntentNtjService.TOTAL && selectedSummaryViewModel.get()?.priority
                ?.get() == RoutePriority.NEW_RECOMMEND
        ) {
            return true
        }

        // SP班向けは使用可
        if (intentNtjService == IntentNtjService.SP_HANKO) {
            return true
        }

        // グループ参加中で目的地がグループと同じ、かつ経由地なしの場合のみ使用可
        if (groupDriveUseCase.isJoinedGroup().not()) {
            return false
        }
        // With no guidance route, the group goal check receives null.
        if (groupDriveUseCase.isSameGroupGoal(
                guidanceRoute?.section?.destinationSpot?.firstSpot
            ).not()
        ) {
            return false
        }
        // A missing guidance route or a null via list counts as having no via points, so the
        // result is true.
        return guidanceRoute?.section?.viaSpotList.isNullOrEmpty()
    }

    /**
     * 検証確認用のログ出力メソッド
     */
    @Deprecated("検証確認用のログ出力メソッド")
    private fun debugPrintRouteIdentifierLog(session: RouteSearchSession) {
        session.identifiers?.forEachIndexed { index, parentIdentifier ->
            val parentRouteIdentifier =
                parentIdentifier as NTCarRouteSummary.CarSearchIdentifier
            // 親ルートのインデックスをログ出力
            Log.d("debug", "-------------------------")
            val priority = parentRouteIdentifier.priority
            val depth = parentRouteIdentifier.depth
            val jamAvoidance = parentRouteIdentifier.jamAvoidance
            val summary = session.findSummary(parentRouteIdentifier)
            Log.d(
                "debug",
                "${index}番目の親のルート ： priority = ${priority} , depth = ${depth} , " + "jamAvoidance = ${jamAvoidance}, 走行時間 = ${summary?.time.toString()}"
            )

            // 同じルート（LibraGuidanceRoute）
            session.getSameIdentifier(parentRouteIdentifier)?.forEach {
                val same = it as NTCarRouteSummary.CarSearchIdentifier
                val samePriority = same.priority
                val sameDepth = same.depth
                val sameJamAvoidance = same.jamAvoidance
                val sameSection = session.findSummary(same)
                val sameMinute = sameSection?.time.toString()
                Log.d(
                    "debug",
                    "  ┗同じルート（LibraGuidanceRoute） ： priority = ${samePriority} , depth = ${sameDepth} , jamAvoidance = ${sameJamAvoidance}, 走行時間 = ${sameMinute}"
                )
            }
            Log.d("debug", "　　　")

            // 同じルート（NTCarRouteSummary）
            val searchSummary = session.findSummary(parentRouteIdentifier)
            val sameRouteSearchIdentifierList =
                searchSummary?.sameRouteSearchIdentifierList.takeIf { it?.isNotEmpty() == true }
            if (sameRouteSearchIdentifierList != null) {
                sameRouteSearchIdentifierList.forEach {
                    val summary = it as NTCarRouteSummary.CarSearchIdentifier
                    val samePriority = summary.priority
                    val sameDepth = summary.depth
                    val sameJamAvoidance = summary.jamAvoidance
                    val sameSummary = session.findSummary(summary)
                    val sameMinute = sameSummary?.time.toString()
                    Log.d(
                        "debug",
                        "  ┗同じルート（NTCarRouteSummary） ： priority = ${samePriority} , depth = ${sameDepth} , jamAvoidance = ${sameJamAvoidance}, 走行時間 = ${sameMinute}"
                    )
                }
            } else {
                Log.d("debug", "  ┗同じルート（NTCarRouteSummary） ： なし")
            }
        }
    }

    companion object

}
