package com.sysazo.local.navitimedrive

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentAddressLowerBindingImpl
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerListAdapter
import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopListAdapter
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopSpotSearchAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The address search from the map menu's around-area row: the current address (the device's last
 * location, in Yokohama) is searched and, as the stand-in has nothing below a city, ends on that
 * city's spot detail; Back shows the prefectures, a prefecture its cities, a city its spot detail. A place typed on the
 * free-word top's address search is suggested, and the suggestion leads to the place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressSearchScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun aroundAreaRowLeadsThroughPrefecturesAndCities() {
        // The last location the device knew (the map keeps it in these preferences), in milliseconds of arc.
        RuntimeEnvironment.getApplication().getSharedPreferences("last_location_preferences_v7", Context.MODE_PRIVATE).edit()
            .putInt("last_location_latitude_index", (35.4437 * 3_600_000).toInt())
            .putInt("last_location_longitude_index", (139.638 * 3_600_000).toInt())
            .putLong("last_location_time_stamp_index", System.currentTimeMillis())
            .commit()
        val menu = steps.openMapMenu()
        val deadline = System.currentTimeMillis() + 20_000
        while ("神奈川県横浜市周辺" !in steps.shownTexts(menu)) {
            assertTrue(steps.shownTexts(menu).toString(), System.currentTimeMillis() < deadline)
            steps.settle()
        }
        steps.rowOf(menu, "神奈川県横浜市周辺").performClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
        steps.waitForTexts("神奈川県横浜市")

        // Back shows the prefectures, and stays there (the handed-over address is not searched again).
        steps.activity.onBackPressedDispatcher.onBackPressed()
        val prefectures = steps.waitForList<AddressSearchTopListAdapter>("大阪府")
        repeat(3) { steps.settle() }
        assertEquals(R.id.address_search_top, steps.activity.navController.currentDestination?.id)

        steps.rowOf(prefectures, "大阪府").performClick()
        val cities = steps.waitForList<AddressLowerListAdapter>("堺市")
        assertEquals(R.id.address_lower, steps.activity.navController.currentDestination?.id)
        val names = steps.shownTexts(cities)
        assertTrue(names.toString(), "大阪市" in names && "横浜市" !in names)

        steps.rowOf(cities, "堺市").performClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
        steps.waitForTexts("大阪府堺市")
    }

    @Test
    fun typedPlaceIsSuggestedAndLeadsToThePlace() {
        steps.openFreeWordSearch()
        steps.rowOf(steps.waitForList<FreeWordTopSpotSearchAdapter>(), steps.activity.getString(R.string.free_word_spot_search_type_address))
            .performClick()
        steps.settle()
        assertEquals(R.id.address_search_top, steps.destination())
        steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }.setText("横浜")

        steps.rowOf(steps.waitForList<AutocompleteListAdapter>("神奈川県横浜市"), "神奈川県横浜市").performClick()
        steps.waitForScreen(R.id.fragment_spot_detail)
        steps.waitForTexts("神奈川県横浜市")
    }

    /**
     * A prefecture chosen on the address search lists its cities under the breadcrumb, whose tags stand side by side:
     * 全国, then the prefecture (全国 filled the row and the prefecture's tag was 0 wide).
     */
    @Test
    fun aPrefecturesCitiesShowTheBreadcrumbsTagsSideBySide() {
        steps.openFreeWordSearch()
        steps.rowOf(steps.waitForList<FreeWordTopSpotSearchAdapter>(), steps.activity.getString(R.string.free_word_spot_search_type_address))
            .performClick()
        steps.rowOf(steps.waitForList<AddressSearchTopListAdapter>("大阪府"), "大阪府").performClick()
        steps.waitForList<AddressLowerListAdapter>("堺市")
        val bar = steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentAddressLowerBindingImpl }
            .addressTagContainer
        val tags = listOf("全国", "大阪府").map { tag -> steps.viewsOf(bar).first { it is TextView && it.text == tag } }
        val (first, second) = tags.map { tag -> IntArray(2).also { tag.getLocationInWindow(it) } }
        assertTrue(tags.all { it.isShown && it.width > 0 } && first[1] == second[1] && second[0] >= first[0] + tags[0].width)
    }
}
