package com.sysazo.local.navitimedrive

import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.widget.ImageButton
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCardGasStandBinding
import app.positioning2.NavigationController
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.positioning.location.NTPositioningData
import com.sysazo.soldavio.view.map.widget.CurrentPositionFab
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sysazo.soldavio.view.map.widget.ZoomController
import location.provider.NaviPosition
import route.RouteLocationState
import app.map.overlay.MapDirectionLayer
import app.map.overlay.MapSpotLayer
import app.map.overlay.RouteMarkerLayer
import app.map.overlay.TrafficOverlay
import app.util3.toGeoLocation
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.layer.figure.LinearPolygonFigure
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringCondition
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.shadows.ShadowDialog
import com.sysazo.soldavio.NaviMode
import com.sysazo.soldavio.SoldaVioFragment
import com.sysazo.soldavio.view.map.widget.MapCompassView
import map.callout.GasPriceMarker
import gasprice.GasStandViewModel
import org.junit.Assert.assertFalse
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import com.sysazo.local.navitimedrive.presentation.widget.AppealWebViewLayout
import com.xwray.groupie.GroupAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The map menu's setting rows (a swipe up on the tab bar opens it) each open their screen; the stand-in server answers
 * a free member, whom the paid voice control and my car rows send to the member page. A paid member's drive recorder
 * shortcut opens the recorder's list; My Folder, opened from a paid
 * member's shortcut, lists the spot that the member registered on the server through the program's MyDataUseCase; the
 * free member's menu shows the in-app
 * campaign's banner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapMenuScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun settingRowsOfTheMapMenuOpenTheirScreens() {
        var menu = steps.openMapMenu()
        for ((title, destination) in listOf(
            R.string.map_menu_title_other_spot_icon to R.id.fragment_setting_map_icon,
            R.string.map_menu_title_other_garage to R.id.fragment_user_location_setting,
            R.string.map_menu_title_other_vice_controll to R.id.fragment_member,
            R.string.map_menu_title_other_my_car to R.id.fragment_member
        )) {
            steps.rowShowing(menu, steps.activity.getString(title)).performClick()
            steps.settle()
            val resources = steps.activity.resources
            assertEquals(resources.getResourceEntryName(destination),
                resources.getResourceEntryName(steps.activity.navController.currentDestination!!.id))
            // Back returns to the map menu for the next row.
            steps.activity.onBackPressedDispatcher.onBackPressed()
            steps.settle()
            assertEquals(R.id.fragment_map_menu, steps.activity.navController.currentDestination?.id)
            menu = steps.waitForList<GroupAdapter<*>>()
        }
    }

    @Test
    fun myFolderShowsTheSpotTheMemberRegistered() {
        steps.start()
        steps.becomePaidMember()
        steps.openMapMenu(restart = false)
        // The start-up's member check syncs the member's data; a spot is registered once it has.
        val myData = steps.activity.viewModel.myDataUseCase!!
        val deadline = System.currentTimeMillis() + 20_000
        while (myData.syncStatus() != SearchStatus.Success && System.currentTimeMillis() < deadline) steps.settle()
        val spot = Spot(name = "登録したカフェ", coord = Coord(128_452_428, 503_161_632))
        myData.addLanraZo(spot, null).toObservable().await().getOrThrow()
        // A paid member's shortcuts, the drive recorder's first, show each label beside its icon, each as large as
        // the others; the recorder's opens the recorder's list, the My Folder one My Folder.
        val shortcuts = listOf(R.string.setting_drive_recorder, R.string.home_spot, R.string.office_spot, R.string.my_folder)
        val sizes = shortcuts.map(steps.activity::getString).map { shortcut ->
            val label = steps.viewsOf(steps.screen()).first { it is TextView && it.isShown && it.text == shortcut }
            val icon = (label.parent as ViewGroup).getChildAt(0)
            val (labelAt, iconAt) = listOf(label, icon).map { IntArray(2).also(it::getLocationInWindow)[0] }
            assertTrue("$shortcut ${label.height}", label.height > 0 && icon.height > 0 && labelAt >= iconAt + icon.width)
            (label.parent as View).let { it.width to it.height }
        }
        assertEquals(shortcuts.size, sizes.filter { it == sizes.last() }.size)
        steps.tap(steps.activity.getString(R.string.setting_drive_recorder))
        steps.waitForScreen(R.id.fragment_evvo_to_list)
        steps.back()
        steps.tap(steps.activity.getString(R.string.my_folder))
        steps.waitForTexts("登録したカフェ")
        assertEquals(R.id.fragment_my_folder, steps.activity.navController.currentDestination?.id)
    }

    @Test
    fun aFreeMembersMapMenuShowsTheCampaignBanner() {
        steps.openMapMenu()
        // The in-app appeals (android/appeal) offer a free member the campaign; its top page loads in the banner.
        val banner = steps.viewsOf(steps.screen()).first { it is AppealWebViewLayout }
        val deadline = System.currentTimeMillis() + 20_000
        while (!(banner.isShown && banner.height > 0) && System.currentTimeMillis() < deadline) steps.settle()
        assertTrue(banner.isShown && banner.height > 0)
        val page = shadowOf(steps.viewsOf(banner).filterIsInstance<WebView>().first()).lastLoadedUrl
        assertTrue(page, page.endsWith("/site/campaign/premium_member_induction/top"))
    }

    /**
     * Back on each weather map (rain radar, snow depth, typhoon) and on the gas price map, opened from the map menu,
     * returns to the home map's parts; the app stays (back finished it, its map still RAINFALL).
     */
    @Test
    fun backOnAWeatherMapOrTheGasPriceMapReturnsToTheHomeMap() {
        steps.start()
        for ((title, mode) in listOf(R.string.map_menu_title_weather_rain to NaviMode.RAINFALL,
            R.string.map_menu_title_weather_snow to NaviMode.SNOW_DEPTH, R.string.map_menu_title_weather_typhoon to NaviMode.TYPHOON,
            R.string.map_menu_title_gas_price_map to NaviMode.GAS_PRICE)) {
            steps.rowShowing(steps.openMapMenu(restart = false), steps.activity.getString(title)).performClick()
            steps.settle()
            assertEquals(mode, mapParts().getSoldaVioManager())
            steps.back()
            assertEquals(NaviMode.TRACKING, mapParts().getSoldaVioManager())
            assertFalse(steps.activity.isFinishing)
            assertEquals(R.id.fragment_show_map, steps.destination())
        }
    }

    /**
     * The gas price map searches the stations inside the area that the map's taps drew (its menu row searches again
     * inside it): the stand-in server answers those, whose pins stand with the first selected and the gas station
     * icons hidden, and whose cards show with the redraw button; a card's swipe and a pin's tap select the pin; a
     * card shows its station's price with the fuel type's icon and its distance from the position; the zoom buttons
     * lie clear of the filter and the cards (the zoom in lay under the filter); a
     * second trace pins only its own area's stations; the graph button opens the gas price page; the close button
     * (portrait) takes the pins off and gives the home map back its spot icons and traffic as before.
     */
    @Test
    fun theGasPriceMapPinsTheStationsInsideADrawnAreaAndItsCloseTakesThemOff() {
        val menu = steps.openMapMenu()
        val position = NTGeoLocation(128_452_450, 503_161_650)
        NavigationController.getInstance().context.postCallback {
            it.onLocationChanged(NaviPosition(RouteLocationState(position, 90, NTPositioningData())))
        }
        val home = shownSpotTags() to trafficShown()
        val gasPriceMap = steps.activity.getString(R.string.map_menu_title_gas_price_map)
        steps.rowShowing(menu, gasPriceMap).performClick()
        val state = steps.activity.mapStateController!!.currentState
        val pins = { (state.mapApis.markerApi as RouteMarkerLayer).markerList.filterIsInstance<GasPriceMarker>() }
        val opening = waitFor { pins().takeIf { it.isNotEmpty() } }
        // An area 10 km north of the position, far from the stations round it that the map's opening search pinned.
        val trace = { northOffset: Int ->
            traceArea(northOffset)
            val before = pins()
            waitFor { pins().takeIf { it.isNotEmpty() && it.none(before::contains) } }.also { found ->
                assertTrue(found.all { it.spot.coord.lat in 128_412_450 + northOffset..128_492_450 + northOffset &&
                    it.spot.coord.lon in 503_111_650..503_211_650 })
            }
        }
        val found = trace(300_000)
        assertEquals(listOf(true) + List(found.size - 1) { false }, found.map { it.isLarge })
        assertTrue(gasStationTags().none { it in shownSpotTags() })
        // The stations' cards and the redraw button show; a swipe to the second card selects its pin.
        steps.settle()
        val cards = steps.activity.findViewById<ViewPager2>(R.id.gas_price_pager)
        assertTrue(cards.isShown && steps.activity.findViewById<View>(R.id.gas_price_redraw).isShown)
        assertZoomButtonsClearOf(steps.activity.findViewById(R.id.gas_price_filter), cards)
        assertEquals(found.size, cards.adapter!!.itemCount)
        val card = firstCard()
        val station = found.first().spot
        assertEquals(station.details!!.first().fuelPrice!!.regular.toString(), card.unitView.text.toString())
        assertTrue(card.unitView.compoundDrawables[0] != null)
        val meters = NTLocationUtil.getDistance(position.latitudeMillSec, position.longitudeMillSec, station.coord.lat, station.coord.lon)
        val km = card.subtitleView.text.removePrefix(steps.activity.getString(R.string.kilo_meter, "")).toString().toFloat()
        assertEquals(meters / 1000, km.toDouble(), 0.1)
        cards.currentItem = 1
        steps.settle()
        assertEquals(listOf(false, true), found.take(2).map { it.isLarge })
        found.last().onCalloutClick()
        steps.settle()
        assertEquals(listOf(false, true), listOf(found.first(), found.last()).map { it.isLarge })
        // A second trace, 8 km further north, searches inside its own line alone (not the first one's too, whose
        // joined line holds a station outside this one).
        trace(570_000)
        steps.activity.findViewById<View>(R.id.gas_price_back).performClick()
        steps.waitForScreen(R.id.fragment_web_view)
        steps.back()
        steps.activity.findViewById<View>(R.id.gas_price_access).performClick()
        steps.settle()
        assertEquals(NaviMode.TRACKING, mapParts().getSoldaVioManager())
        assertEquals(listOf<GasPriceMarker>(), pins())
        assertTrue(shownSpotTags().containsAll(gasStationTags()))
        assertEquals(home, shownSpotTags() to trafficShown())
    }

    private fun mapParts() = steps.activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as SoldaVioFragment

    private fun gasStationTags() = MapSpotGasStation.values().flatMap { it.tags }

    /** The tags of the spots whose icons the map's spot layer shows (its lettering condition, while visible). */
    private fun shownSpotTags(): Set<String> {
        val layer = steps.activity.mapStateController!!.currentState.mapApis.trafficSource
        val condition = MapSpotLayer::class.java.getDeclaredField("condition").apply { isAccessible = true }.get(layer) as NTMapSpotLetteringCondition?
        return condition?.takeIf { it.isVisible }?.tags ?: emptySet()
    }

    /** The zoom controller's two buttons show, each clear of [views] (the filter, the cards). */
    private fun assertZoomButtonsClearOf(vararg views: View) = steps.viewsOf(steps.activity.window.decorView)
        .filter { it is ImageButton && it.parent is ZoomController }.also { assertEquals(2, it.size) }
        .forEach { zoom -> views.forEach { assertTrue("$zoom $it", zoom.isShown && !Rect.intersects(steps.boundsOf(zoom), steps.boundsOf(it))) } }

    private fun trafficShown() = (steps.activity.mapStateController!!.currentState.mapApis.spotSource as TrafficOverlay).isTrafficVisible()

    /** The gas price map's pins on the map. */
    private fun gasPricePins() =
        (steps.activity.mapStateController!!.currentState.mapApis.markerApi as RouteMarkerLayer).markerList.filterIsInstance<GasPriceMarker>()

    /** The binding of the gas price map's first card (the cards' pager's first page). */
    private fun firstCard() = DataBindingUtil.getBinding<ItemCardGasStandBinding>(
        (steps.activity.findViewById<ViewPager2>(R.id.gas_price_pager).getChildAt(0) as RecyclerView).getChildAt(0))!!

    /** Taps the gas price map's filter row [row], picks [choice] in the dialog that it shows and confirms it. */
    private fun pickFilter(row: Int, choice: Int) {
        steps.viewsOf(steps.activity.findViewById(R.id.gas_price_filter)).filterIsInstance<TextView>()[row].performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        steps.rowShowing(dialog.recyclerView, steps.activity.getString(choice)).performClick()
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        steps.settle()
    }

    /** Waits (the server's answer) until [found] finds something. */
    private fun <T> waitFor(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (found() == null && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        return found()!!
    }

    /**
     * The map menu's mode row: each button selects the mode its label names, satellite once its notice is accepted; the
     * saved mode's button alone shows its frame's colour and its mark (the three looked alike).
     */
    @Test
    fun eachMapModeButtonSelectsTheModeItNames() {
        steps.start()
        val mapSetting = steps.activity.direct.instance<MapSettingUseCase>()
        for ((label, mode) in listOf(R.string.map_menu_title_mapmode_satellite to MapMode.SATELLITE,
            R.string.map_menu_title_mapmode_normal to MapMode.NORMAL)) {
            val row = steps.rowShowing(steps.openMapMenu(restart = false), steps.activity.getString(label)) as ViewGroup
            val looks = (0 until 3).map { (row.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup }.map { frame ->
                val mark = frame.getChildAt(1)
                Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888).also { frame.draw(Canvas(it)) }
                    .let { listOf(it.getPixel(0, 0), it.getPixel(mark.left + mark.width / 2, mark.top + mark.height / 2)) }
            }
            val chosen = looks[listOf(MapMode.NORMAL, MapMode.SATELLITE, MapMode.TRAVEL).indexOf(mapSetting.getMode())]
            assertTrue("$looks", looks.count { it[0] == chosen[0] || it[1] == chosen[1] } == 1)
            steps.tap(steps.activity.getString(label))
            if (mode == MapMode.SATELLITE) {
                val notice = ShadowDialog.getLatestDialog() as MaterialDialog
                assertEquals(steps.activity.getString(R.string.setting_map_map_mode_satellite), notice.titleView.text.toString())
                notice.getActionButton(DialogAction.POSITIVE).performClick()
                steps.settle()
            }
            assertEquals(mode, mapSetting.getMode())
        }
    }

    /**
     * In landscape the gas price map shows its toolbar's close and graph buttons and, at the foot's end, its trace button,
     * each with its art, apart and inside the window (they were 0x0 or over the compass) and from the filter's words,
     * the position button and both zoom buttons (over the filter's words, off the top; the zoom out over the cards),
     * and at the foot the cards of the stations around with the redraw button inside the window; with the cards put
     * away, no button covers the area panel's texts: the trace button starts a line on the map's trail, the graph button opens the gas price page, the close button returns to the
     * home map.
     */
    @Test
    @Config(qualifiers = "land")
    fun theGasPriceMapInLandscapeShowsItsButtonsAndPrices() {
        steps.rowShowing(steps.openMapMenu(), steps.activity.getString(R.string.map_menu_title_gas_price_map)).performClick()
        steps.settle()
        val window = steps.activity.window.decorView.let { Rect(0, 0, it.width, it.height) }
        val compass = steps.viewsOf(steps.activity.window.decorView).first { it is MapCompassView }
        val (close, graph, trace) = listOf(R.id.gas_price_access, R.id.gas_price_back, R.id.gas_price_fab_button)
            .map { steps.activity.findViewById<ImageView>(it) }
        val filter = steps.activity.findViewById<View>(R.id.gas_price_filter)
        val bounds = listOf(close, graph, trace).map { button ->
            steps.boundsOf(button).also { assertTrue("$it", button.isShown && button.drawable != null && !it.isEmpty && window.contains(it)) }
        } + steps.boundsOf(compass) + (steps.viewsOf(filter).filter { it is TextView && it.text.isNotBlank() } +
            steps.viewsOf(filter.parent as View).filter { it is CurrentPositionFab || it is ImageButton && it.parent is ZoomController })
            .map { view -> steps.boundsOf(view).also { assertTrue("$view $it", view.isShown && window.contains(it)) } }
        bounds.forEachIndexed { i, a -> bounds.drop(i + 1).forEach { b -> assertFalse("$a $b", Rect.intersects(a, b)) } }
        listOf(R.id.gas_price_pager, R.id.gas_price_redraw).map { steps.activity.findViewById<View>(it) }
            .forEach { assertTrue("$it", it.isShown && !steps.boundsOf(it).isEmpty && window.contains(steps.boundsOf(it))) }
        assertZoomButtonsClearOf(steps.activity.findViewById(R.id.gas_price_pager))
        areaPanelTexts()
        trace.performClick()
        steps.settle()
        val map = steps.activity.mapStateController!!.currentState.mapApis.mapApi as MapDirectionLayer
        assertTrue(map.mapController!!.core.engine.trailOverlay.active)
        graph.performClick()
        steps.waitForScreen(R.id.fragment_web_view)
        steps.back()
        close.performClick()
        steps.settle()
        assertEquals(NaviMode.TRACKING, mapParts().getSoldaVioManager())
    }

    /**
     * Starts a trace with the gas price map's trace button and draws round the area [northOffset] north of the position
     * (80 by 100 thousandths of a minute) on the map's drag trail, its points as the trail's touch handling adds them;
     * the lift ends it. Gives the area's corners.
     */
    private fun traceArea(northOffset: Int): List<NTGeoLocation> {
        steps.activity.findViewById<View>(R.id.gas_price_fab_button).performClick()
        val corners = listOf(-1 to -1, -1 to 1, 1 to 1, 1 to -1).map { (north, east) ->
            NTGeoLocation(128_452_450 + northOffset + north * 40_000, 503_161_650 + east * 50_000) }
        val trail = (steps.activity.mapStateController!!.currentState.mapApis.mapApi as MapDirectionLayer).mapController!!.core.engine.trailOverlay
        corners.forEach { trail.addPoint(PointF(), it) }
        trail.reset()
        return corners
    }

    /** A trace puts its area on the map's figure layer and its search centres the map on it, a card's swipe centres the map on its station, and a new trace or the close takes the area off. */
    @Test
    fun theGasPriceMapShowsItsTracedAreaAndACardsSwipeCentresTheMapOnItsStation() {
        steps.rowShowing(steps.openMapMenu(), steps.activity.getString(R.string.map_menu_title_gas_price_map)).performClick()
        steps.settle()
        val map = (steps.activity.mapStateController!!.currentState.mapApis.mapApi as MapDirectionLayer).mapController!!
        // The figures the map shows with it (the price mesh's), and the traced areas added to them.
        val mesh = map.core.engine.upperFigureLayer.figures.toList()
        val areas = { map.core.engine.upperFigureLayer.figures.filterIsInstance<LinearPolygonFigure>().filter { it !in mesh }.map { it.mLatLonList.toList() } }
        val trace = { northOffset: Int ->
            val corners = traceArea(northOffset)
            steps.settle()
            assertEquals(listOf(corners), areas())
        }
        trace(300_000)
        // Once the cards hold the stations found inside it, the search's fit to the area centres the map on it (it went
        // to twice the area's coordinates), and a swipe to the second card centres the map on its station (the map's
        // frames, which no surface draws here, carry the camera there).
        val cards = ViewModelProvider(mapParts())[GasStandViewModel::class.java].spotList.items
        waitFor { cards.takeIf { it.size > 1 && it.all { card -> card.spot.coord.lat > 128_700_000 } } }
        steps.settle()
        val runFrames = { listOf(0L, 5_000L).forEach { map.core.advanceFrame(System.currentTimeMillis() + it) } }
        runFrames()
        assertEquals(NTGeoLocation(128_452_450 + 300_000, 503_161_650), map.cameraPosition.location)
        steps.activity.findViewById<ViewPager2>(R.id.gas_price_pager).currentItem = 1
        runFrames()
        assertEquals(cards[1].spot.coord.toGeoLocation(), map.cameraPosition.location)
        trace(570_000)
        steps.activity.findViewById<View>(R.id.gas_price_access).performClick()
        steps.settle()
        assertEquals(listOf<List<NTGeoLocation>>(), areas())
    }

    /**
     * With the engine's position reported and no route, the gas price map's area panel (the cards put away) shows the
     * area's name and its three prices (it read the failed message and "No data": the position came from guidance only).
     */
    @Test
    fun theGasPriceMapsAreaPanelShowsTheAreaAndPricesAroundTheEnginesPosition() {
        val menu = steps.openMapMenu()
        NavigationController.getInstance().context.postCallback {
            it.onLocationChanged(NaviPosition(RouteLocationState(NTGeoLocation(128_452_450, 503_161_650), 90, NTPositioningData())))
        }
        steps.rowShowing(menu, steps.activity.getString(R.string.map_menu_title_gas_price_map)).performClick()
        steps.settle()
        val texts = areaPanelTexts()
        assertTrue("$texts", texts[0].startsWith(steps.activity.getString(R.string.around_area_gas_price_map, "")))
        assertTrue("$texts", texts.subList(1, 4).all { it.matches(Regex("[0-9]+")) })
    }

    /**
     * Puts the gas price map's cards away (the redraw button) and waits until its area panel has loaded; no button
     * covers the panel's texts (the zoom in lay over a price, in landscape the position button over the name); the
     * legend's colour key stands beside its steps (it had no image, 0x0). Gives the texts.
     */
    private fun areaPanelTexts(): List<String> {
        steps.activity.findViewById<View>(R.id.gas_price_redraw).performClick()
        val panel = steps.activity.findViewById<View>(R.id.gas_price_overlay)
        val loading = steps.activity.getString(R.string.around_area_gas_price_map, "---")
        val texts = waitFor { steps.viewsOf(panel).filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .takeIf { panel.isShown && it.isNotEmpty() && (it[0] as TextView).text != loading } }
        val buttons = steps.viewsOf(steps.activity.window.decorView).filter { it.isShown && (it is CurrentPositionFab ||
            it is MapCompassView || it is FloatingActionButton || it is ImageButton && it.parent is ZoomController) }
        texts.forEach { text -> buttons.forEach { assertFalse("$text $it", Rect.intersects(steps.boundsOf(text), steps.boundsOf(it))) } }
        val key = steps.activity.findViewById<ImageView>(R.id.gas_price_usage_image)
        val (keyBounds, legendSteps) = listOf(key, (key.parent as ViewGroup).getChildAt(1)).map { steps.boundsOf(it) }
        assertTrue("$keyBounds $legendSteps", key.isShown && key.drawable != null && keyBounds.width() > 0 &&
            keyBounds.right <= legendSteps.left && keyBounds.top == legendSteps.top && keyBounds.bottom == legendSteps.bottom)
        return texts.map { (it as TextView).text.toString() }
    }

    /**
     * The gas price map's legend (in its area panel) shows the lowest and highest prices of the meshes that the server
     * answers and the steps between them (it read 0: the map was not ready when the gas price map asked for them).
     */
    @Test
    fun theGasPriceMapsLegendShowsTheMeshesLowestAndHighestPrices() {
        steps.rowShowing(steps.openMapMenu(), steps.activity.getString(R.string.map_menu_title_gas_price_map)).performClick()
        steps.settle()
        areaPanelTexts()
        val prices = runBlocking { steps.activity.direct.instance<GasPriceUseCase>().getGasPriceMapData()!!.string() }
            .lines().drop(1).filter { it.isNotBlank() }.map { it.split(",")[4].toInt() }
        val (low, step) = prices.min() to (prices.max() - prices.min()) / 4
        val legend = (steps.activity.findViewById<View>(R.id.gas_price_usage_image).parent as ViewGroup).getChildAt(1) as ViewGroup
        val texts = { (0 until 4).map { (legend.getChildAt(it) as TextView).text.toString() } }
        waitFor { texts().takeIf { it[0] != steps.activity.getString(R.string.gas_price_map_usage_price_from, 0) } }
        assertEquals(listOf(steps.activity.getString(R.string.gas_price_map_usage_price_from, low)) +
            listOf(low + step, low + 2 * step, prices.max()).map { steps.activity.getString(R.string.gas_price_map_usage_price_to, it) }, texts())
    }

    /**
     * The gas price map's filter rows open their single-choice dialogs (neither showed): diesel and the member price,
     * picked there, show on the rows, are saved, and the picks, with no area traced, search again as the opening did
     * (the cards and pins show the stations' member diesel prices; they kept the regular prices), as does the next
     * trace's search.
     */
    @Test
    fun theGasPriceMapsFilterRowsPickTheFuelAndMemberPriceThatTheNextSearchAsksFor() {
        steps.rowShowing(steps.openMapMenu(), steps.activity.getString(R.string.map_menu_title_gas_price_map)).performClick()
        steps.settle()
        val rows = { steps.viewsOf(steps.activity.findViewById(R.id.gas_price_filter)).filterIsInstance<TextView>() }
        val (diesel, member) = GasPriceMapFuelPriceFilterType.DIESEL to GasPriceMapMemberPriceFilterType.MEMBER
        listOf(diesel.type.valueResId, member.nameResId).forEachIndexed(::pickFilter)
        assertEquals(listOf(diesel.type.valueResId, member.nameResId).map(steps.activity::getString), rows().take(2).map { it.text.toString() })
        val useCase = steps.activity.direct.instance<GasPriceUseCase>()
        assertEquals(diesel to member, useCase.getFuelPriceFilterType() to useCase.getMemberPriceFilterType())
        val pins = ::gasPricePins
        val picked = waitFor { pins().takeIf { it.isNotEmpty() && it.all(GasPriceMarker::isMember) } }
        steps.settle()
        val memberDiesel = picked.map { it.spot.details!!.first().fuelPrice!!.memberDiesel }
        assertEquals(memberDiesel, picked.map { it.getDisplayedPrice() })
        val card = firstCard()
        assertEquals(memberDiesel.first().toString(), card.unitView.text.toString())
        val before = pins()
        traceArea(300_000)
        val found = waitFor { pins().takeIf { it.isNotEmpty() && it.none(before::contains) } }
        assertEquals(found.map { it.spot.details!!.first().fuelPrice!!.memberDiesel }, found.map { it.getDisplayedPrice() })
        assertEquals(steps.activity.getString(R.string.open_24), rows()[2].text.toString())
    }

    /**
     * A fuel pick with an area traced searches that area again with it: the cards and pins show the stations' diesel
     * prices, and the compass and zoom buttons stay (the cards kept the regular prices and the buttons went); the zoom in
     * zooms the map in a step and the zoom out out (each did the other's).
     */
    @Test
    fun aFuelPickWithAnAreaTracedSearchesItAgainAndKeepsTheCompassAndZoom() {
        steps.rowShowing(steps.openMapMenu(), steps.activity.getString(R.string.map_menu_title_gas_price_map)).performClick()
        steps.settle()
        val pins = ::gasPricePins
        val opening = pins()
        traceArea(300_000)
        val traced = waitFor { pins().takeIf { it.isNotEmpty() && it.none(opening::contains) } }
        pickFilter(0, GasPriceMapFuelPriceFilterType.DIESEL.type.valueResId)
        val found = waitFor { pins().takeIf { it.isNotEmpty() && it.none(traced::contains) } }
        steps.settle()
        val diesel = found.map { it.spot.details!!.first().fuelPrice!!.diesel }
        assertEquals(diesel, found.map { it.getDisplayedPrice() })
        val card = firstCard()
        assertEquals(diesel.first().toString(), card.unitView.text.toString())
        val parts = steps.viewsOf(steps.activity.window.decorView).filter { it is MapCompassView || it is ImageButton && it.parent is ZoomController }
        assertTrue("$parts", parts.size == 3 && parts.all(View::isShown))
        val map = (steps.activity.mapStateController!!.currentState.mapApis.mapApi as MapDirectionLayer).mapController!!
        for ((button, step) in parts.filterIsInstance<ImageButton>().zip(listOf(1f, -1f))) {
            val zoom = map.core.zoom
            button.performClick()
            listOf(0L, 5_000L).forEach { map.core.advanceFrame(System.currentTimeMillis() + it) }
            assertEquals(zoom + step, map.core.zoom, 0.01f)
        }
    }
}
