package com.sysazo.local.navitimedrive

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.WidgetZoomControllerViewBinding
import app.map.data.ZoomListener
import app.map.types.TrackingMode
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.soldavio.SoldaVioFragment
import com.sysazo.soldavio.view.map.widget.ZoomController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The five bottom tabs of RootActivity, tapped in the order shown: Map (on the map it keeps the map), Route search,
 * Traffic, Travel and Other, each opening its screen, and Map again, which brings the map back. The stand-in server
 * answers a free member, whose Traffic tap opens the member page; back from it returns to the tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabsTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun eachTabOpensItsScreen() {
        steps.start()
        val activity = steps.activity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val (map, route, traffic, travel, other) = steps.viewsOf(activity.window.decorView).filter { it is MainMenuButton && it.isShown }

        for ((tab, destination) in listOf(
            map to R.id.fragment_show_map, route to R.id.fragment_route_search_top, traffic to R.id.fragment_member,
            null to R.id.fragment_route_search_top, travel to R.id.fragment_travel_web_view,
            other to R.id.fragment_other_top, map to R.id.fragment_show_map
        )) {
            // The member page covers the tabs: the user goes back (null) before the next tap.
            if (tab == null) activity.onBackPressedDispatcher.onBackPressed()
            else assertTrue(tab.isShown && tab.performClick())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.resources.getResourceEntryName(destination),
                activity.resources.getResourceEntryName(navHost.navController.currentDestination!!.id))
            assertTrue(navHost.childFragmentManager.primaryNavigationFragment!!.requireView().isShown)
            // Nothing records: the drive recorder's preview is not shown.
            assertFalse(activity.findViewById<View>(R.id.drive_recorder_preview_mark).isShown)
            // A tab's screen shows the tab bar at its foot: five tabs side by side, each sized and labelled.
            if (destination != R.id.fragment_member) {
                val content = activity.findViewById<View>(android.R.id.content)
                val shownTabs = steps.viewsOf(content).filter { it is MainMenuButton && it.isShown }
                assertEquals(5, shownTabs.size)
                shownTabs.zipWithNext().forEach { (left, right) -> assertTrue(left.right <= right.left) }
                for (tab in shownTabs) {
                    assertTrue(tab.width > 0)
                    // The whole tab bar's height, its icon over its label inside it.
                    assertEquals(activity.resources.getDimensionPixelSize(R.dimen.main_menu_height), tab.height)
                    assertEquals(content.height, bottomIn(content, tab))
                    assertTrue(steps.shownTexts(tab).any { it.isNotBlank() })
                }
            }
            // Each list shown with items shows rows.
            steps.viewsOf(activity.window.decorView).filter { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
                .forEach { assertTrue((it as RecyclerView).childCount > 0) }
        }
    }

    /**
     * The map tab's spot panel (the scrolled map's address, quick go and its menu) and current-position button show while
     * the map scrolls freely, as the navigation layouts' do: not at the start, where the map follows the current position.
     */
    @Test
    fun spotPanelShowsWhileTheMapScrollsFreely() {
        steps.start()
        val map = steps.activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as SoldaVioFragment
        val panel = map.requireView().findViewById<View>(R.id.scroll_menu_title)
        assertFalse(panel.isShown)
        // The map reports that the user moved it off the current position, as its controller does, then back.
        map.onChangeTrackingMode(TrackingMode.NONE)
        steps.settle()
        assertTrue(panel.isShown)
        map.onChangeTrackingMode(TrackingMode.FOLLOW)
        steps.settle()
        assertFalse(panel.isShown)
    }

    /** The map tab's own parts (its header, compass, zoom buttons) hide while a spot detail shows the map, and come back with back. */
    @Test
    fun mapPartsHideUnderASpotDetail() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val parts = steps.activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment)!!.requireView()
        assertFalse(parts.isShown)
        steps.back()
        assertTrue(parts.isShown)
    }

    /**
     * Zoom in held on the map tab repeats while the map can zoom in: at the zoom-out limit it zooms in, at the zoom-in
     * limit it stops (it went by the zoom-out limit).
     */
    @Test
    fun aHeldZoomInRepeatsWhileTheMapCanZoomIn() {
        steps.start()
        val zoom = steps.viewsOf(steps.activity.window.decorView).filter { it is ZoomController && it.isShown }
            .firstNotNullOf { DataBindingUtil.getBinding<WidgetZoomControllerViewBinding>(it)?.zoomData }
        var zoomIns = 0
        // As the button's long click starts it: its flag and the map's zoom listener, then the repeat's runs.
        zoom.zoomInPressed = true
        zoom.mapController = object : ZoomListener {
            override fun zoomIn() { zoomIns++ }
            override fun zoomOut() {}
        }
        for ((canZoomIn, zoomed) in listOf(true to 1, false to 1)) {
            zoom.canZoomIn.set(canZoomIn)
            zoom.canZoomOut.set(!canZoomIn)
            zoom.zoomInRunnable.run()
            assertEquals(zoomed, zoomIns)
        }
        zoom.zoomInPressed = false
    }

    /** The bottom edge of [view] in [ancestor]'s coordinates. */
    private fun bottomIn(ancestor: View, view: View): Int {
        var bottom = view.bottom
        var parent = view.parent as View
        while (parent !== ancestor) {
            bottom += parent.top
            parent = parent.parent as View
        }
        return bottom
    }
}
