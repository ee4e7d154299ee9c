package com.sysazo.local.navitimedrive

import android.view.ViewGroup
import android.widget.Button
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopSpotSearchAdapter
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city.CitySearchAdapter
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture.PrefectureSearchAdapter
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
 * The user narrows a search: the phone number of a spot seen on its detail, typed on the free-word
 * top's phone number keypad, finds that spot again; a category result narrowed by its area filter
 * to a prefecture and one of its cities (the stand-in counts the spots of each city) shows only
 * that city's spots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchConditionScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun phoneNumberOfASpotFindsThatSpot() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val phone = steps.waitForTexts("カフェ 駅前店").first { it.matches(Regex("\\d{2,4}-\\d{4}-\\d{4}")) }
        steps.back()
        steps.back()
        steps.rowOf(steps.waitForList<FreeWordTopSpotSearchAdapter>(), steps.activity.getString(R.string.free_word_spot_search_type_tel))
            .performClick()
        steps.settle()
        assertEquals(R.id.fragment_phone_number_top, steps.destination())

        phone.filter { it.isDigit() }.forEach { steps.tap(it.toString()) }
        // A digit too many, taken back by the delete key (the bottom row's last key).
        steps.tap("5")
        val delete = steps.screen().findViewById<ViewGroup>(R.id.fragment_phone_number_top_binding_6).getChildAt(2)
        assertTrue("the delete key shows", delete.isShown)
        assertTrue(delete.performClick())
        steps.settle()
        steps.viewsOf(steps.screen()).filterIsInstance<Button>().first { it.isShown }.performClick()

        val list = steps.waitForList<SpotSearchResultAdapter>("カフェ 駅前店")
        assertEquals(R.id.fragment_phone_number_result, steps.destination())
        assertEquals(1, list.adapter!!.itemCount)
        steps.rowOf(list, "カフェ 駅前店").performClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
        assertTrue(phone in steps.waitForTexts("カフェ 駅前店"))
    }

    @Test
    fun areaFilterNarrowsACategoryResultToACity() {
        steps.openFreeWordSearch().setText("カフェ")
        steps.rowOf(steps.waitForList<AutocompleteListAdapter>("カフェ"), "カフェ").performClick()
        steps.waitForList<SpotSearchResultAdapter>()
        assertEquals(R.id.fragment_category_result, steps.destination())

        steps.tap("現在地周辺")
        steps.rowShowing(steps.waitForList<PrefectureSearchAdapter>(), "東京都").performClick()
        // A city's row shows its name with the stand-in's count of its spots.
        val cities = steps.waitForList<CitySearchAdapter>()
        (0 until cities.childCount).map { cities.getChildAt(it) }.first { row -> steps.shownTexts(row).any { "港区" in it } }.performClick()

        steps.waitForScreen(R.id.fragment_category_result)
        val addresses = steps.shownTexts(steps.waitForList<SpotSearchResultAdapter>()).filter { it.startsWith("東京都") }
        assertTrue(addresses.toString(), addresses.isNotEmpty() && addresses.all { it == "東京都港区" })
    }
}
