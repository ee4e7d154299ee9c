package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.routesearch.RouteSearchSession
import app.map2.MapStateController
import app.dialog2.RemoteConfigReader
import app.util3.DisposableUtil
import app.util3.toCoord
import app.util3.toSpotName
import app.items.BalloonTapListener
import analytics2.AnalyticsTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.RoadPassType
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingNavigator
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

class RouteResultViewModel(
    private val param: RouteSearchParam,
    private val memberUseCase: MemberUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    private val applicationInformationUseCase: ApplicationInformationUseCase,
    private val spotUseCase: SpotUseCase,
    private val groupDriveUseCase: GroupDriveUseCase,
    internal val logUseCase: LogUseCase,
    private val routeSpotUseCase: RouteSpotUseCase,
    internal val mapStateController: MapStateController,
    private val appUrls: AppUrls,
    val isShowParkAndRideRoute: Boolean
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    private var routeSearchTag: String = ""

    var navigator: RouteResultNavigator? = null
    var reserveParkingNavigator: ReserveParkingNavigator? = null

    private var guidanceRoute: RouteSearchSession? = null

    private var currentRouteSection: NTCarSection? = null
    private var routeSpotObserver: Disposable? = null
    private var groupDriveTrackingObserver: Disposable? = null
    private var routeSettingObserver: CompositeDisposable = CompositeDisposable()

    /** 目的地がパークアンドライドのスポットか否か */
    private var isParkAndRideSpot = false
    private var ticketInfo: TicketItem? = null

    private val summaryViewModels = mutableListOf<RouteSummaryItemViewModel>()
    private val routeSpotList = mutableListOf<RouteResultLocation>()

    private var eventTrafficSpotPolygon: EventTrafficSpotPolygon? = null

    // 渋滞情報時刻
    private val vicsTime = ObservableField<Date>()
    val vicsTimeEnabled = ObservableBoolean()

    private var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null

    /**
     * ルートの日時と時刻基準の設定を保存する。
     */
    fun saveRouteDateTimeBasis(date: Date, basis: RouteTimeBasis) {
        // The bag is cleared first so it holds only the two subscriptions from this call.
        DisposableUtil.clear(routeSettingObserver)
        routeSettingObserver.add(
            routeSettingUseCase.setRouteDate(date).subscribe(),
            routeSettingUseCase.setRouteTimeBasis(basis).subscribe()
        )
    }

    fun showParkAndRideRouteResult() {
        navigator?.showParkAndRideRouteResult()

        // This is logged only when an event traffic polygon is set.
        eventTrafficSpotPolygon?.run {
            sendFirebaseEvent("イベント渋滞_パークアンドライド画面へ遷移")
        }
    }

    fun startNavigation() {
        sendFirebaseEvent("ルート案内開始")
        if (isShowParkAndRideRoute) {
            AnalyticsTracker.tracker.track("ルート検索結果v7", "パークアンドライドルート案内開始")
        }

        // ナビ開始イベントでイベント送信
        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))

        if (isAllowedStartNavigation()) {
            guidanceRoute?.let { routeSearchSession ->
                /** ナビ開始に成功 */
                showBeforeNavigationDialog(routeSearchSession) {
                    if (groupDriveUseCase.isJoinedGroup() && groupDriveUseCase.isSameGroupGoal(guidanceRoute?.section?.destinationSpot?.firstSpot)) {
                        // The previous tracking subscription is disposed before the field is
                        // replaced, so this field holds at most one.
                        DisposableUtil.dispose(groupDriveTrackingObserver)
                        groupDriveTrackingObserver = logUseCase.postTracking(memberUseCase.isMember()).subscribe()
                    }


                    val priorities = summaryViewModels.map { it.priority.get() }
                    // The comparison label is used only when both recommend priorities are among
                    // the summaries.
                    if (priorities.contains(RoutePriority.NEW_RECOMMEND) && priorities.contains(RoutePriority.RECOMMEND)) {
                        sendLogSelectedRoutePriority("推奨ルート選択率比較")
                    } else {
                        sendLogSelectedRoutePriority("選択したルート種別")
                    }
                    navigator?.startNavigation(routeSearchSession)
                }
            }
            // When start is allowed but there is no guidance route, this still returns, and
            // nothing happens.
            return
        }

        /** ナビ開始失敗 */
        when (RemoteConfigReader.getString2(RemoteConfigKey.NAVIGATION_START_MEMBER_PROMOTE_TEST)) {
            "Aパターン" -> {
                AnalyticsTracker.tracker.track("会員訴求ボトムシート_ABCテスト", "ナビ開始_押下")

                navigator?.showMemberInductionDialog(
                    { showMemberInduction(MemberPageInductionType.ROUTE_GUIDE) },
                    { startDemo() })
            }
            "Bパターン" -> {
                startDemoWithMemberInduction()

                AnalyticsTracker.tracker.track("会員訴求ボトムシート_ABCテスト", "ナビ開始_押下_B")
            }
            "Cパターン" -> {
                startDemoWithMemberInduction()

                AnalyticsTracker.tracker.track("会員訴求ボトムシート_ABCテスト", "ナビ開始_押下_C")
            }
        }

        // This is sent on every failed start, even when the remote config value matches none of
        // the patterns.
        AnalyticsTracker.tracker.track("会員訴求ボトムシート", "ナビ開始_押下")
    }

    /**
     * ルート探索を実施する。
     * @param isReSearch trueの場合はルート区間を新規作成し、設定中の出発時刻・時刻基準を反映する
     */
    fun startRouteSearch(isReSearch: Boolean = false, additions: List<RouteResultLocation>? = null, removeIndex: Int? = null) {
        subscribeRouteSearchComplete()

        clearRouteResult()

        /**
         * 再探索でなければ、ルート設定変更に追随できるように前回設定を参照。
         */
        val section = currentRouteSection.takeUnless { isReSearch } ?: createRouteSection()

        val location = mapStateController.getRouteSpotLocation()

        // 追加するスポット
        additions?.forEach { spot ->
            section.addViaSpot(
                section.viaSpotCount,
                toRouteSpot(spot, location)
            )
        }

        // 削除するスポット
        removeIndex?.let { section.removeViaSpot(it) }

        // スポット情報保存
        if (routeSpotList.isNotEmpty()) {
            // Nothing is saved when the list is empty.
            routeSpotObserver = routeSpotUseCase.saveLocationList(routeSpotList).subscribe()
        }

        section.addEnabledRouteAdditionalInfo(RoadPassType.HIGHWAY_ENTRANCE, RoadPassType.PASSED_ROAD)

        // 検索側道ON
        val priority = if (routeSettingUseCase.isSearchAlongSide()) 3 else 1
        // The priority is 3 with along-side search on and 1 otherwise. It is applied to the
        // destination and every via spot, including ones just appended.
        section.destinationSpot.priority = priority
        section.viaSpotList.forEach {
            it.priority = priority
        }

        // 出発時間・時刻基準の反映
        if (isReSearch) {
            // Only a re-search overrides the section with the stored date and time basis.
            section.specifyTimeDate = routeSettingUseCase.routeDate
            section.specifyTimeType = routeSettingUseCase.routeTimeBasis.specifyType
        }

        // ナビゲーション中の場合はナビを終了する
        if (mapStateController.isNavigating()) {
            // Any running navigation is stopped before the new search is started.
            mapStateController.stopNavi()
        }

        viewModelScope.launch {
            val searchText = section.destinationSpot.toSpotName()
            val spot = searchSpotDetail(searchText)
            // This is false when no spot detail is found. ticketInfo is only overwritten when a
            // ticket item exists, so otherwise it keeps its earlier value.
            isParkAndRideSpot = spot?.hasParkAndRideTag() ?: false
            spot?.ticketSalesInfo?.firstOrNull()?.apply {
                applyProviderToTicketItems()
                ticketItems?.firstOrNull()?.also {
                    ticketInfo = it
                }
            }

            // With no specified time, the current time is saved as the route date.
            val routeDate = section.specifyTimeDate ?: Date()
            val routeTimeBasis = RouteTimeBasis.findById(section.specifyTimeType.value)
            // On a non-research call, the section's own date and basis are saved back here,
            // because the stored settings were not applied to it.
            saveRouteDateTimeBasis(routeDate, routeTimeBasis)

            // The tag is the current time in epoch milliseconds as a string. It is assigned before
            // setRouteSectionTag so the section is tagged with this search's value.
            routeSearchTag = Date().time.toString()
            sendStartRouteSearchLog()

            mapStateController.setRouteSectionTag(section, routeSearchTag)
            // This assignment runs only after searchSpotDetail returns, so until then
            // currentRouteSection still holds the previous section.
            currentRouteSection = section

            // The greedy pattern strips everything up to and including the last '?', so "a?b?c=1"
            // is saved as "c=1"; text with no '?' is saved unchanged.
            mapStateController.getSectionText(section)
                ?.replace(Regex(".*\\?"), "")
                ?.let {
                    applicationInformationUseCase.saveLastRouteSearchUrl(it)
                }

            // 目的地の駐車場予約表示を設定
            val destinationPin = currentRouteSection?.destinationSpot?.firstSpot?.location?.toCoord() ?: return@launch
            val destinationSpot = Spot(targetPos = destinationPin,
                name = currentRouteSection?.destinationSpot?.toSpotName()
            )

            reserveParkingNavigator?.run {
                getRouteDetailAdapter().setReserveParkingViewModel(
                    ReserveParkingViewModel(
                        spot = destinationSpot,
                        spotUseCase = spotUseCase,
                        appUrls = appUrls,
                        screenType = SpSiteUrls.ReserveParkingScreenParam.ROUTE_DETAIL,
                        navigator = this,
                        memberUseCase = memberUseCase
                    )
                )
            }
        }
    }

    fun startRouteSearchIfNeed() {
        /**
         * 案内ルートがあれば復元し、なければルート探索する。
         */
        guidanceRoute?.run {
            this.keepAlive = true
            updateRoute(this)
            mapStateController.currentRoute = this
            // ナビタブ選択を復元
            this.selectedIdentifier?.let { identifier ->
                tabIdentifiers?.let {
                    // indexOf gives -1 when the identifier is not among the tabs. If
                    // tabIdentifiers is null, selectedIndex is left unchanged.
                    mapStateController.selectedIndex = it.indexOf(identifier)
                }
            }

            addExistParkingAroundGoalMarkerIfPrepared()
        } ?: startRouteSearch()
     }

    /** 現在のRouteSearchParamの目的地を変更する */
    fun updateParamDestination(destinationSpot: Spot) = param.also {
        (it as? RouteResultLocationPairProvider)?.apply {
            // If param does not provide location pairs, it is returned without change.
            val location = convertFromSpotToLocation(destinationSpot)
            setGoal(location)
        }
    }

    /**
     * 渋滞情報時刻の表示を更新する
     */
    fun updateVicsTimeDisplay() {
        if (mapStateController.isTrafficInfoShown()) {
            // While traffic info is shown, vicsTime keeps its value. It is cleared only when
            // traffic info is hidden.
            vicsTimeEnabled.set(true)
        } else {
            vicsTime.set(null)
            vicsTimeEnabled.set(false)
        }
    }

    companion object
}
