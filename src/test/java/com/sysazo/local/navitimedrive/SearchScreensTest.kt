package com.sysazo.local.navitimedrive

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentPhoneNumberResultBindingImpl
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopSpotSearchAdapter
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.map.data.MapShortcutIconsAdapter
import app.map.view.MapView
import map.overlay.TextureHandler
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.sysazo.local.navitimedrive.presentation.category.sub.SubCategoryAdapter
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user searches spots from the map tab: a swipe up on the tab bar opens the map menu, its
 * free-word box opens the free-word search, and a typed word (Enter) shows the free-word result,
 * or a category that the box suggests shows the category result. Each result list shows the spots
 * that the stand-in server found for that word or category; a tap on a spot of the result opens its
 * detail, and the map header's Parking shortcut opens the category result with the parkings around.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun freeWordSearchShowsTheSpotsOfTheWord() {
        steps.search(steps.openFreeWordSearch(), "カフェ")

        val list = steps.waitForList<SpotSearchResultAdapter>()
        assertEquals(R.id.fragment_free_word_result, steps.activity.navController.currentDestination?.id)
        // The first page of spots; the list asks for the next page (a loading row) once its end shows.
        val spots = (list.adapter as SpotSearchResultAdapter).getItems().filterNot { it is SpotSearchResultAdapter.SpotItem.MoreLoading }
        assertTrue(spots.size.toString(), spots.size >= 20)
        val names = steps.shownTexts(list)
        assertTrue(names.toString(), "カフェ 駅前店" in names)
    }

    @Test
    fun theWordOfASearchIsRecordedWhenItsResultIsLeft() {
        steps.search(steps.openFreeWordSearch(), "カフェ")
        steps.waitForList<SpotSearchResultAdapter>()
        steps.back()

        // The search's record in the file of its stream, where the application's reporter saves it.
        val records = File(steps.activity.filesDir, "records/poi_search_improve/poi_search_search_word")
        val deadline = System.currentTimeMillis() + 20_000
        while (!records.exists() && System.currentTimeMillis() < deadline) steps.settle()
        assertTrue(records.exists())
        assertTrue(records.readText(), "\"word\":\"カフェ\"" in records.readText())
    }

    @Test
    fun categorySuggestedByTheBoxShowsTheSpotsOfTheCategory() {
        steps.openFreeWordSearch().setText("ガソリン")
        val suggestions = steps.waitForList<AutocompleteListAdapter>("ガソリンスタンド")
        steps.rowOf(suggestions, "ガソリンスタンド").performClick()

        val list = steps.waitForList<SpotSearchResultAdapter>()
        assertEquals(R.id.fragment_category_result, steps.activity.navController.currentDestination?.id)
        assertEquals(15, list.adapter!!.itemCount)
        val names = steps.shownTexts(list)
        assertTrue(names.toString(), names.any { it.startsWith("ガソリンスタンド ") })
    }

    @Test
    fun tappingASpotOfTheResultShowsItsDetail() {
        steps.search(steps.openFreeWordSearch(), "カフェ")
        val list = steps.waitForList<SpotSearchResultAdapter>()
        steps.rowOf(list, "カフェ 駅前店").performClick()
        steps.settle()

        assertEquals(R.id.fragment_spot_detail, steps.activity.navController.currentDestination?.id)
        // The spot's address around the map's first centre and the provider the stand-in answers.
        val texts = steps.waitForTexts("カフェ 駅前店")
        assertTrue(texts.toString(), "東京都千代田区" in texts)
        assertTrue(texts.toString(), texts.any { it.endsWith("スタンドイン") })
        // Its VICS time (icon and word) lies under the toolbar, clear of it.
        val toolbar = steps.currentView().findViewById<View>(R.id.fragment_spot_detail_view_4)
        val vics = steps.currentView().findViewById<ViewGroup>(R.id.fragment_spot_detail_view_2)
        assertTrue("VICS at ${vics.top}, toolbar to ${toolbar.bottom}", vics.top >= toolbar.bottom && vics.getChildAt(0).width > 0)
    }

    @Test
    @Config(qualifiers = "land")
    fun spotDetailInLandscapeScrollsItsSectionsInTheSheet() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        // The sections stood over the map below the screen's foot, out of reach; the sheet scrolls to them.
        val sheet = steps.screen().findViewById<NestedScrollView>(R.id.spot_detail_bottom_sheet)
        val address = steps.viewsOf(sheet).first { it is TextView && it.isShown && it.text == "東京都千代田区" }
        assertTrue(sheet.canScrollVertically(1))
        sheet.scrollTo(0, Rect().also { sheet.offsetDescendantRectToMyCoords(address, it) }.top)
        steps.settle()
        assertTrue(address.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun spotOpenedFromTheWordsResultIsListedInTheHistoryOfTheFreeWordTop() {
        steps.search(steps.openFreeWordSearch(), "カフェ")
        steps.rowOf(steps.waitForList<SpotSearchResultAdapter>(), "カフェ 駅前店").performClick()
        steps.waitForTexts("東京都千代田区")
        // Back to the map menu, then its free-word box again, as a paid member: the history list is theirs (the
        // stand-in's status check answers a free member, whose free-word top shows the member invitation instead).
        repeat(3) { steps.activity.onBackPressedDispatcher.onBackPressed(); steps.settle() }
        steps.becomePaidMember()
        steps.waitForList<GroupAdapter<*>>().getChildAt(0).performClick()

        val history = steps.waitForList<FreeWordTopAdapter>("カフェ 駅前店")
        steps.rowOf(history, "カフェ 駅前店").performClick()
        steps.settle()
        assertEquals(R.id.fragment_spot_detail, steps.activity.navController.currentDestination?.id)
        val texts = steps.waitForTexts("カフェ 駅前店")
        assertTrue(texts.toString(), "東京都千代田区" in texts)
    }

    @Test
    fun parkingShortcutOfTheMapHeaderShowsTheParkingsAround() {
        steps.start()
        val header = steps.viewsOf(steps.activity.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.adapter is MapShortcutIconsAdapter && it.isShown }
        steps.rowOf(header, steps.activity.getString(R.string.parking)).performClick()

        val list = steps.waitForList<SpotSearchResultAdapter>()
        assertEquals(R.id.fragment_category_result, steps.activity.navController.currentDestination?.id)
        val names = steps.shownTexts(list)
        assertTrue(names.toString(), names.any { it.startsWith("駐車場 ") })
    }

    /**
     * A map image that the bitmap decoder can't read (a shape drawable), taken by a second spot through the map's own
     * texture cache (as a parking's busy badge is), leaves that one without a texture too.
     */
    @Test
    fun anImageThatDoesNotDecodeGivesItsSecondUserNoTexture() {
        steps.start()
        val map = steps.viewsOf(steps.activity.window.decorView).filterIsInstance<MapView>().first().mapEnvironment
        TextureHandler(steps.activity, map.glContext, R.drawable.address_lower_tag_background, map.renderQueue)
        assertNull(TextureHandler(steps.activity, map.glContext, R.drawable.address_lower_tag_background, map.renderQueue).texture)
    }

    /**
     * The free-word result of 駅前 narrowed by its category filter to cafes (グルメ → カフェ) lists only the cafes whose
     * names hold the word.
     */
    @Test
    fun categoryFilterNarrowsTheSpotsOfTheWordToThatCategory() {
        steps.search(steps.openFreeWordSearch(), "駅前")
        steps.waitForList<SpotSearchResultAdapter>()
        val nothing = steps.activity.getString(R.string.category_nothing)
        (steps.viewsOf(steps.screen()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == nothing }.parent as View).performClick()
        val gourmet = steps.activity.getString(R.string.category_top_type_gourmet)
        steps.rowOf(steps.waitForList<GroupAdapter<*>>(gourmet), gourmet).performClick()
        steps.rowOf(steps.waitForList<SubCategoryAdapter>("カフェ"), "カフェ").performClick()

        steps.waitForScreen(R.id.fragment_free_word_result)
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            val spots = (steps.waitForList<SpotSearchResultAdapter>().adapter as SpotSearchResultAdapter).getItems()
                .filterIsInstance<SpotSearchResultAdapter.SpotItem.DefaultSpot>().map { it.spot }
            if (spots.isNotEmpty() && spots.all { it.categoryCode() == "0301002" && "駅前" in it.name.orEmpty() }) break
            assertTrue(spots.map { it.name to it.categoryCode() }.toString(), System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    /**
     * The word カフェ has one page of spots: the list's end asks for the next page, which brings none. A word searched
     * after that in the result's box shows its own spots (the empty next page left the list's loading flag set, and the
     * result dropped every later search).
     */
    @Test
    fun aWordSearchedAfterAnEmptyNextPageShowsItsSpots() {
        steps.search(steps.openFreeWordSearch(), "カフェ")
        val list = steps.waitForList<SpotSearchResultAdapter>()
        val adapter = list.adapter as SpotSearchResultAdapter
        var loadingRowAdded = false
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (adapter.getItems().getOrNull(positionStart) is SpotSearchResultAdapter.SpotItem.MoreLoading) loadingRowAdded = true
            }
        })
        steps.rowAt(list, adapter.itemCount - 1)
        val loaded = System.currentTimeMillis() + 20_000
        while (!(loadingRowAdded && adapter.getItems().none { it is SpotSearchResultAdapter.SpotItem.MoreLoading })) {
            assertTrue("next page asked $loadingRowAdded, rows ${adapter.itemCount}", System.currentTimeMillis() < loaded)
            steps.settle()
        }
        assertEquals(20, adapter.itemCount)

        steps.search(steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }, "ラーメン")
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            steps.settle()
            val names = adapter.getItems().filterIsInstance<SpotSearchResultAdapter.SpotItem.DefaultSpot>().map { it.spot.name.orEmpty() }
            if (names.isNotEmpty() && names.all { it.startsWith("ラーメン ") }) break
            assertTrue(names.toString(), System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    /**
     * A phone number the stand-in has no spot for shows the search's no-data title and message under the toolbar (the
     * area that holds them was 0 high: a blank page).
     */
    @Test
    fun aPhoneNumberWithNoHitsShowsTheNoDataTitleAndMessage() {
        steps.openFreeWordSearch()
        steps.rowOf(steps.waitForList<FreeWordTopSpotSearchAdapter>(), steps.activity.getString(R.string.free_word_spot_search_type_tel))
            .performClick()
        steps.settle()
        assertEquals(R.id.fragment_phone_number_top, steps.destination())
        steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }.setText("0000000000")
        assertTrue(steps.currentView().findViewById<View>(R.id.fragment_phone_number_top_binding_7).performClick())
        steps.waitForScreen(R.id.fragment_phone_number_result)
        steps.settle()
        val noData = steps.viewsOf(steps.screen()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentPhoneNumberResultBindingImpl }
            .commonLoading
        val deadline = System.currentTimeMillis() + 20_000
        while (!noData.titleText.isShown && System.currentTimeMillis() < deadline) steps.settle()
        val toolbar = steps.currentView().findViewById<View>(R.id.fragment_phone_number_result_view_1)
        val toolbarBottom = IntArray(2).also { toolbar.getLocationInWindow(it) }[1] + toolbar.height
        listOf(noData.titleText, noData.bodyText).forEach {
            assertTrue(it.isShown && it.height > 0 && it.text.isNotBlank() && IntArray(2).also { at -> it.getLocationInWindow(at) }[1] >= toolbarBottom)
        }
    }
}
