package com.sysazo.local.navitimedrive

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Screens whose bindings take their views as given types, opened as the program opens them: the route comparison
 * from a route result (its summary sheet is a bottom sheet of a CoordinatorLayout), and the category filter of a
 * free-word result (its list lays out its rows, the section rows included).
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
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val spot = SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot
        val start = RouteResultLocation(RouteSpotName.Current.name, 128_452_428, 503_161_632, type = SpotSearchType.CURRENT)
        val goal = RouteResultLocation(spot.name!!, spot.coord.lat, spot.coord.lon, code = spot.code)
        // The stand-in server has no engine route, so the route result goes back with the search's error soon after it
        // opens (and takes the compare with it): the steps run only what is due now, and note each screen that opens.
        val opened = mutableListOf<Int>()
        steps.activity.navController.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        opened.clear()
        (shownScreen() as SpotDetailFragment).showRouteResult(Detail(start, goal), false)
        shadowOf(Looper.getMainLooper()).idle()
        (shownScreen() as RouteResultFragment).showRouteCompare()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(R.id.fragment_route_search_result, R.id.fragment_route_compare), opened.take(2))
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
