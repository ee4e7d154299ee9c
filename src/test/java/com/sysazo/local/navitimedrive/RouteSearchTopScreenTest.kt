package com.sysazo.local.navitimedrive

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RouteSearchDialogDateTimePickerBinding
import app.databinding.FragmentRouteSearchTopBinding
import app.map2.Outcome
import app.map2.RouteSearchError
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.member.MemberFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchTop
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotListAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar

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
        assertEquals(listOf("カフェ 本店", steps.activity.getString(R.string.via), "カフェ 駅前店"), (0 until 3).map { steps.shownTexts(filled.getChildAt(it)).first() })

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

    /** The filled start's delete button sets it back to the current location, which its row names again. */
    @Test
    fun aDeletedStartIsTheCurrentLocationAgain() {
        openRouteSearchTab()
        steps.waitForList<RouteSpotListAdapter>("現在地")
        val filled = fillRow(0, "カフェ", "カフェ 本店")
        steps.viewsOf(steps.rowOf(filled, "カフェ 本店")).filterIsInstance<ImageView>().first { it.isShown && it.hasOnClickListeners() }
            .performClick()
        steps.settle()
        val rows = steps.waitForList<RouteSpotListAdapter>()
        assertEquals(0, rows.getChildAdapterPosition(steps.rowOf(rows, "現在地")))
    }

    /**
     * The menu's sort reverses the rows: a start set back to the current location (by its delete button) becomes the
     * goal, still named so.
     */
    @Test
    fun theCurrentLocationSortedToTheGoalKeepsItsName() {
        openRouteSearchTab()
        steps.waitForList<RouteSpotListAdapter>("現在地")
        fillRow(0, "カフェ", "カフェ 本店")
        val filled = fillRow(2, "カフェ", "カフェ 駅前店")
        steps.viewsOf(steps.rowOf(filled, "カフェ 本店")).filterIsInstance<ImageView>().first { it.isShown && it.hasOnClickListeners() }
            .performClick()
        steps.waitForList<RouteSpotListAdapter>("現在地")
        steps.viewsOf(steps.screen()).filterIsInstance<Toolbar>().first { it.isShown }.menu
            .performIdentifierAction(R.id.menu_action_sort, 0)
        steps.settle()
        val rows = steps.waitForList<RouteSpotListAdapter>()
        assertEquals(listOf(0, 2), listOf("カフェ 駅前店", "現在地").map { rows.getChildAdapterPosition(steps.rowOf(rows, it)) })
    }

    /**
     * A detour search (as the route compare screen and the detour ads start it for a detour point) answers on the
     * detour's own flow: the engine of this host finds no route, so the detour's section comes back as an error.
     */
    @Test
    fun detourSearchAnswersOnTheDetoursFlow() {
        steps.start()
        val controller = steps.activity.mapStateController!!
        val answers = mutableListOf<Outcome<*, *>>()
        val watching = controller.cameraStateFlow.subscribe { answers.add(it) }
        val section = NTCarSection().apply {
            setOriginSpot(RouteSpotInfo(NTGeoLocation(35.681, 139.767)))
            setDestinationSpot(RouteSpotInfo(NTGeoLocation(35.689, 139.700)))
        }
        controller.startDetourSearch(section, 7)
        val deadline = System.currentTimeMillis() + 20_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) steps.settle()
        watching.dispose()
        assertTrue(answers.toString(), (answers.firstOrNull() as? Outcome.Error)?.error is RouteSearchError)
    }

    /** Opens the tab's date and time panel: its picker dialog's binding. */
    private fun openTimePicker(): RouteSearchDialogDateTimePickerBinding {
        val tab = steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentRouteSearchTopBinding }
        assertTrue(tab.rightPanel.performClick())
        steps.settle()
        val picker = steps.activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
            .childFragmentManager.findFragmentByTag("RouteSearchDateTimePickerDialog") as DialogFragment
        return steps.viewsOf(picker.requireDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RouteSearchDialogDateTimePickerBinding }
    }

    /**
     * The tab's date and time panel opens its picker: a day already past is refused and the tab keeps its time; 10:00
     * of the next day is shown on the tab.
     */
    @Test
    fun searchTimeSetInItsPickerIsShownOnTheTab() {
        openRouteSearchTab()
        val shown = steps.shownTexts(steps.currentView())
        val yesterday = openTimePicker()
        yesterday.pager.currentItem = yesterday.pager.currentItem - 1
        assertTrue(yesterday.confirmText.performClick())
        steps.settle()
        assertEquals(shown, steps.shownTexts(steps.currentView()))

        val tomorrow = openTimePicker()
        tomorrow.pager.currentItem = tomorrow.pager.currentItem + 1
        tomorrow.timePicker.hour = 10
        tomorrow.timePicker.minute = 0
        assertTrue(tomorrow.confirmText.performClick())
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }
        steps.waitForTexts(steps.activity.getString(R.string.route_time_departure_at, SimpleDateFormat("yyyy/MM/dd HH:mm").format(date.time)))
    }

    /**
     * The picker's Arrive stores the arrival basis, which the tab reads as "arrive at" (the word stood on the button
     * wired to the departure basis, and Departure on the arrival's).
     */
    @Test
    fun arriveChosenInThePickerIsReadOnTheTab() {
        openRouteSearchTab()
        val picker = openTimePicker()
        assertTrue(steps.viewsOf(picker.root).first { it is RadioButton && it.text == steps.activity.getString(R.string.arrive) }.performClick())
        picker.pager.currentItem = picker.pager.currentItem + 1
        picker.timePicker.hour = 10
        picker.timePicker.minute = 0
        assertTrue(picker.confirmText.performClick())
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }
        steps.waitForTexts(steps.activity.getString(R.string.route_time_arrive_at, SimpleDateFormat("yyyy/MM/dd HH:mm").format(date.time)))
    }
}
