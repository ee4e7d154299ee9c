package com.sysazo.local.navitimedrive

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.map.data.MapShortcutIconsAdapter
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.category.filter.CategoryResultFilterAdapter
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category.CategoryConditionAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The parkings and gas stations that the map header's shortcuts list are narrowed by the chips of
 * the list's filter bar: the parking's detail-conditions chip opens the filter page, where a
 * checked condition (ten lots or more) searches again; the brand chip lists the parking brands, and
 * the brand picked names the result's chip; the gas station's self-service chip searches again at once. Each row of the list then shows that its spot meets the condition.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListFilterScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun parkingsWithTenLotsOrMoreLeaveTheSmallerOnesOut() {
        val parkings = openListOf(R.string.parking)
        assertTrue(lotCounts(parkings).toString(), lotCounts(parkings).any { it < 10 })

        chipShowing(R.string.category_result_filter_title).performClick()
        steps.settle()
        assertEquals(R.id.fragment_category_result_filter, steps.destination())
        val tenLots = steps.activity.getString(R.string.parking_search_condition_option_more_than_10)
        steps.rowOf(steps.waitForList<CategoryResultFilterAdapter>(tenLots), tenLots).performClick()
        // The page's button under its condition rows (each a check box) applies them.
        steps.tap(steps.activity.getString(R.string.filter))

        steps.waitForScreen(R.id.fragment_category_result)
        val counts = lotCounts(steps.waitForList<SpotSearchResultAdapter>())
        assertTrue(counts.toString(), counts.isNotEmpty() && counts.all { it >= 10 })
    }

    @Test
    fun brandChipListsTheParkingBrandsAndTheResultNamesThePickedOne() {
        openListOf(R.string.parking)
        chipShowing(R.string.parking_search_condition_all).performClick()
        steps.settle()
        assertEquals(R.id.fragment_category_condition, steps.destination())
        val brand = steps.activity.getString(R.string.parking_search_condition_brand_times)
        steps.rowOf(steps.waitForList<CategoryConditionAdapter>(brand), brand).performClick()

        steps.waitForScreen(R.id.fragment_category_result)
        chipShowing(R.string.parking_search_condition_brand_times)
    }

    @Test
    fun selfServiceChipLeavesTheFullServiceStationsOut() {
        val stations = openListOf(R.string.gas)
        val self = steps.activity.getString(R.string.spot_detail_tag_gas_self)
        assertTrue(rowsOf(stations).any { self !in steps.shownTexts(it) })

        chipShowing(R.string.gas_station_search_condition_service_type_self).performClick()

        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            val rows = rowsOf(steps.waitForList<SpotSearchResultAdapter>())
            if (rows.all { self in steps.shownTexts(it) }) break
            assertTrue(rows.map { steps.shownTexts(it) }.toString(), System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    /** Starts and taps the map header's shortcut [title]: its list. */
    private fun openListOf(title: Int): RecyclerView {
        steps.start()
        val header = steps.viewsOf(steps.activity.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.adapter is MapShortcutIconsAdapter && it.isShown }
        steps.rowOf(header, steps.activity.getString(title)).performClick()
        return steps.waitForList<SpotSearchResultAdapter>()
    }

    /** The chip of the shown filter bar whose label is [label]. */
    private fun chipShowing(label: Int): View = steps.viewsOf(steps.screen()).filterIsInstance<TextView>()
        .first { it.isShown && it.text.toString() == steps.activity.getString(label) }.parent as View

    private fun rowsOf(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** The lot count that each shown row of [list] tells ("… 12"). */
    private fun lotCounts(list: RecyclerView): List<Int> {
        val tag = steps.activity.getString(R.string.parking_building_capacity, "")
        return rowsOf(list).map { row -> steps.shownTexts(row).first { it.startsWith(tag) }.removePrefix(tag).toInt() }
    }

    /** A gas brand picked from the gas stations' brand chip (Idemitsu, 0801001002) lists only that brand's stations. */
    @Test
    fun brandChipOfTheGasStationsListsOnlyThePickedBrandsStations() {
        openListOf(R.string.gas)
        chipShowing(R.string.gas_station_search_condition_all).performClick()
        steps.settle()
        assertEquals(R.id.fragment_category_condition, steps.destination())
        val brand = steps.activity.getString(R.string.map_icon_gas_station_0801001002)
        steps.rowOf(steps.waitForList<CategoryConditionAdapter>(brand), brand).performClick()

        steps.waitForScreen(R.id.fragment_category_result)
        val list = steps.waitForList<SpotSearchResultAdapter>()
        val spots = (list.adapter as SpotSearchResultAdapter).getItems().filterIsInstance<SpotSearchResultAdapter.SpotItem.DefaultSpot>()
        assertTrue(spots.map { it.spot.name }.toString(), spots.isNotEmpty() && spots.all { it.spot.categoryCode() == "0801001002" })
        assertTrue(steps.shownTexts(list).toString(), steps.shownTexts(list).any { it.startsWith("出光 ") })
    }
}
