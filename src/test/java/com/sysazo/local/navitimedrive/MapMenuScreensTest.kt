package com.sysazo.local.navitimedrive

import android.view.View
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
}
