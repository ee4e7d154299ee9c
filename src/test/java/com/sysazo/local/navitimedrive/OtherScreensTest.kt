package com.sysazo.local.navitimedrive

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingApplicationBinding
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The Other tab: each row of its list opens its screen (the stand-in server answers a free member, so the
 * member-only rows open the member page), each row of its settings menu opens that setting's screen, and
 * Back returns; a setting the user switches on its screen is shown again when the screen is reopened.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtherScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    private val steps = ScreenSteps()

    @Test
    fun eachRowOfTheOtherTabOpensItsScreen() {
        openOtherTab()
        // Each tappable view of the list's rows, top to bottom, and the screen it opens.
        val expected = listOf(
            R.id.fragment_member, R.id.fragment_my_page,                 // user status, user icon
            R.id.fragment_member,                                         // mileage
            R.id.fragment_my_page, R.id.fragment_web_view, R.id.fragment_opinion, R.id.fragment_setting_top, // menu: my page, news, opinion, setting
            R.id.fragment_dress_up_store_top, R.id.fragment_user_location_store, // stores
            R.id.fragment_member, R.id.fragment_group_drive_top, R.id.fragment_member, // drive log, group drive, traffic text
            R.id.fragment_web_view, R.id.fragment_member, R.id.fragment_web_view,     // traffic calendar, live camera, trouble call
            R.id.fragment_web_view, R.id.fragment_help_top, R.id.fragment_about_this_app // contact, agreement, about
        )
        val opened = mutableListOf<Int>()
        var position = 0
        var tap = 0
        while (position < otherList().adapter!!.itemCount) {
            val list = otherList()
            list.scrollToPosition(position)
            steps.settle()
            val taps = steps.viewsOf(list.findViewHolderForAdapterPosition(position)!!.itemView).filter { it.hasOnClickListeners() }
            if (tap >= taps.size) { position++; tap = 0; continue }
            opened += openAndReturn(taps[tap++], R.id.fragment_other_top)
        }
        assertEquals(expected.map(::name), opened.map(::name))

        // The settings menu: its rows top to bottom.
        openSetting()
        assertEquals(listOf(
            R.id.fragment_setting_application, R.id.fragment_setting_route_condition, R.id.fragment_setting_map,
            R.id.fragment_setting_navigation, R.id.fragment_setting_voice_control, R.id.fragment_setting_evvo_to,
            R.id.fragment_setting_remote_control, R.id.fragment_syvinex_manage, R.id.fragment_setting_data,
            R.id.fragment_setting_android_auto
        ).map(::name), settingRows().indices.map { name(openAndReturn(settingRows()[it], R.id.fragment_setting_top)) })
    }

    @Test
    fun aSettingSwitchedOnItsScreenIsKept() {
        openOtherTab()
        openSetting()
        val box = openApplicationSetting().ecoModeCheckBox
        val before = box.isChecked
        // The eco mode row, the one before its check box, switches the setting.
        (box.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(box) - 1) }.performClick()
        steps.settle()
        assertEquals(!before, box.isChecked)
        steps.activity.onBackPressedDispatcher.onBackPressed()
        steps.settle()

        assertEquals(!before, openApplicationSetting().ecoModeCheckBox.isChecked)
    }


    @Test
    fun probe() {
        openOtherTab()
        for ((pos, dest) in listOf(19 to R.id.fragment_help_top, 4 to R.id.fragment_my_page)) {
            val list = otherList(); list.scrollToPosition(pos); steps.settle()
            val row = list.findViewHolderForAdapterPosition(pos)!!.itemView
            val v = if (pos == 4) steps.rowOf(steps.viewsOf(row).filterIsInstance<RecyclerView>().first(), "Other top my page") else row
            v.performClick(); steps.settle()
            println("PROBE at ${name(steps.activity.navController.currentDestination!!.id)}")
            var i = 0
            while (true) {
                val l = steps.viewsOf(steps.screen()).filterIsInstance<RecyclerView>().first { it.isShown && it.childCount > 0 }
                if (i >= l.adapter!!.itemCount) break
                l.scrollToPosition(i); steps.settle()
                val item = l.findViewHolderForAdapterPosition(i)?.itemView
                if (item == null) { println("PROBE row $i no holder"); i++; continue }
                val taps = steps.viewsOf(item).filter { it.hasOnClickListeners() }
                val label = steps.shownTexts(item).joinToString()
                if (taps.isEmpty()) { println("PROBE row $i [$label] no tap"); i++; continue }
                try {
                    taps[0].performClick(); steps.settle()
                    val started = org.robolectric.Shadows.shadowOf(steps.activity).nextStartedActivity
                    println("PROBE row $i [$label] taps=${taps.size} -> ${name(steps.activity.navController.currentDestination!!.id)} started=${started?.component ?: started?.action}")
                } catch (e: Throwable) { println("PROBE row $i [$label] EXC $e ${e.stackTrace.take(4)}") }
                if (steps.activity.navController.currentDestination!!.id != dest) { steps.activity.onBackPressedDispatcher.onBackPressed(); steps.settle() }
                i++
            }
            steps.activity.onBackPressedDispatcher.onBackPressed(); steps.settle()
        }
    }

    private fun openOtherTab() {
        steps.start()
        val other = steps.viewsOf(steps.activity.window.decorView).filter { it is MainMenuButton && it.isShown }[4]
        assertTrue(other.performClick())
        steps.settle()
        assertEquals(R.id.fragment_other_top, steps.activity.navController.currentDestination?.id)
    }

    /** The menu row's Setting cell of the Other tab's list. */
    private fun openSetting() {
        val menu = steps.viewsOf(otherList()).filterIsInstance<RecyclerView>().first { it.adapter !is OtherTopAdapter }
        steps.rowOf(menu, steps.activity.getString(R.string.other_top_setting)).performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_top, steps.activity.navController.currentDestination?.id)
    }

    /** The settings menu's rows, top to bottom. */
    private fun settingRows(): List<View> = steps.viewsOf(steps.screen()).filter { it is TextView && it.hasOnClickListeners() && it.isShown }

    /** The settings menu's first row, the application settings; gives the screen's binding. */
    private fun openApplicationSetting(): SettingApplicationBinding {
        settingRows().first().performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_application, steps.activity.navController.currentDestination?.id)
        return DataBindingUtil.findBinding(currentView())!!
    }

    /** Taps [view], checks that a screen opened and shows its lists' rows, goes back to [from]; gives the screen opened. */
    private fun openAndReturn(view: View, from: Int): Int {
        assertTrue(view.performClick())
        steps.settle()
        val opened = steps.activity.navController.currentDestination!!.id
        assertTrue(name(opened), currentView().isShown)
        steps.viewsOf(steps.screen()).filter { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            .forEach { assertTrue(name(opened), (it as RecyclerView).childCount > 0) }
        steps.activity.onBackPressedDispatcher.onBackPressed()
        steps.settle()
        assertEquals(name(opened), name(from), name(steps.activity.navController.currentDestination!!.id))
        return opened
    }

    private fun currentView(): View =
        (steps.activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun otherList(): RecyclerView = steps.waitForList<OtherTopAdapter>()

    private fun name(id: Int): String = steps.activity.resources.getResourceEntryName(id)
}
