/*
 * Builds the rows of a route detail screen in a Groupie adapter and passes row taps on to an
 * optional callback. setUp, setupParkAndRideRouteContent and setupDetourRouteContent each clear
 * the adapter and reset the shared header-expanded flag. Each then adds sections in a set order,
 * each method using a subset: ticket info, my-route, guide points under a collapsible header,
 * train and walk legs, construction notices, fares and fuel, parking reservation, opinion and map
 * provider. Guide points are grouped by scanning a guide point list that must end with a Goal. The
 * nested item classes each bind one view model to a data-binding layout, and many of them tag
 * their root with a divider type.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ItemGuideTotalAppPromoteBinding
import app.databinding.ItemOpinionBinding
import app.databinding.SpotDetailDividerBinding
import app.databinding.ItemGuideCarMoveBinding
import app.databinding.ItemRouteDetailHeaderBinding
import app.databinding.ItemConstructionBindingImpl
import app.databinding.ItemMapProviderBinding
import app.databinding.ItemRouteFuelBinding
import app.databinding.ItemGuideParkingBinding
import app.databinding.ItemOpinionDummyBinding
import app.databinding.PlainViewBinding
import app.databinding.ItemRouteResultAroundReserveParkingBinding
import app.databinding.ItemRouteFareSummaryBinding
import app.databinding.ItemMyRouteBinding
import app.databinding.ItemGuideNodeBinding
import app.databinding.ItemGuideTrainMoveBinding
import app.databinding.ItemGuideWalkMoveBinding
import app.databinding.ItemGuideGoalBinding
import app.databinding.ItemGuideIcBinding
import app.databinding.ItemGuideStartBinding
import app.databinding.ItemGuideLinkBinding
import app.databinding.ItemGuideStationBinding
import app.databinding.ItemSpotDetailTicketBinding
import app.databinding.ItemGuideTotalGoalBinding
import app.databinding.ItemGuideViaBinding
import app.items.DividerType
import app.util3.toCoord
import analytics2.AnalyticsTracker
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import com.google.android.material.tabs.TabLayoutMediator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteItem
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteItemType
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteMoveType
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.TrainFare
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummaryTrainSection
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummaryWalkSection
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase

/**
 * isShowIcDetailButton comes from the constructor and reaches each IC row through that row's
 * listener. addressUseCase and gasPriceUseCase are optional and go only into the fare summary view
 * model. Every call on the adapter callback uses a safe call, so with a null callback the rows
 * still show but taps do nothing.
 */
class RouteDetailContentsAdapter(
    private val callback: RouteDetailContentsAdapterCallback?,
    private var isMember: Boolean,
    private val addressUseCase: AddressUseCase? = null,
    private val gasPriceUseCase: GasPriceUseCase? = null,
    private val isShowIcDetailButton: Boolean
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Set only in setUp when showMyRouteItem is true, and kept so that onDeleteMyRoute and
     * onUpdateMyRoute can reach the row's model.
     */
    private var myRouteViewModel: RouteResultMyRouteViewModel? = null
    /**
     * Assigned from outside. setUp adds the parking reservation row only when this is non-null at
     * the time of the call, so it must be set before setUp.
     */
    var reserveParkingViewModel: ReserveParkingViewModel? = null
    /**
     * Expanded state of the guide point header, shared with the header's listener so that a
     * rebound header shows the current state. Every full setup resets it to false because the
     * newly built expandable groups start collapsed, and the header's toggling relies on the flag
     * and the groups matching.
     */
    private var isHeaderExpandedState = false

    /**
     * Builds the standard route detail list, and the order of the calls below is the order of the
     * rows on screen. The train and walk part is added only when isTrainWalkRoute is true. In that
     * case the route's own totalRoute wins, and totalRouteSummary is used only when totalRoute is
     * null.
     */
    fun setUp(
        detail: RouteDetailData,
        myRoute: MyRoute?,
        showMyRouteItem: Boolean = false,
        showOpinionItem: Boolean = true,
        item: TicketItem? = null,
        division: ChargeDivision? = null,
        isShowFuelItem: Boolean = false,
        isTrainWalkRoute: Boolean = false,
        totalRouteSummary: TotalRouteSummary? = null
    ) {
        // Removes rows from any earlier setup, so the positions recorded while building the guide
        // points count only rows added by this call.
        clear()
        isHeaderExpandedState = false
        item?.let {
            setupTicketInfoItem(it)
        }
        if (showMyRouteItem) {
            // The model is stored on the adapter so that onDeleteMyRoute and onUpdateMyRoute can
            // forward to it. requireNotNull only unwraps the value just assigned.
            myRouteViewModel = createMyRouteViewModel(myRoute)
            setupMyRouteItem(requireNotNull(myRouteViewModel))
        }
        setupGuidePointItems(detail)
        if (isTrainWalkRoute) {
            detail.totalRoute?.let {
                // Passed so that the TotalRoute overload can take the parking name from the Goal.
                // lastOrNull gives null on an empty list, but setupGuidePointItems above would
                // already have thrown on one.
                val lastGuidePoint = detail.guidePointList.lastOrNull()
                setupTrainAndWalkRouteContent(it, lastGuidePoint)
            } ?: run {
                totalRouteSummary?.let {
                    setupTrainAndWalkRouteContent(it, false)
                }
            }
        }
        setupConstruction(detail)
        // createRouteFareFuelViewModel never returns null, so this section is added on every setUp
        // call.
        createRouteFareFuelViewModel(
            detail,
            division,
            isShowFuelItem
        ).run {
            setupRouteFareFuelItem(this)
        }
        reserveParkingViewModel?.let {
            setupReserveParkingItem(it)
        }
        if (showOpinionItem) {
            setupOpinionItem()
        }
        setupMapProviderItem()
    }

    /**
     * Builds the park-and-ride list: guide points that end at the car's goal, followed by train
     * and walk rows only when totalRoute has a route. No fare, my-route or parking reservation
     * rows are added here.
     */
    fun setupParkAndRideRouteContent(detail: RouteDetailData, item: TicketItem? = null) {
        clear()
        isHeaderExpandedState = false
        item?.let {
            setupTicketInfoItem(it)
        }
        setupParkAndRideGuidePointItems(detail)
        detail.totalRoute?.let {
            if (it.route != null) {
                setupTrainAndWalkRouteContent(it)
            }
        }
        setupConstruction(detail)
        setupOpinionItem()
        setupMapProviderItem()
    }

    /**
     * Builds a smaller list for a detour route: guide points, the fare and fuel section and the
     * map provider row. No ticket, construction or opinion rows are added.
     */
    fun setupDetourRouteContent(
        detail: RouteDetailData,
        division: ChargeDivision? = null,
        isShowFuelItem: Boolean = false
    ) {
        clear()
        isHeaderExpandedState = false
        setupGuidePointItems(detail)
        createRouteFareFuelViewModel(
            detail,
            division,
            isShowFuelItem
        ).run {
            setupRouteFareFuelItem(this)
        }
        setupMapProviderItem()
    }

    /**
     * Does nothing unless setUp has created the my-route model.
     */
    fun onDeleteMyRoute() {
        myRouteViewModel?.onDeleteMyRoute()
    }

    fun onUpdateMyRoute(myRoute: MyRoute) {
        myRouteViewModel?.onUpdateMyRoute(myRoute)
    }

    /**
     * Adds the header, one expandable group per Start or Via with its following Via, Node and Link
     * points as children, one expandable group per IC, and the Goal group. Two cursors walk the
     * list: startIndex sits on the current spot and endIndex on the last IC placed, and whichever
     * next point comes first is handled. Example: for [Start, Node, Ic, Link, Via, Node, Goal]
     * with only the header before it, the Start group takes Node and Link, the IC is recorded at
     * position 2, the Via group takes Node, and the rows become header, Start, IC, Via, Goal.
     */
    private fun setupGuidePointItems(routeDetailData: RouteDetailData) {
        val guidePointList = routeDetailData.guidePointList
        val routeSpotList = mutableListOf<ExpandableGroup>()
        // Each pair holds the adapter position an IC group gets and the group itself, so the
        // header can remove the IC groups and put them back at the same positions.
        val carMoveSectionMap = mutableListOf<Pair<Int, ExpandableGroup>>()

        // Throws if the list is empty or does not end with a Goal. The header toggles this same
        // group object, so it is created before the header.
        val goalSection = (guidePointList.last() as RouteSummaryGuideItemViewModel.Goal).run {
            ExpandableGroup(GuidePointGoal(this))
        }

        RouteDetailHeader(
            object : RouteDetailHeader.RouteDetailHeaderListener {
                override var isExpandedState: Boolean
                    get() = isHeaderExpandedState
                    set(value) {
                        isHeaderExpandedState = value
                    }

                // Expanding removes every IC group. Collapsing puts them back in ascending
                // position order, which keeps each recorded position valid while earlier ones are
                // inserted. After that, every spot group and the Goal group flip their expansion.
                override fun onClick(expandedState: Boolean) {
                    if (expandedState) {
                        carMoveSectionMap.forEach {
                            remove(it.second)
                        }
                    } else {
                        carMoveSectionMap.forEach {
                            add(it.first, it.second)
                        }
                    }
                    routeSpotList.forEach {
                        it.onToggleExpanded()
                    }
                    goalSection.onToggleExpanded()
                }
            }
        ).addTo(this)

        var startIndex = 0
        var endIndex = 0

        var finish = false
        while (finish.not()) {
            // Both views start at their own cursor, so the offsets found below are relative to
            // that cursor.
            val spotPoint = guidePointList.subList(startIndex, guidePointList.size)
            val carMovePoint = guidePointList.subList(endIndex, guidePointList.size)

            // Offset of the next Via or Goal after the first point, or 0 when there is none.
            // Because the list ends with a Goal, this is at least 1 while startIndex is below the
            // last index, so the subList calls below stay valid.
            val viaListIndex = spotPoint.subList(1, spotPoint.size).indexOfFirst {
                it is RouteSummaryGuideItemViewModel.Via || it is RouteSummaryGuideItemViewModel.Goal
            } + 1

            // Offset of the next Ic after the IC cursor, or 0 when there is none, which the
            // advance step treats as no IC left.
            val icListIndex = carMovePoint.subList(1, carMovePoint.size).indexOfFirst {
                it is RouteSummaryGuideItemViewModel.Ic
            } + 1

            // The IC cursor gets ahead of the spot cursor only after the advance step has moved it
            // onto an IC, and that IC still needs its group.
            if (startIndex < endIndex) {
                when (carMovePoint.first()) {
                    is RouteSummaryGuideItemViewModel.Ic -> {
                        val data = carMovePoint.first() as RouteSummaryGuideItemViewModel.Ic
                        val guidePointIc = GuidePointIc(data, createGuidePointIcListener(data))
                        val routeSpot = ExpandableGroup(guidePointIc)
                        // The position counts the rows already in the adapter, header included,
                        // plus every spot and IC group made so far. Once all groups are placed,
                        // each IC therefore sits between the spot groups in list order.
                        carMoveSectionMap.add(groupCount + (routeSpotList.size + carMoveSectionMap.size) to routeSpot)
                    }
                    else -> finish = true
                }
            } else {
                when {
                    spotPoint.first() is RouteSummaryGuideItemViewModel.Via -> {
                        val routeSpot = (spotPoint.first() as RouteSummaryGuideItemViewModel.Via).run {
                            ExpandableGroup(GuidePointVia(this))
                        }
                        // Children run up to, but not including, the next Via or Goal.
                        // createGuidePointItem returns null for an Ic, so IC points inside this
                        // range are left to their own groups.
                        spotPoint.subList(1, viaListIndex).forEach {
                            val via = createGuidePointItem(it)
                            if (via != null) {
                                routeSpot.add(via)
                            }
                        }
                        routeSpotList.add(routeSpot)
                    }
                    spotPoint.first() is RouteSummaryGuideItemViewModel.Start -> {
                        val routeSpot = (spotPoint.first() as RouteSummaryGuideItemViewModel.Start).run {
                            ExpandableGroup(GuidePointStart(this))
                        }
                        spotPoint.subList(1, viaListIndex).forEach {
                            createGuidePointItem(it)?.run {
                                routeSpot.add(this)
                            }
                        }
                        routeSpotList.add(routeSpot)
                    }
                    else -> finish = true
                }
            }
            // Advance the IC cursor while the next IC comes before the next via/goal, else the spot cursor
            val nextSpotIndex = startIndex + viaListIndex
            val nextIcIndex = endIndex + icListIndex
            // Ties and the case with no IC left both move the spot cursor. Example: a spot at 0
            // with the next Via at 4 and an IC at 2 gives nextSpotIndex 4 and nextIcIndex 2, so
            // endIndex becomes 2 and the next pass builds the IC group.
            if (nextSpotIndex > nextIcIndex && icListIndex != 0) {
                endIndex = nextIcIndex
            } else {
                startIndex = nextSpotIndex
            }
            // The last index holds the Goal, which gets its own group, so the scan stops once the
            // spot cursor reaches it.
            if (startIndex >= guidePointList.lastIndex) {
                finish = true
            }
        }

        // Spot groups are appended first. IC groups are then inserted at their recorded positions
        // in ascending order, which places them between the spot groups, and the Goal group is
        // appended last.
        routeSpotList.addTo(this)
        carMoveSectionMap.forEach {
            it.second.addTo(it.first, this)
        }
        goalSection.addTo(this)
    }

    /**
     * Park-and-ride version with a single cursor and no IC groups. Each spot group covers the
     * points up to the next Via or Goal, and one car move row sits between the spots and the Goal.
     * The header toggles that row the same way setupGuidePointItems toggles IC groups.
     */
    private fun setupParkAndRideGuidePointItems(routeDetailData: RouteDetailData) {
        val guidePointList = routeDetailData.guidePointList
        val routeSpotList = mutableListOf<ExpandableGroup>()

        var index = 0
        // Stops at the Goal. Each pass moves the cursor forward by at least 1, because the list
        // ends with a Goal, so the loop always ends.
        while (index < guidePointList.lastIndex) {
            val spotPoint = guidePointList.subList(index, guidePointList.size)
            val viaListIndex = spotPoint.subList(1, spotPoint.size).indexOfFirst {
                it is RouteSummaryGuideItemViewModel.Via || it is RouteSummaryGuideItemViewModel.Goal
            } + 1

            if (spotPoint.first() is RouteSummaryGuideItemViewModel.Start) {
                val routeSpot = (spotPoint.first() as RouteSummaryGuideItemViewModel.Start).run {
                    ExpandableGroup(GuidePointStart(this))
                }
                spotPoint.subList(1, viaListIndex).forEach {
                    val via = createGuidePointItem(it)
                    if (via != null) {
                        routeSpot.add(via)
                    }
                }
                routeSpotList.add(routeSpot)
            } else {
                // Any first point that is not a Start must be a Via, or this cast throws.
                val routeSpot = (spotPoint.first() as RouteSummaryGuideItemViewModel.Via).run {
                    ExpandableGroup(GuidePointVia(this))
                }
                spotPoint.subList(1, viaListIndex).forEach {
                    createGuidePointItem(it)?.run {
                        routeSpot.add(this)
                    }
                }
                routeSpotList.add(routeSpot)
            }
            index += viaListIndex
        }

        val spotList = routeSpotList.toList()
        val goalSection = (guidePointList.last() as RouteSummaryGuideItemViewModel.Goal).run {
            // With no train route, the goal row shows the destination name; otherwise it shows the
            // boarding station name. Both fall back to an empty string.
            val name = if (routeDetailData.totalRoute?.route == null) {
                routeDetailData.totalRoute?.goal?.name ?: ""
            } else {
                routeDetailData.totalRoute?.entrainingStationName ?: ""
            }
            // copy keeps the other Goal fields and replaces only the name.
            val goal = copy(name = name)
            ExpandableGroup(
                GuidePointGoal(
                    goal,
                    object : GuidePointGoal.GuidePointGoalListener {
                        override fun onClickParkingButton() {
                            // The parking button is forwarded only when the train start marker has
                            // a location that toCoord can convert.
                            routeDetailData.totalRoute?.trainStartMarker?.location?.toCoord()?.run {
                                callback?.onClickParkingButton(this)
                            }
                        }
                    }
                )
            )
        }

        // Taken before the header is added: one past the groups already present plus every spot
        // group, so the row lands after the header and all spot groups, where it is first added.
        val carMoveSectionIndex = 1 + spotList.size + groupCount
        val carMoveSection = routeDetailData.run {
            // Car time, distance and cost each fall back to 0 when totalRoute or the value is
            // missing.
            val carMoveData = RouteSummaryGuideItemViewModel.CarMove(
                totalRoute?.carTime ?: 0,
                totalRoute?.carDistance ?: 0,
                totalRoute?.carCost ?: 0
            )
            ExpandableGroup(CarMove(carMoveData))
        }

        RouteDetailHeader(
            object : RouteDetailHeader.RouteDetailHeaderListener {
                override var isExpandedState: Boolean
                    get() = isHeaderExpandedState
                    set(value) {
                        isHeaderExpandedState = value
                    }

                // Same toggle as in setupGuidePointItems, but for the single car move row at the
                // position fixed above.
                override fun onClick(expandedState: Boolean) {
                    if (expandedState) {
                        remove(carMoveSection)
                    } else {
                        add(carMoveSectionIndex, carMoveSection)
                    }
                    spotList.forEach {
                        it.onToggleExpanded()
                    }
                    goalSection.onToggleExpanded()
                }
            }
        ).addTo(this)

        spotList.addTo(this)
        carMoveSection.addTo(this)
        goalSection.addTo(this)
    }

    /**
     * Adds a spacer row and then one row per construction entry. Nothing is added for an empty
     * list.
     */
    private fun setupConstruction(routeDetailData: RouteDetailData) {
        if (routeDetailData.constructionList.isNotEmpty()) {
            SectionItem().addTo(this)
            routeDetailData.constructionList.map { ConstructionItem(it) }.addTo(this)
        }
    }

    /**
     * The view model receives the member flag as it is at this moment. Its callbacks forward to
     * the adapter callback, if there is one.
     */
    private fun createMyRouteViewModel(
        myRoute: MyRoute?
    ) = RouteResultMyRouteViewModel(
        myRoute,
        isMember,
        object : MyRouteViewModelCallBack {
            override fun onClickEditMyRoute(myRoute: MyRoute?) {
                callback?.onClickEditMyRoute(myRoute)
            }

            override fun onClickRegisterMyRoute() {
                callback?.onClickRegisterMyRoute()
            }

            override fun showMemberPage(memberPageInductionType: MemberPageInductionType?) {
                callback?.showMemberPage(memberPageInductionType)
            }
        }
    )

    /**
     * Converts each charge detail pair into HighwayFareData, with the second value turned into an
     * Int by toInt, and converts the total the same way. It then passes distance, fuel, CO2, the
     * road charge list, the use cases and a tap listener to the view model.
     */
    private fun createRouteFareFuelViewModel(
        routeDetailData: RouteDetailData,
        division: ChargeDivision?,
        isShowFuelItem: Boolean
    ): RouteFareSummaryViewModel {
        return RouteFareSummaryViewModel(
            routeDetailData.chargeDetails.map {
                HighwayFareData(it.first, it.second.toInt())
            },
            routeDetailData.isIncludeCashOnlyTollGate,
            division,
            isShowFuelItem,
            routeDetailData.distance,
            routeDetailData.fuel,
            routeDetailData.departureLocation,
            routeDetailData.total.second.toInt(),
            routeDetailData.consumptionFuel,
            routeDetailData.co2,
            routeDetailData.roadChargeInfoList,
            addressUseCase,
            gasPriceUseCase,
            createFareSummaryItemListener()
        )
    }

    /**
     * This helper and the ones below each wrap one row in its own Section and append it, so the
     * order of the calls decides the order on screen.
     */
    private fun setupOpinionItem() {
        Section().apply {
            add(OpinionItem(callback))
        }.addTo(this)
    }

    private fun setupMyRouteItem(myRouteViewModel: RouteResultMyRouteViewModel) {
        Section().apply {
            add(MyRouteItem(myRouteViewModel))
        }.addTo(this)
    }

    private fun setupTicketInfoItem(item: TicketItem) {
        Section().apply {
            add(TicketInfoItem(item, callback))
        }.addTo(this)
    }

    private fun setupMapProviderItem() {
        Section().apply {
            add(MapProviderItem())
        }.addTo(this)
    }

    /**
     * Returns without adding a row when given null.
     */
    private fun setupRouteFareFuelItem(fareSummaryViewModel: RouteFareSummaryViewModel?) {
        fareSummaryViewModel ?: return
        Section().apply {
            add(RouteFareFuelItem(fareSummaryViewModel))
        }.addTo(this)
    }

    private fun setupReserveParkingItem(reserveParkingViewModel: ReserveParkingViewModel) {
        Section().apply {
            add(ReserveParkingItem(reserveParkingViewModel))
        }.addTo(this)
    }

    /**
     * isAfterNavigation goes to the banner, whose bind calls setOpen with it.
     */
    private fun setupTotalAppPromoteItem(isAfterNavigation: Boolean) {
        Section().apply {
            add(
                TotalAppPromote(
                    object : TotalAppPromote.TotalAppPromoteListener {
                        override fun onClickBanner() {
                            callback?.onClickTotalAppBanner()
                        }
                    },
                    isAfterNavigation
                )
            )
        }.addTo(this)
    }

    private fun setupParkingItem(name: String, isAfterNavigation: Boolean) {
        Section().apply {
            val model = RouteSummaryGuideItemViewModel.Parking(name, isAfterNavigation)
            add(GuidePointParking(model))
        }.addTo(this)
    }

    private fun setupStationItem(name: String, isAfterNavigation: Boolean) {
        Section().apply {
            val model = RouteSummaryGuideItemViewModel.Station(name, isAfterNavigation)
            add(GuidePointStation(model))
        }.addTo(this)
    }

    /**
     * Time and distance are both null when walkMove is null, as for the walk that follows a
     * parking row.
     */
    private fun setupWalkMoveItem(walkMove: TotalRouteSummaryWalkSection?, isAfterNavigation: Boolean) {
        Section().apply {
            val model = RouteSummaryGuideItemViewModel.WalkMove(
                minute = walkMove?.time,
                distance = walkMove?.distance,
                isAfterNavigation = isAfterNavigation
            )
            add(GuidePointWalkMove(model))
        }.addTo(this)
    }

    private fun setupTrainMoveItem(trainMove: TotalRouteSummaryTrainSection, isAfterNavigation: Boolean) {
        Section().apply {
            val model = RouteSummaryGuideItemViewModel.TrainMove(
                minute = trainMove.time,
                cost = trainMove.fee,
                lineName = trainMove.lineName,
                isAfterNavigation = isAfterNavigation
            )
            add(GuidePointTrainMove(model))
        }.addTo(this)
    }

    private fun setupTotalGoalItem(name: String, isAfterNavigation: Boolean) {
        Section().apply {
            val model = RouteSummaryGuideItemViewModel.TotalGoal(name, isAfterNavigation)
            add(GuidePointTotalGoal(model))
        }.addTo(this)
    }

    /**
     * Builds the train and walk rows from a summary. After navigation the adapter is cleared first
     * and the promotion banner comes last, opened; otherwise the rows are appended to what is
     * already there, with a closed banner first. The order is parking with an empty walk, boarding
     * station, one row per train section, alighting station, final walk and total goal. Missing
     * station names fall back to fixed labels, and other missing names fall back to an empty
     * string.
     */
    fun setupTrainAndWalkRouteContent(totalSummary: TotalRouteSummary, isAfterNavigation: Boolean) {
        if (isAfterNavigation) {
            clear()
        }
        if (!isAfterNavigation) {
            setupTotalAppPromoteItem(false)
        }
        totalSummary.parking?.run {
            setupParkingItem(this.name ?: "", isAfterNavigation)
            setupWalkMoveItem(null, isAfterNavigation)
        }
        totalSummary.startStation?.run {
            setupStationItem(this.name ?: "乗車駅", isAfterNavigation)
        }
        totalSummary.trainSections.forEach {
            setupTrainMoveItem(it, isAfterNavigation)
        }
        totalSummary.goalStation?.run {
            setupStationItem(this.name ?: "降車駅", isAfterNavigation)
        }
        setupWalkMoveItem(totalSummary.walkSection, isAfterNavigation)
        setupTotalGoalItem(totalSummary.goal.name ?: "", isAfterNavigation)
        if (isAfterNavigation) {
            setupTotalAppPromoteItem(true)
        }
    }

    /**
     * TotalRoute version used before navigation. The parking and walk rows appear only when the
     * route goes via parking and the last guide point is a Goal, whose name labels the parking
     * row. The train rows come from the route's sections.
     */
    private fun setupTrainAndWalkRouteContent(totalRoute: TotalRoute, lastGuidePoint: RouteSummaryGuideItemViewModel? = null) {
        setupTotalAppPromoteItem(false)
        if (totalRoute.isViaParking) {
            lastGuidePoint?.let {
                (it as? RouteSummaryGuideItemViewModel.Goal)?.run {
                    setupParkingItem(name, false)
                    // Resolves to the single-argument TotalRoute? overload, which gives a walk row
                    // with no time or distance.
                    setupWalkMoveItem(null)
                }
            }
        }
        setupStationItem(totalRoute.entrainingStationName ?: "乗車駅", false)
        setupTrainMoveItem(totalRoute, false)
        setupStationItem(totalRoute.alightingStationName ?: "降車駅", false)
        setupWalkMoveItem(totalRoute)
        val goalName = totalRoute.goal?.name ?: ""
        setupTotalGoalItem(goalName, false)
    }

    /**
     * Walk row built from the route's walk time and distance, always marked as not after
     * navigation.
     */
    private fun setupWalkMoveItem(totalRoute: TotalRoute?) {
        Section().apply {
            val model = RouteSummaryGuideItemViewModel.WalkMove(
                minute = totalRoute?.walkTime,
                distance = totalRoute?.walkDistance,
                isAfterNavigation = false
            )
            add(GuidePointWalkMove(model))
        }.addTo(this)
    }

    /**
     * Keeps only MOVE sections whose move type is a train and adds one row per train to a single
     * Section. The cost is the fare entry stored under TrainFare.UNIT_0's key. If the filter finds
     * nothing, an empty Section is still added.
     */
    private fun setupTrainMoveItem(totalRoute: TotalRoute, isAfterNavigation: Boolean) {
        var allTrainItemList = listOf<RouteItem>()
        // The run block returns Unit, so the elvis return fires only when route or sections is
        // null.
        totalRoute.route?.sections?.run {
            allTrainItemList = filter {
                it.type == RouteItemType.MOVE.value
            }.filter {
                RouteMoveType.get(it.move)?.isTrain == true
            }
        } ?: return
        Section().apply {
            allTrainItemList.forEach {
                val model = RouteSummaryGuideItemViewModel.TrainMove(
                    minute = it.time,
                    cost = it.transport?.fare?.get(TrainFare.UNIT_0.value),
                    lineName = it.transport?.name,
                    isAfterNavigation = isAfterNavigation
                )
                add(GuidePointTrainMove(model))
            }
        }.addTo(this)
    }

    /**
     * Split bill taps are forwarded to the callback and also recorded as an analytics event, and
     * the event is recorded even when the callback is null.
     */
    private fun createFareSummaryItemListener(): FareItemListener {
        return object : FareItemListener {
            override fun onClickSplitBill(splitBill: RouteSplitBillData) {
                callback?.onClickSplitBill(splitBill)
                AnalyticsTracker.track("ルート検索結果v7", "割り勘機能")
            }

            override fun onClickEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) {
                callback?.onClickEtcDiscountFareList(roadChargeInfoList)
            }
        }
    }

    /**
     * Reads the adapter's flag each time the row binds, and sends the tapped IC's own model to the
     * callback.
     */
    private fun createGuidePointIcListener(ic: RouteSummaryGuideItemViewModel.Ic) =
        object : GuidePointIc.GuidePointIcListener {
            override fun isShowIcDetailButton(): Boolean {
                return this@RouteDetailContentsAdapter.isShowIcDetailButton
            }

            override fun onClickDetailButton() {
                callback?.onClickIcDetailButton(ic)
            }
        }

    /**
     * Only Via, Node and Link become child rows. Every other type, Ic included, gives null, and
     * the callers skip it.
     */
    private fun createGuidePointItem(guidePoint: RouteSummaryGuideItemViewModel): BindableItem<out ViewDataBinding>? {
        return when (guidePoint) {
            is RouteSummaryGuideItemViewModel.Via -> GuidePointVia(guidePoint)
            is RouteSummaryGuideItemViewModel.Node -> GuidePointNode(guidePoint)
            is RouteSummaryGuideItemViewModel.Link -> GuidePointLink(guidePoint)
            else -> null
        }
    }

    /**
     * These helpers let a group or a list add itself to the adapter, either at the end or at a
     * given position.
     */
    private fun Group.addTo(adapter: GroupAdapter<*>) {
        adapter.add(this)
    }

    private fun Group.addTo(index: Int, adapter: GroupAdapter<*>) {
        adapter.add(index, this)
    }

    private fun <T : Group> Collection<T>.addTo(adapter: GroupAdapter<*>) {
        adapter.addAll(this)
    }

    /**
     * Operator forms of remove and add, so that inside the adapter this -= group and this += group
     * change its rows.
     */
    private operator fun minusAssign(group: Group) {
        remove(group)
    }

    private operator fun plusAssign(group: Group) {
        add(group)
    }

    class RouteFuelItem(private val viewModel: FuelViewModel) : BindableItem<ItemRouteFuelBinding>() {

        override fun bind(viewBinding: ItemRouteFuelBinding, position: Int) = with(viewBinding) {
            this.viewModel = this@RouteFuelItem.viewModel
        }

        override fun getLayout(): Int = R.layout.item_route_fuel
    }

    class RouteFareFuelItem(val viewModel: RouteFareSummaryViewModel) : BindableItem<ItemRouteFareSummaryBinding>() {

        override fun bind(viewBinding: ItemRouteFareSummaryBinding, position: Int) = with(viewBinding) {
            this.viewModel = this@RouteFareFuelItem.viewModel
        }

        override fun getLayout(): Int = R.layout.item_route_fare_summary
    }

    /**
     * Tags its root with PADDING_LINE under R.id.divider_type, while the guide point rows use
     * ALL_LINE.
     */
    class ConstructionItem(val viewModel: ConstructionViewModel) : BindableItem<ItemConstructionBindingImpl>() {

        override fun bind(viewBinding: ItemConstructionBindingImpl, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.PADDING_LINE)
            this.viewModel = this@ConstructionItem.viewModel
        }

        override fun getLayout(): Int = R.layout.item_construction
    }

    class MyRouteItem(private val viewModel: RouteResultMyRouteViewModel) : BindableItem<ItemMyRouteBinding>() {

        override fun bind(viewBinding: ItemMyRouteBinding, position: Int) = with(viewBinding) {
            this.setViewModel(this@MyRouteItem.viewModel)
        }

        override fun getLayout(): Int = R.layout.item_my_route
    }

    class MyRouteDummyItem : BindableItem<SpotDetailDividerBinding>() {

        override fun bind(viewBinding: SpotDetailDividerBinding, position: Int) = with(viewBinding) {
        }

        override fun getLayout(): Int = R.layout.item_my_route_dummy
    }

    /**
     * Tapping the root calls onClickTicketInfo. onItemClick is a static form of the same action
     * that takes the item as a parameter.
     */
    class TicketInfoItem(
        private val ticket: TicketItem,
        private val callback: RouteDetailContentsAdapterCallback?
    ) : BindableItem<ItemSpotDetailTicketBinding>() {
        companion object {
            @JvmStatic
            fun onItemClick(item: TicketInfoItem, view: View?) {
                item.callback?.onClickTicketInfo()
            }
        }

        override fun bind(viewBinding: ItemSpotDetailTicketBinding, position: Int) = with(viewBinding) {
            root.setOnClickListener {
                callback?.onClickTicketInfo()
            }
            this.setTicket(ticket)
        }

        override fun getLayout(): Int = R.layout.item_ticket_info
    }

    /**
     * Tapping the root calls onClickRouteOpinion. The static onItemClick does the same for a given
     * item.
     */
    class OpinionItem(val callback: RouteDetailContentsAdapterCallback?) : BindableItem<ItemOpinionBinding>() {
        companion object {
            @JvmStatic
            fun onItemClick(item: OpinionItem, view: View?) {
                item.callback?.onClickRouteOpinion()
            }
        }

        override fun bind(viewBinding: ItemOpinionBinding, position: Int) = with(viewBinding) {
            root.setOnClickListener {
                callback?.onClickRouteOpinion()
            }
        }

        override fun getLayout(): Int = R.layout.item_opinion
    }

    /**
     * Behaves like OpinionItem but inflates the dummy opinion layout.
     */
    class OpinionDummyItem(val callback: RouteDetailContentsAdapterCallback?) : BindableItem<ItemOpinionDummyBinding>() {
        companion object {
            @JvmStatic
            fun onItemClick(item: OpinionDummyItem, view: View?) {
                item.callback?.onClickRouteOpinion()
            }
        }

        override fun bind(viewBinding: ItemOpinionDummyBinding, position: Int) = with(viewBinding) {
            root.setOnClickListener {
                callback?.onClickRouteOpinion()
            }
        }

        override fun getLayout(): Int = R.layout.item_opinion_dummy
    }

    /**
     * The banner's top layout forwards taps to the listener, and setOpen receives
     * isAfterNavigation.
     */
    class TotalAppPromote(
        val callback: TotalAppPromoteListener,
        private val isAfterNavigation: Boolean
    ) : BindableItem<ItemGuideTotalAppPromoteBinding>() {
        companion object {
            @JvmStatic
            fun onItemClick(item: TotalAppPromote, view: View?) {
                item.callback.onClickBanner()
            }
        }

        override fun bind(viewBinding: ItemGuideTotalAppPromoteBinding, position: Int) = with(viewBinding) {
            topLayout.setOnClickListener { callback.onClickBanner() }
            setOpen(isAfterNavigation)
        }

        override fun getLayout(): Int = R.layout.item_guide_total_app_promote

        interface TotalAppPromoteListener {
            fun onClickBanner()
        }
    }

    /**
     * Fixed row with no bound data.
     */
    class MapProviderItem : BindableItem<ItemMapProviderBinding>() {

        override fun bind(viewBinding: ItemMapProviderBinding, position: Int) = with(viewBinding) {
        }

        override fun getLayout(): Int = R.layout.item_map_provider
    }

    class ReserveParkingItem(private val reserveParkingViewModel: ReserveParkingViewModel) : BindableItem<ItemRouteResultAroundReserveParkingBinding>() {

        private var tabLayoutMediator: TabLayoutMediator? = null

        override fun bind(viewBinding: ItemRouteResultAroundReserveParkingBinding, position: Int) = with(viewBinding) {
            setViewModel(reserveParkingViewModel)
            with(viewBinding.includedBinding) {
                // The pager must have its adapter before TabLayoutMediator.attach(), which throws
                // otherwise. The empty configure lambda leaves the tabs without text or icon, and
                // on every bind the previous mediator is detached before a new one is attached.
                pager.adapter = reserveParkingViewModel.parkingAdapter
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(
                    tabs,
                    pager
                ) { _, _ ->
                }.also { it.attach() }
            }
        }

        override fun getLayout(): Int = R.layout.item_route_result_around_reserve_parking
    }

    /**
     * Spacer row added before the construction notices, with its root tagged as having no divider.
     */
    class SectionItem : BindableItem<PlainViewBinding>() {

        override fun bind(viewBinding: PlainViewBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.NONE)
        }

        override fun getLayout() = R.layout.item_section
    }

    /**
     * Holds no state of its own: it reads and writes the expanded flag through its listener, so a
     * rebind after scrolling shows the state the adapter holds. A tap flips the flag, updates the
     * check mark and then tells the listener, which changes the rows.
     */
    class RouteDetailHeader(
        val callback: RouteDetailHeaderListener
    ) : BindableItem<ItemRouteDetailHeaderBinding>() {

        override fun bind(viewBinding: ItemRouteDetailHeaderBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.NONE)
            this.setChecked(callback.isExpandedState)
            textView.setOnClickListener {
                val isExpandedState = callback.isExpandedState.not()
                callback.isExpandedState = isExpandedState
                viewBinding.setChecked(isExpandedState)
                callback.onClick(isExpandedState)
            }
        }

        override fun getLayout() = R.layout.item_route_detail_header

        companion object {
            /** The body of bind's click listener, for MultiAdapterClickListener. */
            @JvmStatic
            fun handleHeaderClick(header: RouteDetailHeader, viewBinding: ItemRouteDetailHeaderBinding, view: android.view.View?) {
                val isExpandedState = header.callback.isExpandedState.not()
                header.callback.isExpandedState = isExpandedState
                viewBinding.setChecked(isExpandedState)
                header.callback.onClick(isExpandedState)
            }
        }

        /**
         * The adapter's setup methods implement this with an object backed by
         * isHeaderExpandedState.
         */
        interface RouteDetailHeaderListener {

            var isExpandedState: Boolean

            fun onClick(isExpandedState: Boolean)
        }
    }

    /**
     * This row and the guide point rows below each tag their root with ALL_LINE and hand one view
     * model to their layout.
     */
    class GuidePointParking(val viewModel: RouteSummaryGuideItemViewModel.Parking) : BindableItem<ItemGuideParkingBinding>() {

        override fun bind(viewBinding: ItemGuideParkingBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setParking(this@GuidePointParking.viewModel)
        }

        override fun getLayout() = R.layout.item_guide_parking
    }

    class GuidePointStation(val viewModel: RouteSummaryGuideItemViewModel.Station) : BindableItem<ItemGuideStationBinding>() {

        override fun bind(viewBinding: ItemGuideStationBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setStation(this@GuidePointStation.viewModel)
        }

        override fun getLayout() = R.layout.item_guide_station
    }

    class GuidePointWalkMove(val viewModel: RouteSummaryGuideItemViewModel.WalkMove) : BindableItem<ItemGuideWalkMoveBinding>() {

        override fun bind(viewBinding: ItemGuideWalkMoveBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setWalkMove(this@GuidePointWalkMove.viewModel)
        }

        override fun getLayout() = R.layout.item_guide_walk_move
    }

    class GuidePointTrainMove(val viewModel: RouteSummaryGuideItemViewModel.TrainMove) : BindableItem<ItemGuideTrainMoveBinding>() {

        override fun bind(viewBinding: ItemGuideTrainMoveBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setTrainMove(this@GuidePointTrainMove.viewModel)
        }

        override fun getLayout() = R.layout.item_guide_train_move
    }

    class GuidePointTotalGoal(val viewModel: RouteSummaryGuideItemViewModel.TotalGoal) : BindableItem<ItemGuideTotalGoalBinding>() {

        override fun bind(viewBinding: ItemGuideTotalGoalBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setGoal(this@GuidePointTotalGoal.viewModel)
        }

        override fun getLayout() = R.layout.item_guide_total_goal
    }

    /**
     * Heads the expandable group of the start point. ExpandableGroup hands itself to its header
     * row through setExpandableGroup, which is why the row implements ExpandableItem.
     */
    class GuidePointStart(
        val viewModel: RouteSummaryGuideItemViewModel.Start
    ) : BindableItem<ItemGuideStartBinding>(), ExpandableItem {

        private var expandableGroup: ExpandableGroup? = null

        override fun bind(viewBinding: ItemGuideStartBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.start = this@GuidePointStart.viewModel
        }

        override fun getLayout() = R.layout.item_guide_start

        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            expandableGroup = onToggleListener
        }
    }

    class GuidePointVia(
        val viewModel: RouteSummaryGuideItemViewModel.Via
    ) : BindableItem<ItemGuideViaBinding>(), ExpandableItem {

        private var expandableGroup: ExpandableGroup? = null

        override fun bind(viewBinding: ItemGuideViaBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setVia(this@GuidePointVia.viewModel)
        }

        override fun getLayout(): Int = R.layout.item_guide_via

        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            expandableGroup = onToggleListener
        }
    }

    /**
     * Tapping the container calls the parking button callback. That callback is null in
     * setupGuidePointItems and is set only by the park-and-ride setup.
     */
    class GuidePointGoal(
        val viewModel: RouteSummaryGuideItemViewModel.Goal,
        val callback: GuidePointGoalListener? = null
    ) : BindableItem<ItemGuideGoalBinding>(), ExpandableItem {
        companion object {
            @JvmStatic
            fun onItemClick(item: GuidePointGoal, view: View?) {
                item.callback?.onClickParkingButton()
            }
        }

        private var expandableGrouping: ExpandableGroup? = null

        override fun bind(viewBinding: ItemGuideGoalBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setGoal(this@GuidePointGoal.viewModel)
            container.setOnClickListener {
                callback?.onClickParkingButton()
            }
        }

        override fun getLayout() = R.layout.item_guide_goal

        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            expandableGrouping = onToggleListener
        }

        interface GuidePointGoalListener {
            fun onClickParkingButton()
        }
    }

    /**
     * The detail image forwards taps to the listener and is shown or gone depending on the
     * listener's isShowIcDetailButton.
     */
    class GuidePointIc(
        val viewModel: RouteSummaryGuideItemViewModel.Ic,
        val callback: GuidePointIcListener
    ) : BindableItem<ItemGuideIcBinding>(), ExpandableItem {
        companion object {
            @JvmStatic
            fun onItemClick(item: GuidePointIc, view: View?) {
                item.callback.onClickDetailButton()
            }
        }

        private var expandableGrouping: ExpandableGroup? = null

        override fun bind(viewBinding: ItemGuideIcBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setViewModel(this@GuidePointIc.viewModel)
            imageView1.setOnClickListener { callback.onClickDetailButton() }
            imageView1.visibility = if (callback.isShowIcDetailButton()) View.VISIBLE else View.GONE
        }

        override fun getLayout() = R.layout.item_guide_ic

        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            expandableGrouping = onToggleListener
        }

        interface GuidePointIcListener {
            fun onClickDetailButton()
            fun isShowIcDetailButton(): Boolean
        }
    }

    class GuidePointNode(val viewModel: RouteSummaryGuideItemViewModel.Node) : BindableItem<ItemGuideNodeBinding>() {

        override fun bind(viewBinding: ItemGuideNodeBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.node = this@GuidePointNode.viewModel
        }

        override fun getLayout() = R.layout.item_guide_node
    }

    class GuidePointLink(val viewModel: RouteSummaryGuideItemViewModel.Link) : BindableItem<ItemGuideLinkBinding>() {

        override fun bind(viewBinding: ItemGuideLinkBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setLink(this@GuidePointLink.viewModel)
        }

        override fun getLayout() = R.layout.item_guide_link
    }

    /**
     * Car move row that heads its own expandable group in the park-and-ride list and carries the
     * car time, distance and cost.
     */
    class CarMove(val viewModel: RouteSummaryGuideItemViewModel.CarMove) : BindableItem<ItemGuideCarMoveBinding>(), ExpandableItem {

        private var expandableGrouping: ExpandableGroup? = null

        override fun bind(viewBinding: ItemGuideCarMoveBinding, position: Int) = with(viewBinding) {
            root.setTag(R.id.divider_type, DividerType.ALL_LINE)
            this.setCarMove(this@CarMove.viewModel)
        }

        override fun getLayout() = R.layout.item_guide_car_move

        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            expandableGrouping = onToggleListener
        }
    }
}
