package com.sysazo.local.navitimedrive

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentCategoryResultBindingLandImpl
import app.databinding.FragmentCategoryResultBindingImpl
import app.databinding.CardItemSpotSearchBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter
import com.sysazo.local.navitimedrive.presentation.category.sub.SubCategoryAdapter
import com.sysazo.local.navitimedrive.presentation.category.top.CategoryTopAdapter
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.xwray.groupie.GroupieViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user taps the map menu's "other spots" button: the category list, a category with children
 * (gourmet) opens its sub-categories from the stand-in's category tree, and a sub-category (cafe)
 * opens the category result with the stand-in's cafes around the map's centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CategoryScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun categoryListLeadsThroughASubCategoryToItsSpots() {
        val menu = steps.openMapMenu()
        val buttons = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { (menu.getChildViewHolder(it) as GroupieViewHolder).item is MapMenuCategorySpotSearchItem } as ViewGroup
        val other = steps.activity.getString(R.string.map_menu_search_around_spot_other)
        (0 until buttons.childCount).map { buttons.getChildAt(it) }.first { other in steps.shownTexts(it) }.performClick()

        val gourmet = steps.activity.getString(R.string.category_top_type_gourmet)
        val top = steps.waitForList<CategoryTopAdapter>(gourmet)
        assertEquals(R.id.fragment_category_top, steps.activity.navController.currentDestination?.id)
        steps.rowOf(top, gourmet).performClick()

        // Gourmet's children in the stand-in's tree, after the "all of them" row.
        val sub = steps.waitForList<SubCategoryAdapter>("カフェ")
        assertEquals(R.id.fragment_sub_category, steps.activity.navController.currentDestination?.id)
        val names = steps.shownTexts(sub)
        assertEquals(listOf(steps.activity.getString(R.string.sub_category_select_all), "ラーメン", "カフェ", "ファミリーレストラン"), names)
        steps.rowOf(sub, "カフェ").performClick()

        val result = steps.waitForList<SpotSearchResultAdapter>()
        assertEquals(R.id.fragment_category_result, steps.activity.navController.currentDestination?.id)
        val spots = steps.shownTexts(result)
        assertTrue(spots.toString(), spots.any { it.startsWith("カフェ ") })
        assertTrue(spots.toString(), spots.none { it.startsWith("ラーメン ") || it.startsWith("ファミリーレストラン ") })
    }

    /**
     * The category result's map button, at the foot of the list pulled up, shows its word at a height (it took its height
     * from an image with no picture: 0 high); its tap switches the list to the map with the spots' cards. The half-open
     * list shows no wordless button (the map button's image drew at its foot without it), and each card shows its
     * spot's name and distance inside the cards' pager (they were 0 high under the card's quick-go button).
     */
    @Test
    fun theCategoryResultsMapButtonShowsAndSwitchesToTheCards() {
        steps.openFreeWordSearch().setText("ガソリン")
        steps.rowOf(steps.waitForList<AutocompleteListAdapter>("ガソリンスタンド"), "ガソリンスタンド").performClick()
        steps.waitForList<SpotSearchResultAdapter>()
        val result = steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentCategoryResultBindingImpl }
        assertTrue(!result.cardIcon.isShown && !result.shadeIcon.isShown)
        // The user pulls the list's sheet up to the top, where the map button shows at its foot.
        BottomSheetBehavior.from(result.categoryResultBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        repeat(5) { steps.settle() }
        val button = result.showCardLayout
        assertEquals(listOf(steps.activity.getString(R.string.category_result_show_card)), steps.shownTexts(button))
        assertTrue(button.height > 0 && button.performClick())
        steps.settle()
        assertTrue(result.resultPager.isShown && !result.coordinatorLayout.isShown)
        val pagerBottom = IntArray(2).also { result.resultPager.getLocationInWindow(it) }[1] + result.resultPager.height
        val card = steps.viewsOf(result.resultPager).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CardItemSpotSearchBinding }
        listOf(card.titleView, card.subtitleView).forEach { text ->
            val bottom = IntArray(2).also { text.getLocationInWindow(it) }[1] + text.height
            assertTrue(text.text.toString(), text.isShown && text.text.isNotBlank() && text.height > 0 && bottom <= pagerBottom)
        }
    }

    /**
     * In portrait the user drags the half-open list of the category result up by a row, and its sheet follows the
     * finger (the sheet stood locked in portrait and free in landscape).
     */
    @Test
    fun thePortraitCategoryResultsSheetFollowsTheFinger() {
        steps.openFreeWordSearch().setText("ガソリン")
        steps.rowOf(steps.waitForList<AutocompleteListAdapter>("ガソリンスタンド"), "ガソリンスタンド").performClick()
        val list = steps.waitForList<SpotSearchResultAdapter>()
        repeat(5) { steps.settle() }
        val sheet = steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentCategoryResultBindingImpl }
            .categoryResultBottomSheet
        val top = { IntArray(2).also { sheet.getLocationInWindow(it) }[1] }
        val before = top()
        val x = IntArray(2).also { list.getLocationInWindow(it) }[0] + list.width / 2f
        val start = SystemClock.uptimeMillis()
        val touch = { action: Int, step: Int ->
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, before + 60f - step * 30f, 0)
            steps.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        val dragged = top()
        touch(MotionEvent.ACTION_UP, 10)
        steps.settle()
        assertTrue("$before -> $dragged", dragged < before)
    }

    /**
     * In landscape the category result lies beside the map (its list was 0 wide, under an empty view as large as the
     * window, with its buttons piled at the corner): the list's rows in the left half under the toolbar, the
     * search-around button and the current-position button beside them; a tap on the map shows the cards with the List
     * button, whose tap brings the list back.
     */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeCategoryResultListsItsSpotsBesideTheMapAndSwitchesToTheCards() {
        val menu = steps.openMapMenu()
        val buttons = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { (menu.getChildViewHolder(it) as GroupieViewHolder).item is MapMenuCategorySpotSearchItem } as ViewGroup
        val other = steps.activity.getString(R.string.map_menu_search_around_spot_other)
        (0 until buttons.childCount).map { buttons.getChildAt(it) }.first { other in steps.shownTexts(it) }.performClick()
        val gourmet = steps.activity.getString(R.string.category_top_type_gourmet)
        steps.rowOf(steps.waitForList<CategoryTopAdapter>(gourmet), gourmet).performClick()
        steps.rowOf(steps.waitForList<SubCategoryAdapter>("カフェ"), "カフェ").performClick()
        val list = steps.waitForList<SpotSearchResultAdapter>()
        repeat(5) { steps.settle() }
        val result = steps.viewsOf(steps.currentView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentCategoryResultBindingLandImpl }
        val window = steps.activity.window.decorView.let { Rect(0, 0, it.width, it.height) }
        val listHalf = Rect(0, 0, window.width() / 2, window.height())
        assertTrue(steps.boundsOf(list).toString(), list.isShown && listHalf.contains(steps.boundsOf(list)) && list.width == listHalf.width())
        assertTrue(steps.shownTexts(list).any { it.startsWith("カフェ ") })
        listOf(result.showMapSearchHere.root, result.primaryFab).forEach { button ->
            val bounds = steps.boundsOf(button)
            assertTrue("$bounds", button.isShown && !bounds.isEmpty && window.contains(bounds) && !Rect.intersects(bounds, listHalf))
        }
        result.viewModel!!.onSingleTapMap()
        steps.settle()
        assertTrue(result.resultPager.isShown && !list.isShown && result.navigationButton.isShown)
        val listButton = result.showListButton
        assertEquals(listOf(steps.activity.getString(R.string.category_result_show_list)), steps.shownTexts(listButton))
        assertTrue(window.contains(steps.boundsOf(listButton)) && listButton.performClick())
        steps.settle()
        assertTrue(list.isShown && !result.resultPager.isShown)
        assertTrue(result.showMapSearchHere.root.performClick())
        // The parking filter's shade chip (offered June to September) turned on shows the shade map button beside the
        // list, whose tap opens the shade map.
        result.viewModel!!.parkingFilterViewModel.onClickShadeFilter()
        steps.settle()
        val shade = result.shadeTimeContents.root
        assertEquals(listOf(steps.activity.getString(R.string.category_result_show_shade_parking_map)), steps.shownTexts(shade))
        val shadeBounds = steps.boundsOf(shade)
        assertTrue("$shadeBounds", shade.isShown && window.contains(shadeBounds) && !Rect.intersects(shadeBounds, listHalf))
        assertTrue(shade.performClick())
        steps.waitForScreen(R.id.fragment_shade_map)
    }
}
