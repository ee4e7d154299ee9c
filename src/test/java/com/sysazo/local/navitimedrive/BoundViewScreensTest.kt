package com.sysazo.local.navitimedrive

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarParkAndRideTransparentBindingImpl
import app.positioning2.NavigationController
import app.positioning2.RouteSearchController
import app.routesearch.RouteResult
import app.routesearch.RouteSearchRequest
import app.routesearch.RouteSearchResponse
import app.routesearch.RouteSearchStatus
import com.sysazo.libra.core.LibraContext
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.Detail
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragment
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Screens whose bindings take their views as given types, opened as the program opens them: the route comparison
 * and the park-and-ride route from a route result (their summary sheets are bottom sheets of a CoordinatorLayout),
 * and the category filter of a free-word result (its list lays out its rows, the section rows included).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoundViewScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    private fun shownScreen() =
        (steps.activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun routeCompareOpensFromARouteResult() {
        val opened = openRouteResult()
        (shownScreen() as RouteResultFragment).showRouteCompare()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(R.id.fragment_route_search_result, R.id.fragment_route_compare), opened.take(2))
    }

    @Test
    fun parkAndRideOpensFromARouteResultWithItsSheetOnScreen() {
        val opened = openRouteResult()
        (shownScreen() as RouteResultFragment).showParkAndRideRouteResult()
        steps.settle()

        assertEquals(listOf(R.id.fragment_route_search_result, R.id.fragment_park_and_ride), opened.take(2))
        // The half-open sheet shows its route tabs on the screen while its search waits for the car route, which only
        // the native route search gives.
        val tabs = steps.currentView().findViewById<View>(R.id.tab_priority)
        val top = IntArray(2).also { tabs.getLocationInWindow(it) }[1]
        assertTrue(tabs.isShown && tabs.height > 0 && top + tabs.height <= steps.activity.window.decorView.height)
        // The header's information art opens the help and leaves the route alone; its arrow asks to clear the route.
        val help = steps.currentView().findViewById<View>(R.id.toolbar_park_and_ride_transparent_binding_1)
        val before = ShadowDialog.getLatestDialog()
        assertTrue(help.performClick())
        steps.settle()
        assertTrue(ShadowDialog.getLatestDialog() === before)
        DataBindingUtil.findBinding<ToolbarParkAndRideTransparentBindingImpl>(help)!!.backButton.performClick()
        steps.settle()
        assertTrue(ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Opens a route result from a spot's detail, as its route button does; gives the screens that open from then on.
     * The stand-in server has no engine route, so the route result would go back with its search's error as soon as
     * the search ends, however busy the machine: a search held on the engine's one search thread keeps the result's
     * own search queued behind it until the test's end.
     */
    private fun openRouteResult(): MutableList<Int> {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        NavigationController.getInstance().routeSearchRequestQueue.add(HeldSearch())
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        val start = RouteResultLocation(RouteSpotName.Current.name, 128_452_428, 503_161_632, type = SpotSearchType.CURRENT)
        val goal = RouteResultLocation(spot.name!!, spot.coord.lat, spot.coord.lon, code = spot.code)
        val opened = mutableListOf<Int>()
        steps.activity.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        opened.clear()
        (shownScreen() as SpotDetailFragment).showRouteResult(Detail(start, goal), false)
        shadowOf(Looper.getMainLooper()).idle()
        return opened
    }

    /** Taken first by the engine's search thread, it holds it until ScreenSteps ends the engine (an interrupt). */
    class HeldSearch : RouteSearchRequest() {
        override fun getPriority() = Priority.HIGH

        override fun executeRouteSearch(libraContext: LibraContext, controller: RouteSearchController): RouteSearchResponse? {
            // The interrupt is kept, so that the thread stops as the engine's end asks.
            runCatching { Thread.sleep(Long.MAX_VALUE) }.onFailure { Thread.currentThread().interrupt() }
            return null
        }

        override fun deliverResponse(result: RouteResult?) {}
        override fun deliverError(error: RouteSearchStatus?) {}
        override fun deliveryStarted() {}
    }

    @Test
    fun categoryFilterOfAFreeWordResultShowsItsRows() {
        steps.search(steps.openFreeWordSearch(), "カフェ")
        steps.waitForList<SpotSearchResultAdapter>()
        (shownScreen() as FreeWordResultFragment).showCategoryFilterList()
        steps.settle()

        assertEquals(R.id.fragment_category_free_word_filter, steps.destination())
        steps.waitForList<GroupAdapter<*>>()
    }
}
