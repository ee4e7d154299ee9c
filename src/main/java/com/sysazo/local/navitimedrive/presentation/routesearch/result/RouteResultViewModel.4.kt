package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.lifecycle.ViewModel
import app.adapter.AdapterItem
import app.adapter.RouteSummaryAdapter
import app.dialog2.buildRouteInOutIcs
import app.items.BalloonTapListener
import app.map2.MapStateController
import app.routesearch.RouteSearchSession
import app.util3.getArrivalTime
import app.util3.getDepartureTime
import app.util3.getStreetNames
import app.util3.toSpotName
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.local.navitimedrive.data.deviceaction.IntentNtjService
import com.sysazo.local.navitimedrive.data.route.RouteSearchTrafficInformation
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryClickListener
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryClosedItem
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryExpandedItem
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase

class RouteResultViewModel(
    private val param: RouteSearchParam,
    private val memberUseCase: MemberUseCase,
    private val routeSettingUseCase: RouteSettingUseCase,
    internal val mapStateController: MapStateController,
    private val routeSummaryListAdapter: RouteSummaryAdapter<AdapterItem>,
    private val routeSummaryClosedListAdapter: RouteSummaryAdapter<AdapterItem>,
    private val summaryViewModels: MutableList<RouteSummaryItemViewModel>,
    private val routeSpotList: MutableList<RouteResultLocation>,
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    /**
     * Each branch also appends to routeSpotList and never clears it, so a second call adds the
     * same spots again. The DeviceAction branch additionally sets intentNtjService,
     * isNavigationEnableFreeMember and backPageSpSiteUrl.
     */
    private fun createRouteSection(): NTCarSection {
        val defaultJamAvoidance = NTCarSection.JamAvoidance.DEFAULT
        return when (param) {
            is GoHere -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is Detail -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is MyFolder -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is MyFolderList -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is MyRouteResult -> param.createMyRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is CategoryResult -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is FreeWordTop -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is FreeWordResult -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is PhoneNumberResult -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is StartNavigationDirectly -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is GroupDrive -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is DiscountParkingList -> param.createSimpleSectionAppliedRouteSearchSettings(
                routeSettingUseCase,
                memberUseCase
            )

            is RouteSearchTop -> {
                routeSpotList.addAll(
                    createRouteSpotList(param.origin, param.goal, param.viaList)
                )
                val section = param.createSimpleSection()
                val location = mapStateController.getRouteSpotLocation()
                param.viaList?.forEach {
                    section.addViaSpot(it.toRouteSpot(location))
                }
                section.setSpecifyTime(
                    param.timeBasis.specifyType,
                    param.date
                )
                routeSettingUseCase.applyRouteSearchCondition(section, memberUseCase.isMember)
                section
            }

            is AfterBillingFromRouteSimulation -> {
                routeSpotList.addAll(
                    createRouteSpotList(param.origin, param.goal, param.viaList)
                )
                val section = param.createSimpleSection()
                val location = mapStateController.getRouteSpotLocation()
                param.viaList?.forEach {
                    section.addViaSpot(it.toRouteSpot(location))
                }
                section.setSpecifyTime(
                    param.timeBasis.specifyType,
                    param.date
                )
                routeSettingUseCase.applyRouteSearchCondition(section, memberUseCase.isMember)
                section
            }

            is DeviceAction -> {
                routeSpotList.addAll(
                    createRouteSpotList(param.origin, param.goal, param.viaList)
                )
                val section = param.createSimpleSection()
                val location = mapStateController.getRouteSpotLocation()
                param.viaList?.forEach {
                    section.addViaSpot(it.toRouteSpot(location))
                }
                // Search conditions are applied before the time and the intent's jam flag, so
                // those values replace whatever the conditions set. A null isJamAvoidance leaves
                // the applied jam setting as is.
                routeSettingUseCase.applyRouteSearchCondition(section, memberUseCase.isMember)
                section.setSpecifyTimeDate(param.date)
                section.setSpecifyTimeType(param.timeBasis.specifyType)
                param.isJamAvoidance?.let {
                    section.setJamAvoidance(
                        if (it) defaultJamAvoidance
                        else NTCarSection.JamAvoidance.NONE
                    )
                }

                // This is set only in this branch, so it stays false for every other kind of
                // param.
                isNavigationEnableFreeMember = param.isNavigationEnableFreeMember
                param.ntjService?.let { service ->
                    intentNtjService = service
                    when (service) {
                        // For a non-member, TOTAL and SP_HANKO force default jam avoidance after
                        // the intent's own flag, so isJamAvoidance=false has no effect in that
                        // case. The two services differ only in the traffic info written to the
                        // starter setting.
                        IntentNtjService.TOTAL -> {
                            // 無料会員の場合のみ交通情報の設定と渋滞回避を変更する
                            if (!memberUseCase.isMember) {
                                mapStateController.apply {
                                    val starterSetting = getRouteSearchStarterSetting()
                                    starterSetting.trafficInfo =
                                        RouteSearchTrafficInformation.ONLY_PROBE.trafficInfo
                                    applyStarterSetting(starterSetting)
                                    section.setJamAvoidance(defaultJamAvoidance)
                                }
                            }
                        }

                        IntentNtjService.SP_HANKO -> {
                            if (!memberUseCase.isMember) {
                                mapStateController.apply {
                                    val starterSetting = getRouteSearchStarterSetting()
                                    starterSetting.trafficInfo =
                                        RouteSearchTrafficInformation.ALL.trafficInfo
                                    applyStarterSetting(starterSetting)
                                    section.setJamAvoidance(defaultJamAvoidance)
                                }
                            }
                        }

                        else -> {} // DO NOTHING
                    }
                }
                backPageSpSiteUrl = param.backUrl
                section
            }

            is AddViaNavigationDirectly -> {
                (
                        (mapStateController.getCurrentRoute()?.section as? NTCarSection)
                            ?: param.createSimpleSection()
                        )
                    .apply {
                        // The current route's section is reused when it is an NTCarSection, so the
                        // existing route keeps its spots and param.goal is added as a via spot,
                        // not as a new destination.
                        val location = mapStateController.getRouteSpotLocation()
                        addViaSpot(param.goal.toRouteSpot(location))
                        routeSettingUseCase.applyRouteSearchCondition(this, memberUseCase.isMember)

                        // セクションの経由地から経由地点の一覧を作成する
                        val via = getViaSpotList().mapNotNull {
                            RouteResultLocation(
                                it.spotName ?: return@mapNotNull null,
                                it.getFirstSpot()?.latitudeMillSec ?: return@mapNotNull null,
                                it.getFirstSpot()?.longitudeMillSec ?: return@mapNotNull null,
                                null,
                                toSpotName(it),
                                SpotSearchType.NORMAL,
                                it.address
                            )
                        }
                        // 目的地の地点名が取得できた場合
                        val goal = getDestinationSpot().spotName?.let {
                            RouteResultLocation(
                                it,
                                getDestinationSpot().getFirstSpot()?.latitudeMillSec
                                    ?: return@let null,
                                getDestinationSpot().getFirstSpot()?.longitudeMillSec
                                    ?: return@let null,
                                null,
                                toSpotName(getDestinationSpot()),
                                SpotSearchType.NORMAL,
                                getDestinationSpot().address
                            )
                        }
                        // If the destination has no name or no first spot coordinates,
                        // routeSpotList is left unchanged for this branch.
                        goal?.let {
                            routeSpotList.addAll(createRouteSpotList(param.origin, it, via))
                        }
                    }
            }
        }
    }

    private var intentNtjService: IntentNtjService? = null

    /**
     * 無料会員でのナビ開始を許可するかどうか。
     */
    private var isNavigationEnableFreeMember: Boolean = false

    /**
     * 表示しているタブの一覧。
     */
    var tabIdentifiers: List<NTRouteSummary.RouteSearchIdentifier>? = null

    // ルート結果一覧パネルが横向きか
    private var isLandscape = false

    /**
     * 戻り先ページのURL。
     */
    private var backPageSpSiteUrl: String? = null

    /**
     * The order is origin, then via spots in their given order, then goal. For example, origin A,
     * via [B, C] and goal D give [A, B, C, D]; a null via gives [A, D].
     */
    private fun createRouteSpotList(
        origin: RouteResultLocation,
        goal: RouteResultLocation,
        via: List<RouteResultLocation>? = null
    ): List<RouteResultLocation> = mutableListOf<RouteResultLocation>().apply {
        add(origin)
        via?.forEach { spot ->
            add(spot)
        }
        add(goal)
    }

    /**
     * summaryViewModels is rebuilt from scratch, and both adapters are filled from the same view
     * model instances in the same order. The expanded item and the closed item at a position
     * therefore share state.
     */
    private fun createRouteSummaryList(session: RouteSearchSession) {
        val summary = createSummaries(session)
        summaryViewModels.clear()
        summaryViewModels.addAll(
            summary.map {
                RouteSummaryItemViewModel(
                    summary = it, clickListener = object : RouteSummaryClickListener {
                        override fun onClickList(summary: RouteSummary, position: Int) {
                            onSelectSummaryList(summary, position)
                        }

                        override fun onClickStartNavigation(summary: RouteSummary) {
                            startNavigation()
                        }

                        override fun onClickRouteDetail(summary: RouteSummary, position: Int) {
                            // ルート詳細表示ボタンは横向きのみ
                            if (isLandscape().not()) {
                                return
                            }
                            onSelectSummaryList(summary, position)
                            showRouteDetail(position)
                        }
                    },
                )
            }
        )

        routeSummaryListAdapter.clear()
        routeSummaryListAdapter.addAll(summaryViewModels.map { RouteSummaryExpandedItem(it) })
        routeSummaryClosedListAdapter.clear()
        routeSummaryClosedListAdapter.addAll(summaryViewModels.map { RouteSummaryClosedItem(it) })
    }

    private fun createSapaList(
        session: RouteSearchSession,
        identifier: NTRouteSummary.RouteSearchIdentifier
    ): List<Sapa>? {
        val searchResult = session.findRouteInfoFor(identifier)
        // Returns null when there is no guidance for the identifier. Guidance points without a
        // name are skipped even if they are SA/PA.
        return session.getGuidanceFor(identifier)?.asSequence()
            ?.filter { it.isSapa }
            ?.filter { it.name != null }
            ?.map { buildSapa(it, searchResult) }
            ?.toList()
    }

    /**
     * Origin and goal are both converted against the same route spot location, read once per call.
     */
    private fun RouteResultLocationPairProvider.createSimpleSection() = NTCarSection().also { section ->
        val location = mapStateController.getRouteSpotLocation()
        section.setOriginSpot(origin.toRouteSpot(location))
        section.setDestinationSpot(goal.toRouteSpot(location))
    }

    private fun RouteResultLocationPairProvider
        .createSimpleSectionAppliedRouteSearchSettings(
            routeSettingUseCase: RouteSettingUseCase,
            memberUseCase: MemberUseCase
        ): NTCarSection {
            // This appends [origin, goal] to routeSpotList as a side effect of building the
            // section.
            routeSpotList.addAll(createRouteSpotList(origin, goal))
            return createSimpleSection().also {
                routeSettingUseCase.applyRouteSearchCondition(
                    section = it,
                    isMember = memberUseCase.isMember
                )
            }
        }

    /**
     * A null or empty tabIdentifiers gives an empty list. Summaries keep tab order, and each tab's
     * index is passed through unchanged.
     */
    private fun createSummaries(session: RouteSearchSession): List<RouteSummary> {
        val summaries = mutableListOf<RouteSummary>()
        val normalSummaries = mutableListOf<RouteSummary>()
        // 有料道路ありのルートとなしのルートそれぞれで順位を数える
        var normalRank = 0
        var highwayRank = 0
        tabIdentifiers?.forEachIndexed { index, identifier ->
            val summary = session.findSummary(identifier) as NTCarRouteSummary
            // The rank counts up separately within highway and non-highway routes. For example,
            // tabs [highway, normal, highway] get ranks 1, 1, 2.
            if (RouteSummaryItemViewModel.isHighwayRoute(summary)) {
                highwayRank++
                normalSummaries.add(createSummary(identifier, session, index, highwayRank))
            } else {
                normalRank++
                normalSummaries.add(createSummary(identifier, session, index, normalRank))
            }
        }
        summaries.addAll(normalSummaries)
        return summaries
    }

    private fun createSummary(
        identifier: NTRouteSummary.RouteSearchIdentifier,
        session: RouteSearchSession,
        index: Int,
        rank: Int
    ): RouteSummary {
        val summary = session.findSummary(identifier) as NTCarRouteSummary
        val searchResult = session.findRouteInfoFor(identifier)
        val priority = RouteSummaryItemViewModel.createPriority(identifier)
        // The identifier cast throws unless it is a car search identifier.
        val isUserSetting = RouteSummaryItemViewModel.isUserSettingPriority(
            identifier = identifier as NTCarRouteSummary.CarSearchIdentifier,
            routeVariationSetting = routeSettingUseCase.routeVariationSetting,
            avoidJamFlag = if (routeSettingUseCase.isUseJamAvoidance) 0 else 1
        )
        return RouteSummary(
            identifier = identifier,
            priority = priority,
            settingPriority = if (isUserSetting || index == 0) priority else null,
            rank = rank,
            distance = summary.distance,
            charge = summary.charge,
            duration = summary.time,
            endDate = searchResult?.getArrivalTime(),
            startDate = searchResult?.getDepartureTime(),
            streetNames = session.getStreetNames(identifier),
            canCustomize = RouteSummaryItemViewModel.canRouteCustomize(searchResult),
            rankType = null,
            isOldSummary = RouteSummaryItemViewModel.isHighwayRoute(summary),
            inOutIC = searchResult?.let { buildRouteInOutIcs(identifier, session, it) }
                ?: emptyList()
        )
    }
}
