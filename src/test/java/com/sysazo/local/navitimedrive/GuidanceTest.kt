package com.sysazo.local.navitimedrive

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog2.RemoteConfigReader
import app.navigation.mapstate.MapMode
import app.navigation.model.RouteTransportMode
import app.positioning2.NavigationArgs
import app.positioning2.NavigationController
import app.positioning2.NotificationDriver
import app.routesearch.RouteSearchSession
import com.google.android.material.textfield.TextInputEditText
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.positioning.location.NTPositioningData
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.texttospeech.NTTtsParameter
import com.sysazo.components.texttospeech.TtsCacheManager
import com.sysazo.detourroutemap.DetourRouteMapContext
import com.sysazo.libra.exception.LibraNavigationException
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.routesimulation.RouteSimulationFragmentArgs
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.navi.service.CalsaFenActionService
import com.sysazo.soldavio.NaviMode
import com.sysazo.soldavio.SoldaVioFragment
import com.sysazo.soldavio.presentation.brinetro.BrineTroFragment
import com.sysazo.soldavio.presentation.demo.ordinary.DemoNormalNaviFragment
import com.sysazo.soldavio.presentation.normalnavi.NormalNaviFragment
import com.sysazo.soldavio.view.map.widget.MapCompassView
import com.sysazo.soldavio.view.map.widget.MapMenuButtonView
import com.sysazo.soldavio.view.map.widget.ZoomController
import com.sysazo.soldavio.view.navi.widget.ArrivalTimeView
import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton
import com.sysazo.soldavio.view.navi.widget.GuidePointListView
import com.sysazo.soldavio.view.navi.widget.IntersectionNameView
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton
import com.sysazo.soldavio.view.navi.widget.RemainingDistanceView
import com.xwray.groupie.GroupAdapter
import configstore.ConfigStore
import location.provider.ForecastPoint
import location.provider.GuidancePointImpl
import location.provider.GuidancePointList
import location.provider.NaviPosition
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.json.JSONObject
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import route.RouteLocationState
import settings.GuidanceSetting
import java.time.Duration

/**
 * The guidance as far as the native engine's stand-in lets it go: a start reaches the engine, the events that only
 * the native engine makes reach the program when fed through the listener that the engine calls (its notification
 * driver), and the background navigation's stop button stops the engine through the intent of its notification.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// In name order, so that the events' test comes after another of this class: that one's end (ScreenSteps) ends the
// engine that an earlier test's program started, and the events go to this test's program.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class GuidanceTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    private val engine get() = NavigationController.getInstance()

    /** Waits (the engine runs its tasks on its own thread) until [done]. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(10)
        }
    }

    /**
     * The route result's start (RouteResultFragment.startNavigation) hands its route to the map: a drive, not a demo,
     * so the guidance is unmuted; the engine then checks the route, and refuses one whose route data (which only the
     * native route search makes) is missing.
     */
    @Test
    fun startingAGuidanceReachesTheEngine() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        val route = RouteSearchSession(NTCarSection(), true, false)
        val refused = assertThrows(LibraNavigationException::class.java) {
            controller.startRoute(NavigationArgs(route), false, RouteTransportMode.NORMAL_CAR)
        }
        assertTrue(refused.message!!.startsWith("Identifier to navigate is unknown"))
        assertFalse(engine.getDynamicSetting(GuidanceSetting::class.java).muted)
        val summary: NavigationSummaryUseCase by steps.activity.instance()
        assertFalse(summary.isDemoMode())
    }

    /** The program's close (RootActivity.onDestroy) without a guidance since its start adds no time to the drives' total. */
    @Test
    fun closingWithoutAGuidanceAddsNoDrivingTime() {
        steps.start()
        val summary: NavigationSummaryUseCase by steps.activity.instance()
        val before = summary.totalNavigationTime
        steps.activity.navigationSummaryManager.onDestroy()
        assertEquals(before, summary.totalNavigationTime)
    }

    /** Posts [event] to the engine's notification driver, as the engine's Java tasks post theirs, and lets it run. */
    private fun engineSends(event: (NotificationDriver) -> Unit) {
        engine.context.postCallback { event(it) }
        steps.settle()
    }

    /**
     * The events that only the native engine makes reach the map when posted through the engine's notification driver:
     * with the follow-the-road navigation on (the start-up's switch for a member), a position at speed on the followed
     * road switches to the follow-the-road map, and a guidance's end at the goal brings back the tracking map.
     */
    @Test
    fun theEnginesGuidanceEventsReachTheMap() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        controller.setNavigationEnabled(true)
        waitFor { engine.isFollowRoadNavigation }
        assertTrue(engine.isFollowRoadNavigation)
        assertEquals(MapMode.TRACKING_MAP, controller.mapMode)

        val position = NaviPosition(RouteLocationState(NTGeoLocation(35.681, 139.767), 90, NTPositioningData().apply { velocity = 40 }))
        val guidance = GuidancePointList(null, null, emptyList())
        engineSends { it.onNavigationUpdate(guidance, position, GuideHolder.GuideStatus.GUIDE_STATUS_NONE) }
        assertEquals(MapMode.FOLLOW_NAVIGATION_MAP, controller.mapMode)

        engineSends { it.onRouteSearchFinished(RouteSearchSession(NTCarSection(), true, false), 1005) }
        assertEquals(MapMode.TRACKING_MAP, controller.mapMode)
    }

    /** Whether a screen of class [screen] (the route guidance's, the demo's) shows under [fragments]. */
    private fun screenShown(fragments: FragmentManager, screen: Class<out Fragment>): Boolean = fragments.fragments.any {
        (screen.isInstance(it) && it.view?.isShown == true) || screenShown(it.childFragmentManager, screen)
    }

    /** The fragment of class [screen] under [fragments], if one is added. */
    private fun fragmentOf(fragments: FragmentManager, screen: Class<out Fragment>): Fragment? = fragments.fragments
        .firstNotNullOfOrNull { if (screen.isInstance(it)) it else fragmentOf(it.childFragmentManager, screen) }

    /** Switches the guidance to its highway screen (BrineTroFragment, as the guidance's road type does); gives its view. */
    private fun highwayScreen(): View {
        (fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment)
            .switchLayout(NaviMode.NAVIGATION_HIGHWAY_ROAD)
        steps.settle()
        return fragmentOf(steps.activity.supportFragmentManager, BrineTroFragment::class.java)!!.requireView()
    }

    /**
     * On a highway the guidance screen (BrineTroFragment, which the guidance's road type switches to) keeps its Menu
     * and its guide list button inside the window, sized (its views lay above the window, the button 0 high).
     */
    @Test
    fun theHighwayGuidanceScreenShowsItsMenuAndGuideList() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        val screen = highwayScreen()
        val window = steps.activity.window.decorView
        listOf(MapMenuButtonView::class.java, OpenGuideListButton::class.java).forEach { type ->
            val view = steps.viewsOf(screen).first { type.isInstance(it) && it.isShown }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue("$type at ${at.toList()}", view.height > 0 && at[1] >= 0 && at[1] + view.height <= window.height)
        }
    }

    /**
     * The next point's name (IntersectionNameView, white as its bindings set it) stands on the guidance colour in the
     * highway, follow-the-road and demo guidance screens, as on the route guidance's (it was white on the map's white).
     */
    @Test
    fun theNextPointsNamesStandOnTheGuidanceColour() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        listOf(NaviMode.NAVIGATION_HIGHWAY_ROAD, NaviMode.FOLLOW_ORDINARY, NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD).forEach { mode ->
            (fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment).switchLayout(mode)
            steps.settle()
            assertNamesOnTheGuidanceColour("$mode")
        }
    }

    /**
     * In landscape the engine's guidance start opens the route guidance screen too (its detour suggestion's header, which
     * its binding takes as a LinearLayout for the accept tap, was a plain View: the screen threw as it bound), and the
     * next point's names stand on the guidance colour there as well.
     */
    @Test
    @Config(qualifiers = "land")
    fun theGuidanceScreensInLandscapeShowTheNamesOnTheGuidanceColour() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        assertTrue(screenShown(steps.activity.supportFragmentManager, NormalNaviFragment::class.java))
        listOf(NaviMode.NAVIGATION_HIGHWAY_ROAD, NaviMode.FOLLOW_ORDINARY, NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD).forEach { mode ->
            (fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment).switchLayout(mode)
            steps.settle()
            assertNamesOnTheGuidanceColour("$mode")
        }
    }

    /**
     * In landscape the demo and route highway guidance screens keep their next point's names, zoom and compass (and the
     * route's Menu) inside the window, sized (their plain Views were each as high as the window, all else above it);
     * the route's guide list opens beside the names, sized.
     */
    @Test
    @Config(qualifiers = "land")
    fun theHighwayGuidanceScreensInLandscapeShowTheirControls() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        val window = steps.activity.window.decorView
        val navi = fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment
        listOf(NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD, NaviMode.NAVIGATION_HIGHWAY_ROAD).forEach { mode ->
            navi.switchLayout(mode)
            steps.settle()
            val controls = listOf(IntersectionNameView::class.java, ZoomController::class.java, MapCompassView::class.java)
            (controls + if (mode == NaviMode.NAVIGATION_HIGHWAY_ROAD) listOf(MapMenuButtonView::class.java) else listOf()).forEach { type ->
                val view = steps.viewsOf(navi.requireView()).first { type.isInstance(it) && it.isShown }
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                assertTrue("$mode $type at ${at.toList()}", view.height > 0 && at[1] >= 0 && at[1] + view.height <= window.height)
            }
        }
        steps.viewsOf(navi.requireView()).first { it is OpenGuideListButton && it.isShown }.performClick()
        steps.settle()
        assertTrue(steps.viewsOf(navi.requireView()).any { it is GuidePointListView && it.isShown && it.height > 0 })
    }

    /** Each shown next point's name stands on a panel of the guidance colour. */
    private fun assertNamesOnTheGuidanceColour(screen: String) {
        val names = steps.viewsOf(steps.activity.window.decorView).filter { it is IntersectionNameView && it.isShown }
        assertTrue("$screen shows no name", names.isNotEmpty())
        names.forEach { name ->
            val panel = generateSequence(name.parent as? View) { it.parent as? View }.first { it.background != null }
            assertEquals(screen, steps.activity.getColor(R.color.navi_parts_blue_bg_color), (panel.background as ColorDrawable).color)
        }
    }

    /** The follow-the-road screens' Menu is the map's 56dp button, inside the window (it was 0 high, its word on the map). */
    @Test
    fun theFollowTheRoadScreensShowTheirMenuButton() {
        steps.start()
        val size = (56 * steps.activity.resources.displayMetrics.density).toInt()
        val window = steps.activity.window.decorView
        listOf(NaviMode.FOLLOW_ORDINARY, NaviMode.FOLLOW_HIGHWAY).forEach { mode ->
            (fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment).switchLayout(mode)
            steps.settle()
            val menu = steps.viewsOf(window).first { it is MapMenuButtonView && it.isShown } as ViewGroup
            val at = IntArray(2).also { menu.getLocationInWindow(it) }
            assertEquals("$mode", listOf(size, size), listOf(menu.width, menu.height))
            assertEquals("$mode", listOf(size, size), listOf(menu.getChildAt(0).width, menu.getChildAt(0).height))
            assertTrue("$mode at ${at.toList()}", at[1] >= 0 && at[1] + size <= window.height)
        }
    }

    /**
     * The follow-the-road highway screen keeps Menu under the map's header and its Guide list button at the foot with its
     * word (it was 0 high): its tap opens the guide point list and shows Close list, whose tap closes the list.
     */
    @Test
    fun theFollowTheRoadHighwayScreenOpensAndClosesItsGuideList() {
        steps.start()
        val soldaVio = fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment
        soldaVio.switchLayout(NaviMode.FOLLOW_HIGHWAY)
        steps.settle()
        val screen = soldaVio.requireView()
        val header = steps.boundsOf(screen.findViewById(R.id.fragment_soldavio_follow_highway_view_2))
        val menu = steps.boundsOf(steps.viewsOf(screen).first { it is MapMenuButtonView && it.isShown })
        assertTrue("$menu under $header", menu.top >= header.bottom)
        mapOf(OpenGuideListButton::class.java to "Guide list", CloseGuideListButton::class.java to "Close list").forEach { (type, word) ->
            val button = steps.viewsOf(screen).single { type.isInstance(it) && it.isShown }
            assertEquals(listOf(word), steps.shownTexts(button))
            assertTrue("$type at ${steps.boundsOf(button)}", button.height > 0 && steps.boundsOf(screen).contains(steps.boundsOf(button)))
            button.performClick()
            steps.settle()
            val listShown = steps.viewsOf(screen).any { it is GuidePointListView && it.isShown && it.height > 0 }
            assertEquals("$type", type == OpenGuideListButton::class.java, listShown)
        }
    }

    /**
     * Turned to landscape, the follow-the-road screens keep the names panel (ordinary) or the guide list button
     * (highway), Menu, compass and zoom sized, apart and in the map's room, clear of the header's free-word box and
     * recorder button (the names panel stood below the window, compass and zoom were bars across it, the highway's Menu
     * lay on the recorder button and its guide list button was 0 high).
     */
    @Test
    @Config(qualifiers = "land")
    fun theFollowTheRoadScreensInLandscapeKeepTheirControlsApart() {
        steps.start()
        val soldaVio = fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment
        mapOf(NaviMode.FOLLOW_ORDINARY to R.id.fragment_soldavio_follow_ordinary_binding_4,
            NaviMode.FOLLOW_HIGHWAY to R.id.fragment_soldavio_follow_highway_binding_2).forEach { (mode, panel) ->
            soldaVio.switchLayout(mode)
            steps.settle()
            val shown = steps.viewsOf(soldaVio.requireView()).filter { it.isShown }
            val views = listOf(R.id.map_header_free_word, R.id.map_header_recorder_button, panel).map { id -> shown.first { it.id == id } } +
                listOf(MapMenuButtonView::class.java, MapCompassView::class.java, ZoomController::class.java)
                    .map { type -> shown.first { type.isInstance(it) } }
            val room = steps.boundsOf(soldaVio.requireView())
            val bounds = views.map(steps::boundsOf)
            bounds.forEachIndexed { i, at ->
                assertTrue("$mode ${views[i]} at $at", !at.isEmpty && room.contains(at))
                bounds.drop(i + 1).forEach { assertFalse("$mode $at over $it", Rect.intersects(at, it)) }
            }
        }
    }

    /** The engine's start of a route guidance (onReset, as its guidance state posts it) opens the guidance map and screen. */
    @Test
    fun theEnginesGuidanceStartOpensTheGuidanceScreen() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        engineSends { it.onReset() }
        assertEquals(MapMode.DURING_NAVIGATION_MAP, controller.mapMode)
        assertTrue(screenShown(steps.activity.supportFragmentManager, NormalNaviFragment::class.java))
        // The guidance's detour map is started with its screen (only the screen's stop started it).
        val soldaVio = fragmentOf(steps.activity.supportFragmentManager, SoldaVioFragment::class.java) as SoldaVioFragment
        assertTrue((soldaVio.detourRouteMapApi as DetourRouteMapContext).mapView.mapBaseLayout.mapView.mapEnvironment.started)
    }

    /**
     * The route guidance screen lays its two-ahead strip under the next point's names panel (it lay over the panel's
     * middle) and its position button clear of both (in landscape it stood on the panel's foot), inside the window.
     */
    @Test
    fun theGuidanceScreenKeepsItsStripAndPositionButtonOffTheNamesPanel() = assertOffTheNamesPanel()

    @Test
    @Config(qualifiers = "land")
    fun theGuidanceScreenInLandscapeKeepsItsStripAndPositionButtonOffTheNamesPanel() = assertOffTheNamesPanel()

    private fun assertOffTheNamesPanel() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        val screen = fragmentOf(steps.activity.supportFragmentManager, NormalNaviFragment::class.java)!!.requireView()
        val (panel, strip, button) = listOf(R.id.fragment_normal_navi_binding_2, R.id.fragment_normal_navi_view_9,
            R.id.fragment_normal_navi_view_25).map { id ->
            val view = screen.findViewById<View>(id)
            steps.boundsOf(view).also { assertTrue(view.isShown && view.height > 0 && it.bottom <= steps.activity.window.decorView.height) }
        }
        listOf(panel to strip, panel to button, strip to button).forEach { (a, b) -> assertFalse("$a $b", Rect.intersects(a, b)) }
    }

    /**
     * Pattern B of the member promotion's test (a remote config switch, set here as the maker's server would) sends a
     * free member's navigation start from the route result to the demo with the member induction
     * (RouteResultFragment.startDemoModeWithMemberInduction): its sheet opens with the campaign's purchase offer of the
     * in-app appeals (premium_member_induction), and its detail link at the foot, worded (it was empty), opens the member
     * page.
     */
    @Test
    fun aFreeMembersDemoOffersTheCampaignsPurchase() {
        steps.start()
        val config = RemoteConfigReader.getRemoteConfig().store.activeSource
        val activated = config.snapshot()
        config.set(ConfigStore.Snapshot(JSONObject(activated?.configs?.toString() ?: "{}")
            .put("navigation_start_member_promote_test", "Bパターン")))
        try {
            steps.activity.navController.navigate(R.id.fragment_route_simulation,
                RouteSimulationFragmentArgs.Builder().setIsMemberInduction(true).build().toBundle())
            val texts = steps.waitForTexts("プレミアム会員なら渋滞を避けるルートで案内します")
            assertTrue(texts.toString(), "プレミアム会員に登録する" in texts)
            steps.tap(steps.activity.getString(R.string.show_detail))
            assertEquals(R.id.fragment_member, steps.destination())
        } finally {
            config.set(activated)
        }
    }

    /**
     * The route result's Demo button starts a simulation of its route (RouteResultFragment.startDemoMode); the engine's
     * start then opens the demo guidance screen over the map tab, and its resume leaves it there (it once opened the
     * toilet search: its call is the map header's toilet shortcut's too); its next point's names stand on the guidance
     * colour.
     */
    @Test
    fun theEnginesDemoStartOpensTheDemoGuidanceScreen() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        assertThrows(LibraNavigationException::class.java) {
            controller.startRoute(NavigationArgs(RouteSearchSession(NTCarSection(), true, false)), true, RouteTransportMode.NORMAL_CAR)
        }
        engineSends { it.onReset() }
        assertEquals(MapMode.DEMO_DURING_NAVIGATION_MAP, controller.mapMode)
        assertEquals(R.id.fragment_show_map, steps.destination())
        assertTrue(screenShown(steps.activity.supportFragmentManager, DemoNormalNaviFragment::class.java))
        assertNamesOnTheGuidanceColour("the demo")
    }

    /**
     * A drive's end at the goal (the engine's onGoalReached) opens the questionnaire 7 s later (the first time: an
     * unset flag reads as shown); it takes a rating from its five stars, and its Send leads to the opinion page's field.
     */
    @Test
    fun theQuestionnaireAfterADriveTakesARatingAndLeadsToTheOpinion() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        engineSends { it.onGoalReached() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        steps.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val stars = steps.viewsOf(sheet).filter { it is ImageView && it.hasOnClickListeners() && it.isShown && it.width > 0 }
        assertEquals(5, stars.size)
        stars[3].performClick()
        steps.viewsOf(sheet).filterIsInstance<TextView>().first { it.isShown && it.text == steps.activity.getString(R.string.send) }
            .performClick()
        steps.settle()
        assertTrue(steps.viewsOf(sheet).any { it is TextInputEditText && it.isShown && it.height > 0 })
    }

    /**
     * During a route guidance the guidance screen's Menu opens the map menu with its route row and the around-spot row (its item took the row's
     * binding as another type: the menu threw as it bound the row); the route row's five buttons show their words on
     * the row's colour (four were white on white), and the around-spot row, scrolled to, shows its art and opens the category search.
     */
    @Test
    fun theMapMenuDuringAGuidanceShowsItsRouteButtonsAndOpensTheAroundSpotSearch() = assertGuidanceMapMenu()

    @Test
    @Config(qualifiers = "land")
    fun theMapMenuDuringAGuidanceInLandscapeShowsItsRouteButtonsAndOpensTheAroundSpotSearch() = assertGuidanceMapMenu()

    private fun assertGuidanceMapMenu() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        steps.openGuidanceMenu()
        val menu = steps.waitForList<GroupAdapter<*>>()
        val words = listOf(R.string.map_menu_title_route_research, R.string.map_menu_title_route_delete, R.string.map_menu_title_route_via_remove,
            R.string.map_menu_title_route_whole, R.string.map_menu_title_route_navi_stop).map(steps.activity::getString)
        val route = steps.rowShowing(menu, words[0])
        words.forEach { word ->
            val label = steps.viewsOf(route).first { it is TextView && it.text == word } as TextView
            val backdrop = generateSequence(label as View) { it.parent as? View }.first { it.background is ColorDrawable }.background as ColorDrawable
            assertTrue(word, label.isShown && label.height > 0 && label.currentTextColor != backdrop.color)
        }
        val around = (0 until menu.adapter!!.itemCount).first { menu.adapter!!.getItemViewType(it) == R.layout.item_map_menu_around_spot_search }
        menu.scrollToPosition(around)
        steps.settle()
        val row = menu.findViewHolderForAdapterPosition(around)!!.itemView
        assertTrue(row.height > 0 && row.performClick())
        steps.waitForScreen(R.id.fragment_category_top)
    }

    /**
     * A tap on the route guidance screen's foot, its arrival time or its remaining distance, opens the map menu, as the
     * highway screen's does (its binding handed the guidance model to no include: the taps did nothing).
     */
    @Test
    fun aTapOnTheGuidanceScreensFootOpensTheMapMenu() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        listOf(R.id.navigation_info_arrival_time, R.id.navigation_info_remaining_distance).forEach { id ->
            val screen = fragmentOf(steps.activity.supportFragmentManager, NormalNaviFragment::class.java)!!.requireView()
            assertTrue(screen.findViewById<View>(id).performClick())
            steps.waitForScreen(R.id.fragment_map_menu)
            steps.back()
        }
    }

    /**
     * The map menu's stop pauses a route guidance (MapStateController.refreshMap only reset the map: the guidance ran
     * on and the menu offered stop again); the menu then offers resume, and resume returns to the guidance screen.
     */
    @Test
    fun theMapMenusStopPausesTheGuidanceAndItsResumeResumesIt() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        engineSends { it.onReset() }
        listOf(R.string.map_menu_title_route_navi_stop to MapMode.PAUSE_NAVIGATION_MAP,
            R.string.map_menu_title_route_navi_resume to MapMode.DURING_NAVIGATION_MAP).forEach { (word, mode) ->
            steps.openGuidanceMenu()
            steps.rowShowing(steps.waitForList<GroupAdapter<*>>(), steps.activity.getString(word))
            steps.tap(steps.activity.getString(word))
            assertEquals(mode, controller.mapMode)
            assertTrue(screenShown(steps.activity.supportFragmentManager, NormalNaviFragment::class.java))
        }
    }

    /** The stop button of the background navigation's notification sends its intent: positioning stops. */
    @Test
    fun theBackgroundNavigationsStopButtonStopsPositioning() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        steps.start()
        steps.activity.mapStateController!!.currentState
        waitFor { engine.isDuringPositioning }
        assertTrue(engine.isDuringPositioning)

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(CalsaFenActionService.ACTION_STOP_NAVIGATION, null, app, CalsaFenActionService::class.java)
        Robolectric.buildIntentService(CalsaFenActionService::class.java, intent).create().handleIntent()
        waitFor { !engine.isDuringPositioning }
        assertFalse(engine.isDuringPositioning)
    }

    /**
     * During a route guidance the map menu's traffic "none" hides the map's traffic and the guidance goes on (it ended
     * the guidance and cleared its route, the traffic still shown); "all" then shows the traffic again.
     */
    @Test
    fun theMapMenusTrafficNoneHidesTheTrafficAndTheGuidanceGoesOn() {
        steps.start()
        steps.becomePaidMember()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        engineSends { it.onReset() }
        listOf(R.string.setting_map_traffic_line_filter_none to false, R.string.setting_map_traffic_line_filter_all to true)
            .forEach { (word, shown) ->
                steps.openGuidanceMenu()
                steps.rowShowing(steps.waitForList<GroupAdapter<*>>(), steps.activity.getString(word))
                steps.tap(steps.activity.getString(word))
                assertEquals(steps.activity.getString(word), shown, controller.mapAPIs.trafficOverlay.isTrafficVisible())
                assertEquals(MapMode.DURING_NAVIGATION_MAP, controller.mapMode)
                assertTrue(screenShown(steps.activity.supportFragmentManager, NormalNaviFragment::class.java))
            }
    }

    /**
     * A demo's end at the goal (the engine's onGoalReached during a simulation) offers no drive's questionnaire 7 s
     * later (its arrival was told as a navigation's end); a drive's still does (the questionnaire's test above).
     */
    @Test
    fun theEnginesArrivalDuringADemoOffersNoQuestionnaire() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        assertThrows(LibraNavigationException::class.java) {
            controller.startRoute(NavigationArgs(RouteSearchSession(NTCarSection(), true, false)), true, RouteTransportMode.NORMAL_CAR)
        }
        engineSends { it.onReset() }
        engineSends { it.onGoalReached() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        steps.settle()
        assertEquals(null, steps.activity.supportFragmentManager.findFragmentByTag("QuestionnaireDialog"))
    }

    /**
     * In travel mode the engine's positions that pass a guide spot's judge point and then reach its speak point speak
     * the spot's text (synthesized by the stand-in server and played) and post its log: the guide spot speaker, made
     * with the first position on a map already in travel mode, loads the stand-in's spots and their area meshes.
     */
    @Test
    fun theEnginesPositionsInTravelModeSpeakAGuideSpotPastItsJudgePoint() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val menu = steps.openMapMenu()
        val travel = steps.activity.getString(R.string.map_menu_title_mapmode_travel)
        steps.rowShowing(menu, travel)
        steps.tap(travel)
        // The engine's positions on the stand-in's guide spot of 鶴岡八幡宮, matched on the area mesh that holds it.
        fun passing(lat: Double, lon: Double) = engineSends {
            val at = NTGeoLocation(lat, lon)
            val positioning = NTPositioningData().apply { setPosition(at.latitudeMillSec, at.longitudeMillSec); matchingMesh = 523974 }
            it.onNavigationUpdate(GuidancePointList(null, null, emptyList()), NaviPosition(RouteLocationState(at, 0, positioning)),
                GuideHolder.GuideStatus.GUIDE_STATUS_NONE)
        }
        passing(35.3100, 139.5500)
        val speaker = steps.activity.guidanceSpotSpeaker
        waitFor { speaker.guidanceSpots.isNotEmpty() && speaker.matchedMeshes.isNotEmpty() }
        val player = shadowOf(engine.context.voicePlaybackHandler.player.mediaPlayer)
        val client: OkHttpClient by steps.activity.instance()
        fun tracked() = client.newCall(Request.Builder().url(steps.serverUrl() + "android_drv/travel/track").build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONArray("tracked").toString() }

        passing(35.3140, 139.5510)
        passing(35.3170, 139.5520)
        val text = "この先、若宮大路の正面に鶴岡八幡宮が見えてきます。"
        waitFor { player.state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED && "GUIDANCE_SPEAK:gs0101" in tracked() }
        assertTrue(TtsCacheManager.INSTANCE.hasCache(NTTtsParameter(0, text, null), false))
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.state)
        assertTrue(tracked(), "GUIDANCE_SPEAK:gs0101" in tracked())
        // Spoken once: the spot is off the list.
        assertTrue(speaker.guidanceSpots.none { it.guidanceId == "gs0101" })
    }

    /**
     * The highway guidance screen's panel reads the goal's distance and arrival time from the engine's update, as the
     * route guidance's does (its binding kept the goal's model and handed it to the panel's include: "---", no time).
     */
    @Test
    fun theHighwayGuidanceScreensPanelShowsTheGoalsDistanceAndArrivalTime() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        val guidance = NTNvGuidanceResult.createFromGuide(ByteArray(1), 0L)
        val goal = ForecastPoint(GuidancePointImpl(NTGpInfo().apply { guidePointTypes.add(1) }, guidance))
            .apply { distanceFromCurrentLocation = 12_345; forecastPassTimeSec = 900 }
        val position = NaviPosition(RouteLocationState(NTGeoLocation(35.681, 139.767), 90, NTPositioningData()))
        engineSends {
            it.onNavigationUpdate(GuidancePointList(null, guidance, listOf(goal)).apply { showIndex = 0 }, position,
                GuideHolder.GuideStatus.GUIDE_STATUS_NONE)
        }
        val screen = highwayScreen()
        val distance = steps.shownTexts(steps.viewsOf(screen).first { it is RemainingDistanceView && it.isShown })
        assertTrue(distance.toString(), steps.activity.getString(R.string.kilo_meter_no_unit, 12.3f) in distance)
        val arrival = steps.shownTexts(steps.viewsOf(screen).first { it is ArrivalTimeView && it.isShown })
        assertTrue(arrival.toString(), arrival.any { Regex("\\d{1,2}:\\d{2}").matches(it) })
    }

    /**
     * The route guidance screen's speed widget shows the engine's speed while the map is ready (it showed "---" then,
     * and the speed only while the map was not ready).
     */
    @Test
    fun theGuidanceScreenShowsTheSpeed() {
        steps.start()
        steps.activity.mapStateController!!.currentState
        engineSends { it.onReset() }
        val guidance = NTNvGuidanceResult.createFromGuide(ByteArray(1), 0L)
        val goal = ForecastPoint(GuidancePointImpl(NTGpInfo().apply { guidePointTypes.add(1) }, guidance))
        val position = NaviPosition(RouteLocationState(NTGeoLocation(35.681, 139.767), 90, NTPositioningData().apply { velocity = 11_112 }))
        engineSends { it.onNavigationUpdate(GuidancePointList(null, guidance, listOf(goal)), position, GuideHolder.GuideStatus.GUIDE_STATUS_NONE) }
        val screen = fragmentOf(steps.activity.supportFragmentManager, NormalNaviFragment::class.java)!!.requireView()
        // The link speed 11112 as the screen's parts scale it (SoldaVioFragment.setPathVisible: * 3600 / 10000).
        assertEquals("4000", screen.findViewById<TextView>(R.id.widget_mini_velocity_binding_1).text.toString())
    }

    /** A drive's end at the goal (the engine's onGoalReached) brings back the tracking map (it put the guidance map back). */
    @Test
    fun theEnginesArrivalBringsBackTheTrackingMap() {
        steps.start()
        val controller = steps.activity.mapStateController!!.also { it.currentState }
        engineSends { it.onReset() }
        engineSends { it.onGoalReached() }
        assertEquals(MapMode.TRACKING_MAP, controller.mapMode)
    }
}
