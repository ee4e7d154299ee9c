package com.sysazo.local.navitimedrive

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.member.MemberFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchTop
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotListAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Route search tab's own lists: its start and goal rows (the spot list the program stores), each of which the
 * user fills from the free-word search (a result's set button brings the spot back into the row), and the search
 * button that opens the route result for the rows' spots; and My routes, a paid members' list that the stand-in's free
 * member can't open: the tab's menu leads to the member page instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteSearchTopScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    private fun openRouteSearchTab() {
        steps.start()
        steps.tapTab(1)
        assertEquals(R.id.fragment_route_search_top, steps.activity.navController.currentDestination?.id)
    }

    /** Taps the route row at [position], searches [word] and taps the set button of the result [spot]. */
    private fun fillRow(position: Int, word: String, spot: String): RecyclerView {
        steps.waitForList<RouteSpotListAdapter>().getChildAt(position).performClick()
        steps.settle()
        assertEquals(R.id.fragment_free_word_top, steps.activity.navController.currentDestination?.id)
        steps.search(steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }, word)
        val result = steps.waitForList<SpotSearchResultAdapter>(spot)
        steps.viewsOf(steps.rowOf(result, spot)).filterIsInstance<ImageView>().first { it.isShown && it.hasOnClickListeners() }
            .performClick()
        return steps.waitForList<RouteSpotListAdapter>(spot)
    }

    @Test
    fun startAndGoalRowsTakeTheSearchedSpotsAndOpenTheirRoute() {
        openRouteSearchTab()
        // The stored list of a first visit: the current location, the via inserter and an empty goal.
        val rows = steps.waitForList<RouteSpotListAdapter>("現在地")
        assertEquals(3, rows.childCount)

        fillRow(0, "カフェ", "カフェ 本店")
        val filled = fillRow(2, "カフェ", "カフェ 駅前店")
        assertEquals(listOf("カフェ 本店", "", "カフェ 駅前店"), (0 until 3).map { steps.shownTexts(filled.getChildAt(it)).first() })

        val opened = steps.argumentsOpening(R.id.fragment_route_search_result)
        steps.viewsOf(steps.screen()).filterIsInstance<Button>().first { it.isShown }.performClick()
        steps.settle()
        val param = RouteResultFragmentArgs.fromBundle(opened()!!).param as RouteSearchTop
        assertEquals("カフェ 本店" to "カフェ 駅前店", param.origin.name to param.goal.name)
    }

    @Test
    fun myRoutesOfAFreeMemberOpenTheMemberPage() {
        openRouteSearchTab()
        steps.viewsOf(steps.screen()).filterIsInstance<Toolbar>().first { it.isShown }.menu
            .performIdentifierAction(R.id.menu_action_my_route, 0)
        steps.settle()

        val navController = steps.activity.navController
        assertEquals(R.id.fragment_member, navController.currentDestination?.id)
        assertEquals(MemberPageInductionType.MY_ROUTE,
            MemberFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).memberPageInductionType)
    }
}
