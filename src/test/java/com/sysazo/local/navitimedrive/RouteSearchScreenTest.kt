package com.sysazo.local.navitimedrive

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import app.geo.LocationFix
import app.map2.Outcome
import app.map.overlay.RouteMarkerLayer
import app.map.types.TrackingMode
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.routesearch.SectionRouteSearchRequest
import app.databinding.ItemRouteResultParkAndRideSummaryBinding
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareFragment
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapFragment
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummaryPoint
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummaryWalkSection
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteCompare
import com.google.gson.JsonParser
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult
import com.sysazo.components.routesearch.route.NTNvHighwayEntrance
import com.sysazo.components.routesearch.route.NTNvRoute
import com.sysazo.components.routesearch.route.NTNvRouteResult
import com.sysazo.components.routesearch.route.NTNvRouteLink
import com.sysazo.components.routesearch.route.NTNvRouteSummary
import com.sysazo.components.routesearch.route.NTNvSubRoute
import com.sysazo.components.routesearch.route.NTRoutePosition
import android.view.MotionEvent
import android.widget.RadioButton
import android.widget.RadioGroup
import app.callbacks.SelectAllEmitterAction
import map.callout.IcChangeMarker
import app.databinding.FragmentRouteCustomizeTopBinding
import app.databinding.FragmentRouteCustomizeTopBindingImpl
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result.ParkingAroundGoalResultFragment
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectParkingAroundGoalFragment
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeMode
import map.callout.IcMarker
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummarySerializer
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.RouteGuidance
import android.widget.TextView
import app.databinding2.WidgetRouteSimulationPartsBinding
import app.databinding.FragmentSelectParkingAroundGoalBinding
import app.databinding.LayoutAroundParkingViewPagerBindingImpl
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.presentation.category.filter.CategoryResultFilterAdapter
import map.callout.ExistParkingAroundGoalCallout
import app.soldavio.param.SimulationSpeed
import app.positioning2.NavigationController
import settings.RouteSettings
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sysazo.local.navitimedrive.data.gasprice.GasPrice
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.member.MemberFragmentArgs
import com.sysazo.soldavio.NaviMode
import com.sysazo.soldavio.SoldaVioFragment
import com.sysazo.soldavio.view.navi.widget.RealtimeRerouteSuggestView
import com.sysazo.soldavio.view.navi.widget.RouteSimulationMenuView
import location.provider.GuidancePointImpl
import map.callout.MapIconType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.Detail
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragment
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import kotlinx.coroutines.runBlocking
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import app.navigation.mapstate.MapMode
import app.navi.DetourRouteSearchRequest
import com.sysazo.local.navitimedrive.presentation.widget.CustomTextSwitcher
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView
import com.sysazo.local.navitimedrive.presentation.widget.text.UnitTextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import app.databinding.ItemRouteFareSummaryBindingImpl
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficChart
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.EtcDiscountFareListAdapter
import map.callout.EventTrafficCallout
import java.net.URL
import java.util.Date
import app.databinding.TabParkAndRideRouteBinding
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureManager
import java.util.zip.GZIPInputStream
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentManager
import com.sysazo.soldavio.presentation.normalnavi.NormalNaviFragment
import com.xwray.groupie.GroupAdapter
import com.sysazo.components.positioning.location.NTPositioningData
import route.RouteLocationState
import route.paint.RoutePaintType

/**
 * The start-up calls, through RootActivity as the launcher starts it, against the stand-in server: the member status
 * the start-up check stored; a goal on an expressway asks for the road to take; a route result to a spot, its
 * SA/PA detail and its split bill, as drawn while its search runs. (The route search from the Route search tab:
 * RouteSearchTopScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteSearchScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun startUpStoresTheMemberStatusTheServerAnswered() {
        steps.start()
        val viewModel = steps.activity.viewModel
        assertTrue("the start-up information got no answer", viewModel.startUpShowContentList.isNotEmpty())
        assertEquals(CourseType.DATA_MANAGE, viewModel.memberUseCase.getCourseType())
    }

    /**
     * A goal on an expressway (the map scrolled onto the stand-in's 東名, between 横浜町田IC and 厚木IC) asks whether to
     * go by the highway or the ordinary road, from the map's spot panel (quick go) and from the spot detail it opens (Go).
     */
    @Test
    fun aGoalOnAnExpresswayAsksForHighwayOrOrdinaryRoad() {
        steps.start()
        val map = steps.activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as SoldaVioFragment
        // The map reports that the user scrolled it there, as its controller does.
        map.onChangeTrackingMode(TrackingMode.NONE)
        map.onChangeMapPosition(LocationFix(NTGeoLocation(127_737_000, 501_906_600), 15f, 0f, 0f, 0f))
        steps.settle()
        val choice = listOf(R.string.road_category_express, R.string.road_category_ordinary).map { steps.activity.getString(it) }
        val choiceShown = {
            val deadline = System.currentTimeMillis() + 20_000
            while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) {
                steps.settle()
                Thread.sleep(50)
            }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(steps.shownTexts(dialog.window!!.decorView).containsAll(choice))
            dialog.dismiss()
        }
        steps.activity.findViewById<View>(R.id.scroll_menu_action).performClick()
        choiceShown()

        steps.activity.findViewById<View>(R.id.scroll_menu_icon_right).performClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
        steps.tap(steps.activity.getString(R.string.button_type_spot_detail_go))
        choiceShown()
    }

    private val screens get() =
        (steps.activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).childFragmentManager

    /**
     * Opens a route result to a spot from its detail (as a [paid] member, when asked), as its route button does, and lays it out at once. The stand-in
     * server has no engine route, so the result goes back with the search's error soon after its search starts (on its
     * sheet's first layout): the steps run the screen's transactions and lay out its window without the main looper.
     */
    private fun openRouteResult(paid: Boolean = false): RouteResultFragment {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        if (paid) steps.becomePaidMember()
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        val start = RouteResultLocation(RouteSpotName.Current.name, 128_452_428, 503_161_632, type = SpotSearchType.CURRENT)
        val goal = RouteResultLocation(spot.name!!, spot.coord.lat, spot.coord.lon, code = spot.code)
        (screens.primaryNavigationFragment as SpotDetailFragment).showRouteResult(Detail(start, goal), false)
        screens.executePendingTransactions()
        return (screens.primaryNavigationFragment as RouteResultFragment).also { layOut(it.requireView()) }
    }

    /**
     * Answers the route result's search with [routes] (by default [foundRoutes]), as the native search's callback does
     * (the stand-in engine finds none): the sheet's first layout starts the search.
     */
    private fun answerWithRoutes(screen: View, routes: RouteSearchSession = foundRoutes()) {
        screen.viewTreeObserver.dispatchOnGlobalLayout()
        steps.activity.mapStateController!!.callbackHelper.routeSearchResult.onNext(Outcome.Success(routes))
        layOut(screen)
    }

    /** Runs the pending bindings of the window that holds [view] and lays it out, as its next frame would. */
    private fun layOut(view: View) {
        val window = view.rootView
        steps.viewsOf(window).forEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
        val metrics = steps.activity.resources.displayMetrics
        window.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        window.layout(0, 0, window.measuredWidth, window.measuredHeight)
    }

    /**
     * The window of the dialog that the route result just showed, once shown: the dialogs go to the navigation host's
     * fragments, so they stay when the route result goes back.
     */
    private fun shownDialog(): View {
        steps.settle()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun bottomOf(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height

    /**
     * Lets the shown result stand for three seconds, as a user reads it before a tap: the engine's thread and the main
     * looper run what the showing handed them (the result's routes were released there, and the tap threw).
     */
    private fun readTheResult() = repeat(30) { steps.settle(); Thread.sleep(100) }

    /** The stand-in server's event congestion polygons, the GeoJSON the map's event layer is handed. */
    private fun eventPolygons() = GZIPInputStream(URL("${steps.serverUrl()}android_drv/event/data/polygon").openStream()).use { it.readBytes().decodeToString() }

    /** Reads the result until [done] holds, 20 s at most; answers whether it holds. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) readTheResult()
        return done()
    }

    /**
     * The route result shows its zoom column at the start, the half-open summary sheet's handle and summary rows inside
     * the window (they ran past its foot, the zoom stood at the top centre); closing the sheet (the button at the top
     * end) shows the toolbar with its back button, which the binding hides while the sheet is open.
     */
    @Test
    fun theRouteResultShowsItsSummaryInsideTheWindowAndItsToolbarWithTheSheetClosed() {
        val screen = openRouteResult().requireView()
        val window = steps.activity.window.decorView
        val handle = screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_1)
        val summary = screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_2)
        val zoom = screen.findViewById<View>(R.id.fragment_route_result_binding_1)
        assertTrue(handle.height > 0 && summary.isShown && bottomOf(summary) <= window.height)
        assertTrue(zoom.isShown && zoom.right < window.width / 2)

        assertTrue(screen.findViewById<View>(R.id.fragment_route_result_binding_5).performClick())
        layOut(screen)
        val back = screen.findViewById<View>(R.id.toolbar_route_result_transparent_binding_1)
        assertTrue(back.isShown && back.width > 0 && back.hasOnClickListeners())
    }

    /** In landscape the open sheet, its toolbar and priority tabs, fills the window's start half beside the zoom (it had no height). */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeRouteResultShowsItsSheetBesideTheZoom() {
        val screen = openRouteResult().requireView()
        val window = steps.activity.window.decorView
        val tabs = screen.findViewById<View>(R.id.tab_priority)
        val toolbar = screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_1)
        val zoom = IntArray(2).also { screen.findViewById<ViewGroup>(R.id.fragment_route_result_binding_1).getChildAt(0).getLocationInWindow(it) }[0]
        assertTrue(toolbar.isShown && toolbar.height > 0 && tabs.height > 0 && bottomOf(tabs) <= window.height)
        assertTrue(tabs.width in 1..zoom)
    }

    /**
     * A found route's summary ends in its start button, with its word at a button's height inside the window while the
     * sheet is half open (it was a 19px bar without one, then below the half-open sheet's foot); the open sheet shows the
     * priority tabs under the summary (they were below the route list, out of the window); the start's tap, seconds
     * after the result shows, hands the route to the engine and opens the guidance map.
     */
    @Test
    fun theRouteResultsStartButtonShowsItsWordAndStartsTheRoute() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        val button = screen.findViewById<TextView>(R.id.item_route_summary_binding_12)
        assertEquals(steps.activity.getString(R.string.start_navigation), button.text)
        val height = 48 * steps.activity.resources.displayMetrics.density
        assertTrue(button.isShown && button.height >= height && bottomOf(button) <= steps.activity.window.decorView.height)
        // The open sheet lies from the window's top: the tabs, in the sheet's own frame, end inside it.
        val tabs = screen.findViewById<View>(R.id.tab_priority)
        assertTrue(tabs.isShown && tabs.height > 0 && tabs.bottom <= steps.activity.window.decorView.height)
        readTheResult()
        assertTrue(button.performClick())
        assertEquals(R.id.fragment_show_map, steps.destination())
    }

    /**
     * The route result's add-priority tab shows the route priority setting's word at a tab's height (it was an empty
     * frame, 0 high, then below the fixed strip's clipped foot) and its tap opens that setting.
     */
    @Test
    fun theAddPriorityTabShowsItsWordAndOpensThePrioritySetting() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_priority)
        val addPriority = tabs.getTabAt(tabs.tabCount - 1)!!.customView!!
        assertEquals(listOf(steps.activity.getString(R.string.label_setting_route_search_priority)), steps.shownTexts(addPriority))
        assertTrue(addPriority.height >= 48 * steps.activity.resources.displayMetrics.density && bottomOf(addPriority) <= bottomOf(tabs))
        assertTrue(addPriority.performClick())
        assertEquals(R.id.fragment_setting_route_priority, steps.destination())
    }

    /**
     * Free road and highway ticked in the route priority setting that the add-priority tab opens, then Set: back on the
     * result, one search runs, for a section that holds both (the sheet's set-up searched the old section again, and
     * that search, ending last, was kept), and the routes answered for it show as its tabs.
     */
    @Test
    fun thePrioritiesSetFromTheAddPriorityTabAreSearchedOnce() {
        var screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        readTheResult()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_priority)
        assertTrue(tabs.getTabAt(tabs.tabCount - 1)!!.customView!!.performClick())
        val chosen = listOf(RoutePriority.HIGHWAY, RoutePriority.FREE)
        chosen.forEach { steps.tap(steps.activity.getString(it.nameResId)) }
        // The stand-in engine finds no route: each search it gets is answered with its error, which names its section.
        val searched = mutableListOf<NTCarSection>()
        val engine = steps.activity.mapStateController!!.routeStateFlow.subscribe { result ->
            ((result as? Outcome.Error)?.error?.section as? NTCarSection)?.let { searched += it }
        }
        assertTrue(steps.viewsOf(steps.currentView()).first { it is TextView && it.text == steps.activity.getString(R.string.set) }.performClick())
        screen = (screens.apply { executePendingTransactions() }.primaryNavigationFragment as RouteResultFragment).requireView()
        layOut(screen)
        answerWithRoutes(screen, foundRoutes(listOf(RoutePriority.RECOMMEND.id) + chosen.map { it.id }))
        waitFor { searched.isNotEmpty() }
        readTheResult()
        engine.dispose()
        assertEquals(1, searched.size)
        assertTrue(searched.single().priorityList.containsAll(chosen.map { it.priority }))
        // A tab for each answered route beside the add-priority tab, and the chosen priorities name their routes.
        assertEquals(4, screen.findViewById<TabLayout>(R.id.tab_priority).tabCount)
        val shown = steps.shownTexts(screen)
        val types = chosen.map { steps.activity.getString(R.string.route_result_summary_route_type, steps.activity.getString(it.shortNameResId)) }
        assertTrue(shown.toString(), shown.containsAll(types))
    }

    /** With the portrait sheet closed, the zoom lies under the toolbar's back button, inside the window (it lay over it). */
    @Test
    fun thePortraitZoomLiesUnderTheToolbarWithTheSheetClosed() {
        val screen = openRouteResult().requireView()
        assertTrue(screen.findViewById<View>(R.id.fragment_route_result_binding_5).performClick())
        layOut(screen)
        val zoom = screen.findViewById<View>(R.id.fragment_route_result_binding_1)
        val top = IntArray(2).also { zoom.getLocationInWindow(it) }[1]
        assertTrue(top >= bottomOf(screen.findViewById(R.id.toolbar_route_result_transparent_binding_1)))
        assertTrue(bottomOf(zoom) <= steps.activity.window.decorView.height)
    }

    /** A route's SA/PA detail lists its facilities one under the other, each with its word (the second was 18px wide). */
    @Test
    fun theSapaDetailListsEachFacilityOnItsOwnRow() {
        openRouteResult().showSapaDetail(Sapa(1, "SA", listOf(0x20000, 4, 8), 1200, 600, null, 1, NTGeoLocation(35.4, 139.4)))
        val dialog = shownDialog()
        val words = listOf(R.string.sapa_facility_item_gs, R.string.sapa_facility_item_snack, R.string.sapa_facility_item_shopping)
            .map { word -> steps.viewsOf(dialog).first { it is TextView && it.text == steps.activity.getString(word) } }
        assertTrue(words.all { it.isShown && it.width > 0 })
        assertEquals(3, words.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }.distinct().size)
    }

    /**
     * The park-and-ride summary shown over the map is made again with the program (as a night mode or language change
     * or a restart after the process ended makes it) and shows again (Android could not make it: the restore threw).
     */
    @Test
    fun theParkAndRideSummaryIsMadeAgainWithTheProgram() {
        steps.start()
        val goal = TotalRouteSummaryPoint("ゴール", 128_452_428, 503_161_632, null, null)
        (screens.primaryNavigationFragment as ShowMapFragment)
            .showParkAndRideSummaryDialog(TotalRouteSummary(null, null, null, goal, emptyList(), TotalRouteSummaryWalkSection(5, 400)))
        val first = shownDialog()
        steps.activity.recreate()
        assertTrue(shownDialog() !== first && ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * The route's split bill names itself in its toolbar and labels its four amounts (their labels were 1px lines) and
     * its row of fuel prices.
     */
    @Test
    fun theSplitBillLabelsItsAmounts() {
        openRouteResult().showSplitBillDialog(RouteSplitBillData(3000, GasPrice(regular = "170"), 10.0, 12.0, 60000))
        val shown = steps.shownTexts(shownDialog())
        listOf(
            R.string.route_result_split_bill_title, R.string.route_result_split_bill_display_gas_fare,
            R.string.route_result_split_bill_detail_highway_fare_title, R.string.route_result_split_bill_detail_other_title,
            R.string.route_result_split_bill_display_total_fare, R.string.route_result_split_bill_number_title,
            R.string.route_result_split_bill_high_octane, R.string.route_result_split_bill_regular, R.string.route_result_split_bill_diesel
        ).forEach { assertTrue(shown.toString(), steps.activity.getString(it) in shown) }
    }

    /**
     * The routes of [priorities] as the native search answers them (the stand-in engine finds none), all but the
     * free one with tolls: each a summary in the engine's JSON (with [tolls]' further fields), its route data and a
     * guidance whose one point is the goal; a [shift] moves its shape east; the first takes [time] seconds.
     */
    private fun foundRoutes(priorities: List<Int> = listOf(0, 1), tolls: String = "", expressway: Boolean = false, shaped: Boolean = false, shift: Int = 0, routeId: String = "", time: Int = 2400) = RouteSearchSession(NTCarSection().apply {
        setOriginSpot(RouteSpotInfo(NTGeoLocation(128_452_428, 503_161_632)))
        setDestinationSpot(RouteSpotInfo(NTGeoLocation(128_500_000, 503_200_000)))
    }, true, false).also { session ->
        priorities.forEachIndexed { index, priority ->
            val json = """{"Priority":$priority,"Index":0,"Distance":${41_000 - index * 2500},"Time":${time + index * 540},"Tolls":${if (priority == 1) 0 else 1320}$tolls}"""
            val summary = NTRouteSummarySerializer.deserializeSummary(JsonParser.parseString(json).asJsonObject, 1, NTRouteSummary.CreateFrom.ONLINE, routeId)
            // Its shape: a point every 100 m northwards, where the engine finds a distance along the route (a demo's seek).
            // On an [expressway], it passes a toll road (so it can be customised) and takes the stand-in's 東名 in at 東京IC
            // (101) and out at 厚木IC (103). A [shaped] route holds one link of its first kilometre, and leaves now.
            val route = object : NTNvRouteResult(1L) {
                override fun getTheRoute() = object : NTNvRoute(1L) {
                    override fun getSubRouteCount() = if (expressway || shaped) 1 else super.getSubRouteCount()
                    override fun getSubRoute(index: Int) = object : NTNvSubRoute(1L) {
                        override fun getLinkCount() = if (shaped) 1 else super.getLinkCount()
                        override fun getLink(index: Int) = object : NTNvRouteLink(1L) {
                            override fun getCoordCount() = if (shaped) 10 else super.getCoordCount()
                            override fun getCoord(index: Int) = NTGeoLocation(128_452_428 + index * 3_240, 503_161_632 + shift)
                        }
                        override fun getHighwayEntrances() =
                            if (expressway) arrayListOf(NTNvHighwayEntrance(101, false), NTNvHighwayEntrance(103, true)) else super.getHighwayEntrances()
                    }
                }
                override fun getRoutePassedRoads() =
                    if (expressway) listOf(NTNvRouteResult.PassedRoad()) else super.getRoutePassedRoads()
                override fun searchRoutePosition(distance: Int) = NTRoutePosition().apply { set(0, 0, distance / 100L) }
                override fun getRouteSummary() =
                    if (shaped) object : NTNvRouteSummary(1L) { override fun getDepartureTime() = Date() } else super.getRouteSummary()
            }.apply { setSummary(summary); setRouteSection(session.section) }
            val guidance = NTNvGuidanceResult.createFromGuide(ByteArray(1), route.routeResultPointer)
            session.guidanceCache[guidance] = arrayListOf(GuidancePointImpl(NTGpInfo().apply { guidePointTypes.add(1) }, guidance))
            session.summaries.add(summary)
            session.addRouteInfo(RouteResultStore(route, guidance, null, RouteGuidance.GuidanceType.NORMAL, null))
        }
    }

    /**
     * A landscape route result answered with two routes lists them under the sheet's toolbar (close, demo and setting
     * with their art: they were 0x0) and priority tabs, each row with Show detail beside its start button inside the
     * window (a row was window-high, pushing both out, and its start a bar without a word); Show detail opens the route
     * detail over the sheet, and the demo, seconds after the result shows, hands the route to the engine and opens the demo's map.
     */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeRouteResultListsItsRoutesWithTheirButtons() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        val window = steps.activity.window.decorView.height
        val toolbar = steps.viewsOf(screen.findViewById(R.id.widget_route_result_bottom_sheet_view_1)).filterIsInstance<ImageView>()
        assertTrue(toolbar.filter { it.isShown && it.width > 0 && it.drawable != null }.size == 3)
        val tabs = screen.findViewById<ViewGroup>(R.id.tab_priority)
        val start = screen.findViewById<TextView>(R.id.item_route_summary_binding_13)
        assertEquals(steps.activity.getString(R.string.start_navigation), start.text)
        assertTrue(tabs.isShown && bottomOf(tabs) < window && start.isShown && bottomOf(start) <= window)

        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        layOut(screen)
        val detail = screen.findViewById<View>(R.id.fragment_route_result_view_6)
        assertTrue(detail.isShown && detail.height == window && detail.width == tabs.width)
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.toolbar_route_result_white_binding_2).performClick())
        assertEquals(R.id.fragment_route_simulation, steps.destination())
    }

    /**
     * Show detail on a landscape route row opens the route detail, whose start shows its word at a button's height
     * inside the window (it was a 19px bar without one); its tap hands the route to the engine and opens the guidance map.
     */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeRouteDetailsStartShowsItsWordAndStartsTheRoute() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        layOut(screen)
        val detail = screen.findViewById<View>(R.id.fragment_route_result_view_6)
        val start = detail.findViewById<TextView>(R.id.item_route_detail_summary_binding_6)
        assertEquals(steps.activity.getString(R.string.start_navigation), start?.text)
        val height = 48 * steps.activity.resources.displayMetrics.density
        assertTrue(start.isShown && start.height >= height && bottomOf(start) <= steps.activity.window.decorView.height)
        readTheResult()
        assertTrue(start.performClick())
        assertEquals(R.id.fragment_show_map, steps.destination())
    }

    /**
     * A free member's start asks in the member induction dialog, with its title, message, billing and demo words, as the
     * remote config's default pattern A has it (no pattern was set, so the start did nothing; the dialog was a bare
     * Ok / Cancel): its billing opens the member page; asked again, its demo starts the route's demo.
     */
    @Test
    fun aFreeMembersStartOffersTheMemberPageOrTheDemo() {
        var screen = openRouteResult().requireView()
        answerWithRoutes(screen)
        val words = listOf(
            R.string.route_result_member_induction_dialog_title, R.string.route_result_member_induction_dialog_message,
            R.string.route_result_member_induction_dialog_billing_button, R.string.route_result_member_induction_dialog_demo_button
        ).map { steps.activity.getString(it) }
        val answerStartWith = { word: String ->
            readTheResult()
            assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(steps.shownTexts(dialog).containsAll(words))
            assertTrue(steps.viewsOf(dialog).first { it is TextView && it.isShown && it.text == word }.performClick())
        }
        answerStartWith(words[2])
        assertEquals(R.id.fragment_member, steps.destination())
        val member = MemberFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(MemberPageInductionType.ROUTE_GUIDE, member.memberPageInductionType)

        steps.activity.navController.popBackStack()
        screen = (screens.apply { executePendingTransactions() }.primaryNavigationFragment as RouteResultFragment).requireView()
        layOut(screen)
        answerWithRoutes(screen)
        answerStartWith(words[3])
        assertEquals(R.id.fragment_route_simulation, steps.destination())
    }

    /**
     * A route result answered with a via shows its summary and places the via's marker on the map where the via lies
     * (reading the via's arrival time never ended, and the test ran out of memory).
     */
    @Test
    fun aRouteWithAViaShowsItsResultAndItsViaMarker() {
        val screen = openRouteResult().requireView()
        val via = NTGeoLocation(128_470_000, 503_180_000)
        answerWithRoutes(screen, foundRoutes().apply { section.addViaSpot(RouteSpotInfo(via)) })
        assertEquals(steps.activity.getString(R.string.start_navigation), screen.findViewById<TextView>(R.id.item_route_summary_binding_12).text)
        val markers = (steps.activity.mapStateController!!.currentState.mapApis.markerApi as RouteMarkerLayer).markerList
        assertEquals(listOf(via), markers.filter { it.iconType == MapIconType.VIA }.map { it.location })
    }

    /**
     * A tap on the selected summary of the portrait half-open sheet opens the route detail over the whole window with
     * its rows of turns, nothing drawn over it (it lay wrap-high at the top, its list 0 high, under the zoom column);
     * its close returns to the result's summary.
     */
    @Test
    fun thePortraitRouteDetailFillsTheWindowWithItsTurnsAndClosesToTheResult() {
        val screen = openRouteResult().requireView() as ViewGroup
        steps.becomePaidMember()
        answerWithRoutes(screen)
        val summary = screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_2)
        assertTrue(summary.performClick())
        layOut(screen)
        val detail = screen.findViewById<View>(R.id.fragment_route_result_view_7)
        val turns = steps.viewsOf(detail).filterIsInstance<RecyclerView>().single()
        assertTrue(detail.isShown && detail.height == steps.activity.window.decorView.height && turns.height > 0 && turns.childCount > 0)
        assertTrue((screen.indexOfChild(detail) + 1 until screen.childCount).none { screen.getChildAt(it).isShown })
        // Its summary reads the route's 2,400 seconds as minutes (it read "Minute 0").
        assertTrue(steps.shownTexts(detail).toString(), steps.activity.getString(R.string.minute, 40) in steps.shownTexts(detail))
        assertTrue(detail.findViewById<View>(R.id.toolbar_route_result_white_binding_1).performClick())
        layOut(screen)
        assertTrue(!detail.isShown && summary.isShown)
    }

    /**
     * A paid member's demo (the route result's demo button) shows the route simulation parts from its start, inside
     * the window (they stayed invisible: only a member induction's hidden sheet showed them); their play/pause and
     * speed buttons pause the simulation and change its speed; its close asks to stop, and OK ends the demo.
     */
    @Test
    @Config(qualifiers = "land")
    fun aPaidMembersDemoShowsItsSimulationParts() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.toolbar_route_result_white_binding_2).performClick())
        readTheResult()
        val window = steps.activity.window.decorView
        layOut(window)
        val parts = steps.viewsOf(window).first { it is RouteSimulationMenuView }
        assertTrue(parts.isShown && parts.height > 0 && bottomOf(parts) <= window.height)
        val binding = DataBindingUtil.getBinding<WidgetRouteSimulationPartsBinding>(parts)!!
        val controller = steps.activity.mapStateController!!
        assertTrue(binding.leftButton.isShown && binding.leftButton.performClick())
        assertTrue(binding.stateModel!!.playing.get() && controller.isRouteGuidanceRunning())
        assertTrue(binding.endIcon.isShown && binding.endIcon.performClick())
        steps.settle()
        assertEquals(steps.activity.getString(SimulationSpeed.X2.textResId), binding.endLabel.text)
        val simulation = NavigationController.getInstance().getDynamicSetting(RouteSettings::class.java)
        assertEquals(RouteSettings().ordinarySpeed * 2, simulation.ordinarySpeed)
        // The seek bar spans the route's 41 km; a drag to its middle hands that point to the simulation.
        val seekBar = binding.seekBar
        assertEquals(41_000, seekBar.max)
        listOf(MotionEvent.ACTION_DOWN to 0.3f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.5f)
            .forEach { (action, share) ->
                val x = seekBar.paddingLeft + share * (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight)
                assertTrue(seekBar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, seekBar.height / 2f, 0)))
            }
        assertTrue(seekBar.progress in 20_000..21_000 && binding.stateModel!!.position.get() == seekBar.progress)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertTrue(binding.rightButton.isShown && binding.rightButton.performClick())
        steps.settle()
        val stop = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(stop.isShowing && stop.getActionButton(DialogAction.POSITIVE).performClick())
        steps.settle()
        assertEquals(MapMode.TRACKING_MAP, controller.mapMode)
        assertTrue(!parts.isShown)
    }

    /**
     * Register my route, the first row of the portrait route detail, seconds after the result shows, hands the shown
     * route to the server (the result forgot it as it showed it, and nothing was sent), so My routes holds one more.
     */
    @Test
    fun theRouteDetailsRegisterMyRouteSavesTheShownRoute() {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen)
        val myRoutes = steps.activity.kodein.direct.instance<MyRouteUseCase>()
        val saved = { runBlocking { (myRoutes.fetchMyRoute("") as CallResult.Success).value.size } }
        val before = saved()
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_2).performClick())
        layOut(screen)
        assertTrue(screen.findViewById<View>(R.id.fragment_route_result_view_7).findViewById<View>(R.id.item_my_route_binding_1).performClick())
        waitFor { saved() != before }
        assertEquals(before + 1, saved())
    }

    /**
     * The portrait route detail's turns scroll to their end, where the route report row shows its word (the row's
     * binding did not fit its item, and the scroll threw); its tap opens the route opinion page.
     */
    @Test
    fun thePortraitRouteDetailsLastRowsOpenTheRouteOpinion() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_2).performClick())
        layOut(screen)
        val turns = steps.viewsOf(screen.findViewById(R.id.fragment_route_result_view_7)).filterIsInstance<RecyclerView>().single()
        val report = steps.rowShowing(turns, steps.activity.getString(R.string.label_route_opinion))
        assertTrue(report.isShown && report.height > 0)
        assertTrue(report.performClick())
        assertEquals(R.id.fragment_route_opinion_web_view, steps.destination())
    }

    /**
     * A demo left at once, before its map mode changes again (the back key, then OK), ends on the route result it came
     * from (the simulation screen stayed, without tab bar or menu: it took OK's tracking map for the mode it started in).
     */
    @Test
    fun aDemoStoppedAtOnceReturnsToTheRouteResult() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.toolbar_route_result_white_binding_2).performClick())
        steps.settle()
        assertEquals(R.id.fragment_route_simulation, steps.destination())
        steps.back()
        val stop = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(stop.isShowing && stop.getActionButton(DialogAction.POSITIVE).performClick())
        steps.settle()
        assertEquals(R.id.fragment_route_search_result, steps.destination())
    }

    /**
     * An event's marker on the route result (an event of the stand-in's congestion polygons, as the map's event layer
     * places it) opens the event's dialog with its name and its congestion chart by the hour.
     */
    @Test
    fun anEventsMarkerOpensItsDialogWithItsCongestionChart() {
        val screen = openRouteResult().requireView()
        answerWithRoutes(screen)
        val polygons = eventPolygons()
        fun property(name: String) = Regex("\"$name\":\"([^\"]*)\"").find(polygons)!!.groupValues[1]
        val marker = EventTrafficCallout(steps.activity, property("prov_id"), property("spot_id"), property("event_name"),
            Coord(128_452_428, 503_161_632), DateFormat.DATE.current())
        steps.activity.mapStateController!!.mapEventListener.onClickEventTrafficMarker(marker)
        readTheResult()

        val dialog = shownDialog()
        assertTrue(property("event_name") in steps.shownTexts(dialog))
        val chart = steps.viewsOf(dialog).filterIsInstance<EventTrafficChart>().single()
        assertTrue(chart.isShown && chart.data != null && chart.data.yMax > 0f)
        // The event's picture, until its own image is loaded or where there is none, is the default picture, not a
        // plain colour.
        val picture = dialog.findViewById<ImageView>(R.id.dialog_event_traffic_binding_1).drawable
        assertTrue(picture != null && picture !is ColorDrawable)
        // Under the chart (it took the whole dialog), each inside the window once scrolled to: the dates, the fireworks
        // launched and the description, under their labels; then the close, with its art, closes the dialog.
        val labels = listOf(R.string.event_traffic_dialog_date_label, R.string.event_traffic_dialog_fireworks_label)
        assertTrue(steps.shownTexts(dialog).containsAll(labels.map { steps.activity.getString(it) }))
        val scroll = steps.viewsOf(dialog).filterIsInstance<ScrollView>().single { it.isShown }
        for (id in listOf(R.id.dialog_event_traffic_binding_5, R.id.dialog_event_traffic_binding_7, R.id.dialog_event_traffic_binding_8)) {
            val text = dialog.findViewById<TextView>(id)
            scroll.scrollTo(0, text.bottom - scroll.height)
            assertTrue(text.isShown && text.text.isNotEmpty() && bottomOf(text) <= bottomOf(scroll))
        }
        val close = dialog.findViewById<ImageView>(R.id.dialog_event_traffic_binding_9)
        assertTrue(close.isShown && close.width > 0 && close.drawable != null && close.performClick())
        steps.settle()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * The ETC link of a route's detail, on a route with a toll section whose ETC fares go by time band, lists the fares
     * of that section by the stand-in's fare table: the section's road, then each band with its fare.
     */
    @Test
    @Config(qualifiers = "land")
    fun theRouteDetailsEtcLinkListsTheFaresOfItsTollSection() {
        val screen = openRouteResult().requireView()
        val etc = """[{"TollType":"1","Sum":1320},{"TollType":"2","Sum":920}]"""
        answerWithRoutes(screen, foundRoutes(listOf(0), ""","TollsDetail":[{"Road":"首都高速道路","Sum":1320,"EtcDetail":$etc}]"""))
        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        layOut(screen)
        val detail = screen.findViewById<View>(R.id.fragment_route_result_view_6)
        // The detail's fare summary, scrolled to.
        val rows = steps.viewsOf(detail).filterIsInstance<RecyclerView>().first { it.adapter is RouteDetailContentsAdapter }
        val adapter = rows.adapter as RouteDetailContentsAdapter
        val at = (0 until adapter.itemCount).first { adapter.getItem(it) is RouteDetailContentsAdapter.RouteFareFuelItem }
        rows.scrollToPosition(at)
        layOut(screen)
        val fares = DataBindingUtil.getBinding<ItemRouteFareSummaryBindingImpl>(rows.findViewHolderForAdapterPosition(at)!!.itemView)!!
        // The ETC link: the first of the fare summary's two links (the split bill's is the other).
        assertTrue(steps.viewsOf(fares.root).filterIsInstance<TextView>().first { it.hasOnClickListeners() }.performClick())

        val list = steps.waitForList<EtcDiscountFareListAdapter>("920")
        assertEquals(R.id.fragment_etc_discount_fare_list, steps.destination())
        assertTrue(steps.shownTexts(list).toString(), steps.shownTexts(list).containsAll(listOf("深夜割引", "1,320")))
    }

    /**
     * The portrait route detail's fare row words its ETC discount and split-the-bill links (they had no text, 0 wide):
     * the split bill opens its dialog, the ETC discount its fare list.
     */
    @Test
    fun theRouteDetailsFareLinksShowTheirWordsAndOpenTheirScreens() {
        val screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        assertTrue(screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_2).performClick())
        layOut(screen)
        val turns = steps.viewsOf(screen.findViewById(R.id.fragment_route_result_view_7)).filterIsInstance<RecyclerView>().single()
        val detail = turns.adapter as RouteDetailContentsAdapter
        turns.scrollToPosition((0 until detail.itemCount).first { detail.getItem(it) is RouteDetailContentsAdapter.RouteFareFuelItem })
        val link = { word: Int ->
            layOut(screen)
            steps.viewsOf(turns).first { it is TextView && it.text == steps.activity.getString(word) }
        }
        // The split bill shows once the average gas price around the start has come.
        waitFor { link(R.string.route_result_split_bill_title).isShown }
        val split = link(R.string.route_result_split_bill_title)
        assertTrue(split.isShown && split.width > 0 && split.performClick())
        assertTrue(steps.activity.getString(R.string.route_result_split_bill_title) in steps.shownTexts(shownDialog()))
        ShadowDialog.getLatestDialog().dismiss()
        val etc = link(R.string.etc_discount_fare_list_title)
        assertTrue(etc.isShown && etc.width > 0 && etc.performClick())
        steps.settle()
        assertEquals(R.id.fragment_etc_discount_fare_list, steps.destination())
    }

    /**
     * A demo stopped (back, then OK) offers no drive's questionnaire 7 s later; a demo again from the same route result
     * shows the demo's parts again, and a Start after its stop opens the guidance (the engine guided the first demo
     * on: the next demo and the Start never started, and their screens showed the home map).
     */
    @Test
    fun aDemoAfterAStoppedDemoShowsItsPartsAgainAndAStartAfterItGuides() {
        var screen = openRouteResult().requireView()
        steps.becomePaidMember()
        answerWithRoutes(screen)
        val controller = steps.activity.mapStateController!!
        val demoThenStop = {
            readTheResult()
            assertTrue(screen.findViewById<View>(R.id.toolbar_route_result_white_binding_2).performClick())
            readTheResult()
            val window = steps.activity.window.decorView
            layOut(window)
            assertEquals(MapMode.DEMO_DURING_NAVIGATION_MAP, controller.mapMode)
            assertTrue(steps.viewsOf(window).first { it is RouteSimulationMenuView }.isShown)
            steps.back()
            assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick())
            steps.settle()
            assertEquals(R.id.fragment_route_search_result, steps.destination())
            screen = (screens.apply { executePendingTransactions() }.primaryNavigationFragment as RouteResultFragment).requireView()
            layOut(screen)
        }
        demoThenStop()
        repeat(25) { steps.settle() }
        assertEquals(null, steps.activity.supportFragmentManager.findFragmentByTag("QuestionnaireDialog"))
        demoThenStop()
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        readTheResult()
        assertEquals(MapMode.DURING_NAVIGATION_MAP, controller.mapMode)
        assertEquals(R.id.fragment_show_map, steps.destination())
    }

    /**
     * From the start, once the map is ready, the map's event layer asks the stand-in for its event congestion polygons
     * and hands them, with a route result shown, to the map's GeoJSON figures as its polygon condition (the map's
     * render pass, which the native stand-in doesn't run, builds them and places the markers).
     */
    @Test
    fun theEventPolygonsGoOntoTheMapsFigureLayer() {
        val screen = openRouteResult().requireView()
        answerWithRoutes(screen)
        val layer = steps.activity.mapStateController!!.currentState.mapApis.eventTrafficLayer
        waitFor { layer.polygonCondition != null }

        val polygons = eventPolygons()
        assertEquals(polygons.lines().joinToString(""), layer.pendingId)
        assertTrue(layer.polygonCondition!!.isVisible)
    }

    /**
     * Parking around the goal: a route result puts the goal's parking marker (no search for the goal's parkings went
     * out) and its tap shows the toolbar with worded cancel and set at the top, the car and walk summaries each with
     * its time over its distance, a line each (they ran together), and the stand-in's parkings in the pager at the
     * window's foot (the pager and its rows were 0 high at the top); a swipe picks the next parking. The pager's two
     * icons (0 high) show side by side: one opens the parking filter, the other closes the pager.
     */
    @Test
    fun parkingAroundTheGoalShowsItsParkingsToPick() {
        val parking = openParkingAroundTheGoal()
        layOut(parking.root)
        val words = listOf(R.string.cancel, R.string.set).map { steps.activity.getString(it) }
        assertTrue(steps.shownTexts(parking.root.findViewById(R.id.select_parking_around_goal_toolbar)).containsAll(words))
        val pager = parking.pager.pager
        val rows = steps.viewsOf(pager).filterIsInstance<RecyclerView>().single()
        assertTrue(pager.isShown && pager.height > 0 && bottomOf(pager) <= steps.activity.window.decorView.height)
        assertTrue(rows.childCount > 0 && rows.getChildAt(0).height > 0 && pager.adapter!!.itemCount > 1)
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        readTheResult()
        assertEquals(1, parking.mSearchViewModel.selectedPosition)
        (0 until parking.carSpaceContainer.childCount).map { (parking.carSpaceContainer.getChildAt(it) as ViewGroup) }.forEach { summary ->
            val (time, distance) = steps.viewsOf(summary).filterIsInstance<TextView>()
            assertTrue(time.text.isNotBlank() && distance.text.isNotBlank() && time.lineCount == 1 && distance.lineCount == 1)
            assertTrue(time.bottom <= distance.top)
        }
        val icons = (parking.pager as LayoutAroundParkingViewPagerBindingImpl).let { listOf(it.iconView, it.icon) }
        assertTrue(icons.all { it.isShown && it.width > 0 && it.height > 0 && it.drawable != null } && icons[0].right <= icons[1].left)
        assertTrue(icons[0].performClick())
        steps.waitForScreen(R.id.fragment_category_result_filter)
        steps.waitForList<CategoryResultFilterAdapter>(steps.activity.getString(R.string.parking_search_condition_option_more_than_10))
        steps.back()
        steps.waitForScreen(R.id.fragment_select_parking_around_goal)
        val panel = DataBindingUtil.getBinding<FragmentSelectParkingAroundGoalBinding>(steps.currentView())!!.pager as LayoutAroundParkingViewPagerBindingImpl
        layOut(panel.root)
        assertTrue(panel.root.isShown && panel.icon.performClick())
        readTheResult()
        assertTrue(!panel.root.isShown)
    }

    /**
     * Edit a route: the customize button of the portrait route detail (a route on an expressway has one), seconds after
     * the result shows, opens the route customize screen; it returns the screen once its roads and ICs have loaded.
     */
    private fun openRouteCustomize(): View {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen, foundRoutes(expressway = true))
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_view_2).performClick())
        layOut(screen)
        val customize = screen.findViewById<View>(R.id.fragment_route_result_view_7).findViewById<View>(R.id.toolbar_route_result_white_binding_3)
        assertTrue(customize.isShown && customize.performClick())
        screens.executePendingTransactions()
        steps.waitForScreen(R.id.fragment_route_customize_top)
        val customizing = steps.currentView()
        waitFor { modeButton(customizing, R.string.route_customize_mode_select_road).isEnabled }
        layOut(customizing)
        return customizing
    }

    private fun modeButton(screen: View, word: Int) =
        steps.viewsOf(screen).filterIsInstance<RadioButton>().single { it.text == steps.activity.getString(word) }

    /**
     * The route customize screen's three modes read their names in their group (they had no words and stood outside
     * it): one is checked at a time, and a tap on another mode switches the screen to it.
     */
    @Test
    fun theRouteCustomizesModesReadTheirNamesAndOneIsCheckedAtATime() {
        val screen = openRouteCustomize()
        val modes = listOf(R.string.route_customize_mode_select_road, R.string.route_customize_mode_exclude_road,
            R.string.route_customize_mode_select_ic).map { modeButton(screen, it) }
        assertTrue(modes.all { it.isShown && it.width > 0 && it.parent is RadioGroup })
        assertEquals(listOf(true, false, false), modes.map { it.isChecked })
        modes[1].performClick()
        layOut(screen)
        assertEquals(listOf(false, true, false), modes.map { it.isChecked })
        assertEquals(RouteCustomizeMode.EXCLUDE_ROAD, DataBindingUtil.getBinding<FragmentRouteCustomizeTopBinding>(screen)!!.viewModel!!.selectedMode.get())
    }

    /**
     * Edit a route draws the stand-in's roads (their shapes threw on a worker: one level too shallow for the figure the
     * screen reads); a road picked on the map, then in the IC mode an IC of the route changed for the one nearby, go
     * each to the engine's search, which answers.
     */
    @Test
    fun editARouteDrawsItsRoadsAndAPickedRoadOrICGoesToTheSearch() {
        openRouteCustomize()
        val controller = steps.activity.mapStateController!!
        var answers = 0
        controller.routeStateFlow.subscribe { answers++ }
        val asked = answers
        val roads = controller.currentState.mapApis.eventTrafficLayer
        assertTrue(waitFor { roads.lineCondition != null })
        // The map hands a tap on the drawn 東名 to the figure's listener with the line's properties.
        SelectAllEmitterAction(roads, 15).onGeoJsonFigureClick(roads.lineCondition,
            JsonParser.parseString("""{"roadId":1,"roadName":"東名高速道路","shortName":"東名"}""").asJsonObject)
        assertTrue(waitFor { answers > asked })
        val roadAnswered = answers

        modeButton(steps.currentView(), R.string.route_customize_mode_select_ic).performClick()
        val markers = { controller.currentState.mapApis.routeMarkerLayer.markerList.toList() }
        assertTrue(waitFor { markers().filterIsInstance<IcChangeMarker>().size == 2 })
        // The route's exit, 厚木IC, offers the exits around it; 横浜町田IC is taken instead.
        markers().filterIsInstance<IcChangeMarker>().single { it.outbound }.onMarkerClick()
        assertTrue(waitFor { markers().any { it is IcMarker && it.ic.icName == "横浜町田IC" } })
        markers().filterIsInstance<IcMarker>().single { it.ic.icName == "横浜町田IC" }.onMarkerClick()
        assertTrue(waitFor { answers > roadAnswered })
    }

    /**
     * The route customize screen's summary reads its fare and distance: their values and units were white (the unit
     * text view's default) on the white summary; they take the summary's dark text, as its total time does.
     */
    @Test
    fun theRouteCustomizesSummaryReadsItsFareAndDistance() {
        val summary = DataBindingUtil.getBinding<FragmentRouteCustomizeTopBindingImpl>(openRouteCustomize())!!
        val dark = steps.activity.getColor(R.color.text_black)
        listOf(summary.chargeText, summary.distanceText).flatMap { steps.viewsOf(it).filterIsInstance<TextView>() }.forEach {
            assertTrue("${it.text}", it.isShown && it.text.isNotBlank() && it.currentTextColor == dark)
        }
    }

    /**
     * Park and ride from an event: on a route result with the current point inside an event's polygon (the stand-in's
     * first event, held today), the map's render pass hands the event layer's polygons to its worker, which builds the
     * figure item and reports the event (its selection was dropped as soon as it was made): the result shows the
     * event's banner and offers park-and-ride in a tab beside the routes.
     */
    @Test
    fun anEventPolygonHoldingTheCurrentPointOffersParkAndRide() {
        val screen = openRouteResult().requireView()
        answerWithRoutes(screen)
        offerParkAndRide(screen)
        // The park-and-ride info image stands in the top row; the banner's words read under it.
        val banner = screen.findViewById<View>(R.id.fragment_route_result_view_3)
        val info = screen.findViewById<View>(R.id.fragment_route_result_binding_4)
        assertTrue(info.isShown && !Rect.intersects(steps.boundsOf(banner), steps.boundsOf(info)))
    }

    /**
     * Puts the current point inside the stand-in's first event polygon until the route result offers park-and-ride and
     * shows the event's banner ([bannerId]), which it gives back.
     */
    private fun offerParkAndRide(screen: View, bannerId: Int = R.id.fragment_route_result_view_3): View {
        val layer = steps.activity.mapStateController!!.currentState.mapApis.eventTrafficLayer
        assertTrue(waitFor { layer.polygonCondition != null })
        val polygons = eventPolygons()
        fun property(name: String) = Regex("\"$name\":\"([^\"]*)\"").find(polygons)!!.groupValues[1]
        val event = NTGeoLocation(property("lat").toDouble(), property("lon").toDouble())
        layer.currentCoord = Coord(event.latitudeMillSec, event.longitudeMillSec)

        val manager = layer.mapContext.getNTMap().core.engine.glContext2.getGeoJsonFigureManager()
        val build = NTGeoJsonFigureManager::class.java.getDeclaredMethod("tryCreateGeoJsonFigure").apply { isAccessible = true }
        val banner = screen.findViewById<View>(bannerId)
        val parkAndRide = { steps.viewsOf(screen).any { DataBindingUtil.getBinding<ViewDataBinding>(it) is TabParkAndRideRouteBinding } }
        assertTrue(waitFor { build.invoke(manager); layOut(screen); banner.isShown && parkAndRide() })
        return banner
    }

    /**
     * Holds the engine's one search thread (a [BoundViewScreensTest.HeldSearch] taken), so that the searches that the
     * screens start stay queued for the test to answer; gives the queue.
     */
    private fun holdEngineSearches() = NavigationController.getInstance().routeSearchRequestQueue.also { queue ->
        val held = BoundViewScreensTest.HeldSearch().also { queue.add(it) }
        assertTrue(waitFor { held !in queue.requestQueue })
    }

    /** Parking around the goal from the start: a route result's goal parking marker, once placed, opens it. */
    private fun openParkingAroundTheGoal(): FragmentSelectParkingAroundGoalBinding {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen)
        readTheResult()
        val markers = { steps.activity.mapStateController!!.currentState.mapApis.routeMarkerLayer.markerList.toList() }
        assertTrue(waitFor { markers().any { it is ExistParkingAroundGoalCallout } })
        markers().filterIsInstance<ExistParkingAroundGoalCallout>().single().onCalloutClick()
        steps.waitForScreen(R.id.fragment_select_parking_around_goal)
        readTheResult()
        return DataBindingUtil.getBinding<FragmentSelectParkingAroundGoalBinding>(steps.currentView())!!
    }

    /**
     * A parking around the goal taken opens its result, whose close asks whether to delete the route (the dialog was
     * built but not shown, so the page could not be closed).
     */
    @Test
    fun theParkingResultsCloseAsksToDeleteTheRoute() {
        val parking = openParkingAroundTheGoal().mSearchViewModel!!.adapter.getItem(0)!!
        (screens.primaryNavigationFragment as SelectParkingAroundGoalFragment).showResultParkingAroundGoal(parking, ExactCoord(coord = parking.coord, seq = 0))
        steps.waitForScreen(R.id.fragment_parking_around_goal_result)
        screens.executePendingTransactions()
        (screens.primaryNavigationFragment as ParkingAroundGoalResultFragment).selectedMenuItem(R.id.menu_action_close)
        assertTrue(steps.activity.getString(R.string.clear_route_title) in steps.shownTexts(shownDialog()))
    }

    /**
     * Parking around the goal with conditions (ten lots or more, open all day, set in its filter): the pager searches
     * around the goal again and keeps only the parkings that meet them, fewer than before but some (the filter's search
     * had lost the goal, as clearing the map's routes dropped the held route, and found none).
     */
    @Test
    fun parkingAroundTheGoalKeepsOnlyTheParkingsThatMeetItsConditions() {
        val unfiltered = openParkingAroundTheGoal().pager as LayoutAroundParkingViewPagerBindingImpl
        val all = unfiltered.pager.adapter!!.itemCount
        assertTrue(unfiltered.iconView.performClick())
        steps.waitForScreen(R.id.fragment_category_result_filter)
        listOf(R.string.parking_search_condition_option_more_than_10, R.string.parking_search_condition_option_open_24_hours)
            .map { steps.activity.getString(it) }.forEach { steps.rowOf(steps.waitForList<CategoryResultFilterAdapter>(it), it).performClick() }
        steps.tap(steps.activity.getString(R.string.filter))
        steps.waitForScreen(R.id.fragment_select_parking_around_goal)
        val panel = DataBindingUtil.getBinding<FragmentSelectParkingAroundGoalBinding>(steps.currentView())!!.pager as LayoutAroundParkingViewPagerBindingImpl
        waitFor { panel.viewModel.searchStatus.get() != SearchStatus.Loading }
        layOut(panel.root)
        val kept = panel.pager.adapter!!.itemCount
        assertTrue("$kept of $all", kept in 1 until all && panel.pager.isShown && !panel.noDataText.isShown)
    }

    /**
     * Park and ride from the route result's tab: its screen takes the car-only route that the map holds (clearing the
     * map's routes dropped it, and the search never started), asks the stand-in for its park-and-ride routes and sends
     * the car search to the boarding station (not to 0,0) to the engine, answered here as the native search answers:
     * the car-only and car-and-train tabs show. Its compare button opens the compare table over the sheet with both
     * routes' times and fares (no view held its container, so the finished search threw), and back closes it.
     */
    @Test
    fun theParkAndRideTabLoadsItsRoutesAndComparesThem() {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen)
        offerParkAndRide(screen)
        val engine = holdEngineSearches()
        val tab = steps.viewsOf(screen).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is TabParkAndRideRouteBinding }
        (tab.parent as View).performClick()
        layOut(screen)
        steps.viewsOf(screen).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemRouteResultParkAndRideSummaryBinding }
            .summaryView.performClick()
        steps.waitForScreen(R.id.fragment_park_and_ride)

        val carSearch = { engine.requestQueue.filterIsInstance<SectionRouteSearchRequest>().firstOrNull { it.tag == "ParkAndRideCarSearcher" } }
        assertTrue(waitFor { carSearch() != null })
        val request = carSearch()!!.also { engine.requestQueue.remove(it) }
        val section = SectionRouteSearchRequest::class.java.getDeclaredField("mRouteSection").apply { isAccessible = true }.get(request) as NTCarSection
        val station = section.destinationSpot
        assertTrue(station.code.endsWith("駅") && station.firstSpot.location.latitudeMillSec != 0)
        request.deliverResponse(foundRoutes(listOf(0)))
        steps.settle()
        val view = steps.currentView()
        val tabs = view.findViewById<TabLayout>(R.id.tab_priority)
        assertTrue(waitFor { tabs.tabCount == 2 })
        layOut(view)

        // The compare button stands under the half-open sheet's tabs (its word lay over them).
        val word = steps.activity.getString(R.string.park_and_ride_compare_button)
        val button = steps.viewsOf(view).first { it is TextView && it.text == word && it.isShown }
        assertTrue(!Rect.intersects(steps.boundsOf(button), steps.boundsOf(tabs)))
        steps.tap(word)
        val table = view.findViewById<View>(R.id.park_and_ride_container)
        assertTrue(waitFor { table.isShown })
        val compare = (screens.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.park_and_ride_container) as ParkAndRideCompareFragment)
            .requireArguments().getSerializable("bundle_key_route_compare_data") as RouteCompare
        assertEquals(2, compare.dataList.size)
        assertTrue(compare.dataList.all { it.route.totalMinute > 0 } && compare.dataList[1].train!!.fare!! > 0)
        steps.back()
        assertTrue(!table.isShown && steps.destination() == R.id.fragment_park_and_ride)
    }

    /**
     * A paid member's Start on two found routes, then the guidance's Menu, its route row's whole route: the map's summary
     * row shows the route's time, distance and fare beside its arrow (it was an empty row, 0 high, with the figures
     * below it), its 61 minutes in one row inside it, the hour and the minute each with its unit word (the hour stood over
     * a cut-off minute, with no units); its tap opens the route's detail list and turns the arrow (the arrow's art was no
     * Animatable: the tap threw), a second tap closes it; Back, through the menu, returns to the guidance screen with its
     * parts (the whole route map's close cleared them).
     */
    @Test
    fun theGuidancesWholeRouteMapOpensItsDetailsAndBackReturnsToTheGuidance() {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen, foundRoutes(time = 3660))
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        readTheResult()
        fun shown(fragments: FragmentManager): Boolean =
            fragments.fragments.any { (it is NormalNaviFragment && it.view?.isShown == true) || shown(it.childFragmentManager) }
        val guidance = { shown(steps.activity.supportFragmentManager) }
        assertTrue(guidance())
        steps.openGuidanceMenu()
        val whole = steps.activity.getString(R.string.map_menu_title_route_whole)
        steps.rowShowing(steps.waitForList<GroupAdapter<*>>(), whole)
        steps.tap(whole)
        steps.waitForScreen(R.id.fragment_whole_route_map)
        val map = steps.currentView()
        layOut(map)
        val summary = map.findViewById<ViewGroup>(R.id.fragment_whole_route_map_binding_1)
        val arrow = map.findViewById<ImageView>(R.id.fragment_whole_route_map_binding_5)
        val details = steps.viewsOf(map).filterIsInstance<RecyclerView>().single()
        assertEquals(4, steps.shownTexts(summary).count { it.any(Char::isDigit) })
        val time = listOf(R.id.hour, R.id.hour_unit, R.id.minute, R.id.minute_unit).map { summary.findViewById<TextView>(it) }
        val units = listOf(R.string.hour_unit, R.string.minute_unit).map { steps.activity.getString(it) }
        assertEquals(listOf("1", units[0], "1", units[1]), time.map { it.text.toString() })
        assertTrue(time.all { it.isShown && steps.boundsOf(summary).contains(steps.boundsOf(it)) } && time.zipWithNext().all { (a, b) -> a.right <= b.left })
        assertTrue(summary.height > 0 && arrow.parent == summary && arrow.isShown && arrow.width > 0)
        listOf(true, false).forEach { open ->
            assertTrue(summary.performClick())
            steps.settle()
            layOut(map)
            val turned = arrow.drawable as AnimationDrawable
            assertTrue(turned.current == turned.getFrame(turned.numberOfFrames - 1))
            assertEquals(open, details.isShown && details.adapter!!.itemCount > 0)
        }
        steps.back()
        assertEquals(R.id.fragment_map_menu, steps.destination())
        steps.back()
        assertEquals(R.id.fragment_show_map, steps.destination())
        assertEquals(MapMode.DURING_NAVIGATION_MAP, steps.activity.mapStateController!!.mapMode)
        assertTrue(guidance())
    }

    /**
     * A detour suggestion from the start-up (the stand-in's one area, north of the start): a route result whose route
     * runs through that area shows the detour banner, its words beside the zoom column (which lay over them), and its
     * tap opens route compare, whose detour search the engine answers with a 44-minute route: it reads the detour's 44
     * minutes, the original's 40 and +4 (the summaries' seconds read as minutes, 44 hours); the difference panel's
     * figures read on its background (white on white) and its spinner hides once the detour's figures have come.
     */
    @Test
    fun aRouteThroughTheDetourAreaShowsTheDetourBannerThatOpensRouteCompare() {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen, foundRoutes(shaped = true))
        val banner = screen.findViewById<View>(R.id.fragment_route_result_view_4)
        assertTrue(waitFor { layOut(screen); banner.isShown && banner.height > 0 })
        val zoom = steps.boundsOf(screen.findViewById(R.id.fragment_route_result_binding_1))
        assertTrue(!Rect.intersects(steps.boundsOf(banner.findViewById(R.id.detour_route_ad_message)), zoom))
        val engine = holdEngineSearches()
        assertTrue(banner.performClick())
        steps.waitForScreen(R.id.fragment_route_compare)

        val detour = { engine.requestQueue.filterIsInstance<DetourRouteSearchRequest>().firstOrNull() }
        assertTrue(waitFor { detour() != null })
        detour()!!.also { engine.requestQueue.remove(it) }.deliverResponse(foundRoutes(listOf(0), time = 2640))
        steps.settle()
        val compare = steps.currentView().also { layOut(it) }
        assertTrue(steps.activity.getString(R.string.minute, "44") in steps.shownTexts(compare))
        val difference = compare.findViewById<View>(R.id.route_compare_difference)
        val original = steps.viewsOf(difference).filterIsInstance<TimeTextView>().single()
        assertEquals(listOf("40", steps.activity.getString(R.string.minute_unit)), steps.shownTexts(original).filter { it.isNotEmpty() })
        // The host's switcher shows its two words in turn, whichever it was given last: the difference stands in either.
        val diff = steps.viewsOf(difference).first { it is CustomTextSwitcher }
        assertTrue(steps.activity.getString(R.string.diff_minute, "+4") in steps.viewsOf(diff).map { (it as? TextView)?.text.toString() })
        val panel = (difference.background as? ColorDrawable)?.color
        val figures = steps.viewsOf(difference).filterIsInstance<UnitTextView>().flatMap { steps.viewsOf(it) }.filterIsInstance<TextView>()
        assertTrue(!difference.findViewById<View>(R.id.loading_progress).isShown && panel != null && figures.all { it.currentTextColor != panel })
    }

    /**
     * Park and ride from a route leaving at a set time: the drive to the boarding station is asked to arrive by the
     * train's departure (it was asked to leave when the train arrived).
     */
    @Test
    fun theParkAndRideDriveArrivesByTheTrainsDeparture() {
        val screen = openRouteResult(paid = true).requireView()
        val leaving = Date(System.currentTimeMillis() / 60_000 * 60_000 + 3_600_000)
        answerWithRoutes(screen, foundRoutes().apply { section.setSpecifyTime(NTRouteSection.SpecifyTimeType.DEPATURE, leaving) })
        offerParkAndRide(screen)
        val engine = holdEngineSearches()
        val tab = steps.viewsOf(screen).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is TabParkAndRideRouteBinding }
        (tab.parent as View).performClick()
        layOut(screen)
        steps.viewsOf(screen).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemRouteResultParkAndRideSummaryBinding }
            .summaryView.performClick()
        steps.waitForScreen(R.id.fragment_park_and_ride)

        val carSearch = { engine.requestQueue.filterIsInstance<SectionRouteSearchRequest>().firstOrNull { it.tag == "ParkAndRideCarSearcher" } }
        assertTrue(waitFor { carSearch() != null })
        val section = SectionRouteSearchRequest::class.java.getDeclaredField("mRouteSection").apply { isAccessible = true }.get(carSearch()) as NTCarSection
        assertEquals(NTRouteSection.SpecifyTimeType.ARRIVAL, section.specifyTimeType)
        assertTrue(section.specifyTimeDate.after(leaving))
    }

    /** The shown park-and-ride tab and offer row read their words: the tab's, the offer's confirm and its title. */
    private fun assertParkAndRideReadsItsWords(screen: View) {
        val words = steps.viewsOf(screen)
            .filter { DataBindingUtil.getBinding<ViewDataBinding>(it).let { it is TabParkAndRideRouteBinding || it is ItemRouteResultParkAndRideSummaryBinding } }
            .flatMap { steps.viewsOf(it) }.filterIsInstance<TextView>().filter { it.isShown && it.width > 0 && it.text.isNotEmpty() }.map { it.text.toString() }
        val expected = listOf(R.string.park_and_ride_tab_car_and_train, R.string.show_detail, R.string.event_traffic_dialog_park_and_ride_button)
        assertEquals(expected.map { steps.activity.getString(it) }.toSet(), words.toSet())
    }

    /** A finger's tap at the middle of [view], through the window. */
    private fun tapAt(view: View) {
        val at = steps.boundsOf(view)
        val t = SystemClock.uptimeMillis()
        steps.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        steps.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
        steps.settle()
    }

    /**
     * A route result offering park-and-ride from an event: its tab and offer row read their words; a tap on the event
     * banner's close, clear of the sheet's expand button (which lay over it and took the tap), hides the banner; the expand
     * button closes the sheet, whose closed rows leave the toolbar inside the window (the closed park-and-ride row filled
     * it), and the traffic button under the toolbar opens it again.
     */
    @Test
    fun anEventBannersCloseHidesItAndTheSheetClosesAndOpensWithParkAndRideOffered() {
        val screen = openRouteResult().requireView()
        answerWithRoutes(screen)
        val banner = offerParkAndRide(screen)
        assertParkAndRideReadsItsWords(screen)
        val expand = screen.findViewById<View>(R.id.fragment_route_result_binding_5)
        tapAt(banner.findViewById(R.id.layout_event_traffic_banner_binding_1))
        layOut(screen)
        assertTrue(!banner.isShown && expand.isShown)

        tapAt(expand)
        layOut(screen)
        val window = steps.activity.window.decorView
        val back = screen.findViewById<View>(R.id.toolbar_route_result_transparent_binding_1)
        val routes = screen.findViewById<View>(R.id.widget_route_result_bottom_sheet_closed_binding_2)
        assertTrue(!expand.isShown && back.isShown && bottomOf(back) <= window.height && routes.height > 0 && bottomOf(routes) <= window.height)
        tapAt(screen.findViewById(R.id.fragment_route_result_binding_2))
        layOut(screen)
        assertTrue(expand.isShown && !back.isShown)
    }

    /**
     * In landscape, a route result offering park-and-ride from an event shows the event banner beside the open sheet,
     * its title whole (the sheet covered the banner's start half), and the sheet's park-and-ride tab and offer row read
     * their words.
     */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeEventBannerReadsBesideTheSheet() {
        val screen = openRouteResult().requireView()
        answerWithRoutes(screen)
        val banner = offerParkAndRide(screen, R.id.fragment_route_result_view_4)
        val sheet = steps.boundsOf(screen.findViewById(R.id.fragment_route_result_binding_2))
        val title = banner.findViewById<View>(R.id.layout_event_traffic_banner_binding_2)
        assertTrue(title.width > 0 && !Rect.intersects(steps.boundsOf(banner), sheet) && bottomOf(banner) <= steps.activity.window.decorView.height)
        assertParkAndRideReadsItsWords(screen)
    }

    /**
     * During a paid member's guidance the engine's reroute candidate (its compare answer, handed to the guidance's parts)
     * shows the guidance screen's prompt inside the window with its figures and worded Continue and Change rows (it lay
     * below the window, its rows 0 high) and is only drawn: the guided route stays (it was handed to navigation as the
     * prompt showed), in the map's routes too (the candidate, under its identifier, took its place there), Continue keeps
     * it and Change takes the candidate; each answer closes the prompt, and the map's route layer and record then hold the
     * guided route alone (the candidate's line stayed beside it), which the whole route map reads too (after Change it
     * read the earlier route's: 0 and no rows).
     */
    @Test
    fun theGuidancesReroutePromptKeepsTheRouteOnContinueAndTakesTheCandidateOnChange() = answerTheReroutePrompt()

    /** The reroute prompt's answers as above, on the highway guidance screen when [highway]. */
    private fun answerTheReroutePrompt(highway: Boolean = false) {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen)
        readTheResult()
        assertTrue(steps.viewsOf(screen).first { it is TextView && it.isShown && it.text == steps.activity.getString(R.string.start_navigation) }.performClick())
        val controller = steps.activity.mapStateController!!
        assertTrue(waitFor { controller.getCurrentRoute() != null })
        val guided = controller.getCurrentRoute()!!
        val window = steps.activity.window.decorView
        NavigationController.getInstance().context.postCallback { it.onReset() }
        steps.settle()
        val parts = steps.activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as SoldaVioFragment
        // The guidance's map follows the car (the map engine's stand-in moves no camera): a scrolled map holds the prompt back.
        parts.onChangeTrackingMode(TrackingMode.FOLLOW)
        if (highway) parts.switchLayout(NaviMode.NAVIGATION_HIGHWAY_ROAD).also { steps.settle() }
        listOf(R.string.suggest_new_route_continue, R.string.suggest_new_route_change).forEachIndexed { index, word ->
            val candidate = foundRoutes(listOf(0), shift = index + 1)
            parts.applyRouteDiff(guided, candidate, RouteDiff(RouteDiff.RouteBranch(0, 3), -2500, -540, 0), NTRoutePosition())
            layOut(window)
            val prompt = steps.viewsOf(window).first { it is RealtimeRerouteSuggestView && it.isShown }
            assertTrue(bottomOf(prompt) <= window.height && steps.viewsOf(prompt).any { it is TextView && it.isShown && "-9" in it.text })
            val row = steps.viewsOf(prompt).first { it is TextView && it.text == steps.activity.getString(word) }.parent as View
            assertTrue(row.height > 0 && row.performClick())
            readTheResult()
            layOut(window)
            assertTrue(!prompt.isShown)
            assertSame(if (index == 0) guided else candidate, controller.getCurrentRoute())
            assertEquals(listOf(controller.getCurrentRoute()), controller.allRoutes.values.toList())
            assertSame(controller.getCurrentRoute(), controller.currentRoute)
            assertEquals(listOf(controller.getCurrentRoute()!!.searchId to RoutePaintType.MAIN_ROUTE), controller.getAllRoutes().map { it.index to it.style })
            assertNotNull((controller.currentState.mapApis.analytics as app.map.overlay.RouteOverlay).nativeRoute)
        }
    }

    /**
     * During a guidance (a route result answered with two routes, Start, the engine's position), the map menu's parking
     * lists the spots along the route, each with its side of the road and its distance (the rows threw: the stand-in's
     * spots had no side). A spot's Go has the engine search the rest of the route with the spot as its next via, and
     * the answer comes where the screen waits (a normal search's went elsewhere): the stand-in engine finds no route, so
     * the test answers as the native search's callback does, and the guidance takes the route with the via, which the
     * map's routes then hold alone (they kept the starting route).
     */
    @Test
    fun aSpotAlongTheGuidedRouteShowsItsSideAndItsGoAddsItAsAVia() {
        val screen = openRouteResult(paid = true).requireView()
        val ends = listOf("35.68123,139.76712", "35.69444,139.77778").map { it.split(",") }
            .map { java.net.URLEncoder.encode("""{"lat":${it[0]},"lon":${it[1]}}""", "UTF-8") }
        val answer = GZIPInputStream(URL("${steps.serverUrl()}android_drv/mocha/route?start=${ends[0]}&goal=${ends[1]}").openStream()).use { it.readBytes().decodeToString() }
        val routeId = org.json.JSONObject(answer).getString("id")
        answerWithRoutes(screen, foundRoutes(routeId = routeId))
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        readTheResult()
        val controller = steps.activity.mapStateController!!
        val engine = NavigationController.getInstance().context
        val position = location.provider.NaviPosition(route.RouteLocationState(NTGeoLocation(128_452_428, 503_161_632), 0,
            com.sysazo.components.positioning.location.NTPositioningData()))
        engine.postCallback {
            engine.navigationHandler.navigation.dispatchGuidance(position.positionSource, com.sysazo.components.navi.navigation.GuideHolder.GuideStatus.GUIDE_STATUS_NONE)
            it.onNavigationUpdate(location.provider.GuidancePointList(null, null, emptyList()), position, com.sysazo.components.navi.navigation.GuideHolder.GuideStatus.GUIDE_STATUS_NONE)
        }
        steps.settle()
        steps.openGuidanceMenu()
        val menu = steps.waitForList<com.xwray.groupie.GroupAdapter<*>>()
        val spotSearch = (0 until menu.adapter!!.itemCount).first { (menu.adapter as com.xwray.groupie.GroupAdapter<*>).getItem(it) is com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem }
        val parking = DataBindingUtil.getBinding<app.databinding.ItemMapMenuCatergoySpotSearchBinding>(steps.rowAt(menu, spotSearch))!!.item4.root
        steps.viewsOf(parking).first { it.hasOnClickListeners() }.performClick()

        val spots = steps.waitForList<com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultAdapter>()
        val sides = listOf(R.string.road_side_type_left, R.string.road_side_type_right).map(steps.activity::getString)
        val first = steps.rowAt(spots, 0)
        val texts = steps.shownTexts(first)
        assertTrue(texts.toString(), texts.any { it in sides } && texts.any { it.any(Char::isDigit) })
        var rerouted: Outcome<RouteSearchSession, *>? = null
        controller.addViaRerouteObservable.subscribe { rerouted = it }
        steps.viewsOf(DataBindingUtil.getBinding<app.databinding.ItemBottomSpotResultLayoutBinding>(first)!!.quickGoButton.root).first { it.hasOnClickListeners() }.performClick()
        waitFor { rerouted != null }
        val searched = ((rerouted as Outcome.Error<*, *>).error as app.map2.RouteSearchError)
        val spot = (spots.adapter as com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultAdapter).getItem(0)!!
        assertEquals(listOf(spot.coord.lat to spot.coord.lon), searched.section!!.getViaSpotList().map { it.firstSpot.latitudeMillSec to it.firstSpot.longitudeMillSec })

        val viaRoute = foundRoutes(routeId = routeId).apply { section.addViaSpot(searched.addedVia) }
        app.map2.RouteSearchEventHandler(controller).onNodeLeft(viaRoute)
        steps.settle()
        assertEquals(viaRoute, controller.getCurrentRoute())
        assertEquals(listOf(viaRoute), controller.allRoutes.values.toList())
        assertTrue(steps.destination() != R.id.fragment_route_spot_result)
    }

    /**
     * During a guidance of a route with a via (a route result answered with it, Start, the engine's position), the Menu's
     * route row's via removal, confirmed, has the engine search the rest of the route without the via; its answer, given
     * as the native search's callback gives it, is guided and drawn alone (the map's route layer and record kept the
     * starting route), and comes where a spot detail's skip of a via waits
     * (the removal searched the guided route's own section and its answer went where nothing took it: the engine guided
     * on through the via while the menu read none).
     */
    @Test
    fun aViaRemovedDuringAGuidanceLeavesTheGuidedRoute() {
        val screen = openRouteResult(paid = true).requireView()
        answerWithRoutes(screen, foundRoutes().apply { section.addViaSpot(RouteSpotInfo(NTGeoLocation(128_470_000, 503_180_000))) })
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        readTheResult()
        val controller = steps.activity.mapStateController!!
        val engine = NavigationController.getInstance()
        engine.context.navigationHandler.currentPosition = RouteLocationState(NTGeoLocation(128_452_428, 503_161_632), 90, NTPositioningData())
        val queue = holdEngineSearches()
        var answered: Outcome<RouteSearchSession, *>? = null
        controller.addViaRerouteObservable.subscribe { answered = it }
        steps.openGuidanceMenu()
        val remove = steps.activity.getString(R.string.map_menu_title_route_via_remove)
        steps.rowShowing(steps.waitForList<GroupAdapter<*>>(), remove)
        steps.tap(remove)
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick())
        steps.settle()
        val request = queue.requestQueue.filterIsInstance<SectionRouteSearchRequest>().single().also { queue.requestQueue.remove(it) }
        val section = SectionRouteSearchRequest::class.java.getDeclaredField("mRouteSection").apply { isAccessible = true }.get(request) as NTCarSection
        assertEquals(0, section.viaSpotCount)
        val routes = foundRoutes()
        request.deliverResponse(routes)
        assertTrue(waitFor { engine.guidanceRoute === routes })
        assertSame(routes, controller.currentRoute)
        assertEquals(listOf(routes.searchId to RoutePaintType.MAIN_ROUTE), controller.getAllRoutes().map { it.index to it.style })
        assertEquals(listOf(routes), controller.allRoutes.values.toList())
        assertEquals(Outcome.Success<RouteSearchSession, Any>(routes), answered)
        assertEquals(listOf<RouteSpotInfo>(), controller.getRemainingViaSpots())
        assertTrue((controller.currentState.mapApis.markerApi as RouteMarkerLayer).markerList.none { it.iconType == MapIconType.VIA })
    }

    /**
     * During a guidance of a route with five vias, a spot's detail (free word, the spot) Go as a via: the engine takes
     * no sixth via (code 2000) and the detail asks which via to skip, listing the route's vias (the refusal came on the
     * thread that read the stored spots, where the dialog could not show); a pick searches the route with the spot in
     * place of the picked via (it dropped the first via and left the spot out), and the engine's answer ends the detail's
     * searching and is guided.
     */
    @Test
    fun aSpotDetailsViaOnARouteWithFiveViasOffersTheSkipOfAViaAndGuidesItsAnswer() {
        val screen = openRouteResult(paid = true).requireView()
        val vias = (1..5).map { RouteSpotInfo(NTGeoLocation(128_460_000 + it * 2_000, 503_170_000)).apply { code = "経由$it" } }
        answerWithRoutes(screen, foundRoutes().apply { vias.forEach { section.addViaSpot(it) } })
        readTheResult()
        assertTrue(screen.findViewById<View>(R.id.item_route_summary_binding_12).performClick())
        readTheResult()
        val engine = NavigationController.getInstance()
        engine.context.navigationHandler.currentPosition = RouteLocationState(NTGeoLocation(128_452_428, 503_161_632), 90, NTPositioningData())
        steps.openGuidanceMenu()
        steps.waitForList<GroupAdapter<*>>().getChildAt(0).performClick()
        steps.settle()
        steps.search(steps.viewsOf(steps.screen()).filterIsInstance<android.widget.EditText>().first { it.isShown }, "カフェ")
        steps.rowOf(steps.waitForList<com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter>(), "カフェ 駅前店").performClick()
        steps.waitForTexts("カフェ 駅前店")
        val detail = screens.primaryNavigationFragment as SpotDetailFragment
        steps.tap(steps.activity.getString(R.string.button_type_spot_detail_go))
        val queue = holdEngineSearches()
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.NEGATIVE).performClick())
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as MaterialDialog).let { it.isShowing && it.items?.size == 5 } })
        val skip = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(vias.map { it.code }, skip.items!!.map { it.toString() })
        steps.rowShowing(skip.recyclerView, "経由3").performClick()
        steps.settle()
        assertTrue(detail.viewModel.isSearching.get())
        val request = queue.requestQueue.filterIsInstance<SectionRouteSearchRequest>().single().also { queue.requestQueue.remove(it) }
        val section = SectionRouteSearchRequest::class.java.getDeclaredField("mRouteSection").apply { isAccessible = true }.get(request) as NTCarSection
        assertEquals(listOf("カフェ 駅前店", "経由1", "経由2", "経由4", "経由5"), section.getViaSpotList().map { it.code })
        val routes = foundRoutes()
        request.deliverResponse(routes)
        assertTrue(waitFor { engine.guidanceRoute === routes })
        assertTrue(!detail.viewModel.isSearching.get())
    }

    /**
     * In landscape too, the engine's reroute candidate shows the guidance screen's prompt inside the window with its
     * figures and worded Continue and Change rows (it stayed hidden below the window, its rows 1 px high and bare).
     */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeGuidancesReroutePromptShowsAndAnswers() = theGuidancesReroutePromptKeepsTheRouteOnContinueAndTakesTheCandidateOnChange()

    /**
     * On the highway guidance screen (a guide point with a signboard switches to it) the reroute candidate's prompt shows
     * inside the window with its worded Continue and Change, each taking its tap (it hung below the detour panels, past
     * the window's foot), in both orientations.
     */
    @Test
    fun theHighwayGuidancesReroutePromptShowsAndAnswers() = answerTheReroutePrompt(highway = true)

    @Test
    @Config(qualifiers = "land")
    fun theLandscapeHighwayGuidancesReroutePromptShowsAndAnswers() = answerTheReroutePrompt(highway = true)

    /** The VICS time under the zoom stands the open sheet's top margin (it went to the construction row above). */
    @Test
    fun theRouteResultsVicsTimeStandsItsMarginUnderTheZoom() {
        val screen = openRouteResult().requireView()
        val vics = screen.findViewById<ViewGroup>(R.id.fragment_route_result_binding_1).getChildAt(1)
        val margin = steps.activity.resources.getDimension(R.dimen.contents_margin_16dp).toInt()
        assertEquals(margin, (vics.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }
}
