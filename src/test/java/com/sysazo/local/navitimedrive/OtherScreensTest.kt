package com.sysazo.local.navitimedrive

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSettingApplicationBinding
import app.databinding.FragmentSettingNavigationBindingImpl
import app.databinding.FragmentSettingRouteConditionBinding
import app.databinding.FragmentSettingVelocityBindingImpl
import app.storage.SweptPassStore
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.textfield.TextInputLayout
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.help.adapter.HelpTopAdapter
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.util.swept.SweptPassDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The Other tab: each row of its list, of its My page and help menus, of its settings menu and of each settings
 * screen opens its screen (the stand-in server answers a free member, so the member-only rows open the member
 * page; the licences row starts the licence list) and Back returns; a setting the user switches on its screen is
 * shown again when the screen is reopened.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtherScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun eachRowOfTheOtherTabOpensItsScreen() {
        steps.openOtherTab()
        val member = R.id.fragment_member
        val web = R.id.fragment_web_view
        // The free member's campaign banner (in-app appeals) comes first: its close stays on the tab and removes it.
        val deadline = System.currentTimeMillis() + 20_000
        while (steps.viewsOf(steps.screen()).none { it is WebViewLayout && it.isShown } && System.currentTimeMillis() < deadline) {
            steps.settle()
        }
        val close = steps.screen().findViewById<ImageView>(R.id.delete_button)
        assertTrue(close.isShown && close.width > 0 && close.height > 0 && close.drawable != null)
        assertEquals(listOf(null) + names(
            member, R.id.fragment_my_page, member,                                  // user status, user icon, mileage
            R.id.fragment_my_page, web, R.id.fragment_opinion, R.id.fragment_setting_top, // my page, news, opinion, setting
            R.id.fragment_dress_up_store_top, R.id.fragment_user_location_store,    // stores
            member, R.id.fragment_group_drive_top, member, web, member, web,        // drive log … trouble call
            web, R.id.fragment_help_top, R.id.fragment_about_this_app               // contact, agreement, about
        ), tapEachRow(R.id.fragment_other_top) { steps.waitForList<OtherTopAdapter>() })

        steps.openFromOtherList("Other top my page")
        assertEquals(names(
            member, R.id.fragment_evvo_to_list, member, R.id.fragment_syvinex_manage, // mileage, drive recorder, drive log, dress-up
            R.id.fragment_user_location_setting, member, member, member, member, member, member // icon, vehicle … account
        ), tapEachRow(R.id.fragment_my_page) { steps.waitForList<MyPageAdapter>() })
        steps.back()

        steps.openFromOtherList("Other top agreement")
        assertEquals(names(web, web, web, web, web, web) + OssLicensesMenuActivity::class.java.simpleName + names(R.id.fragment_about_this_app),
            tapEachRow(R.id.fragment_help_top) { steps.waitForList<HelpTopAdapter>() })
        steps.back()

        // The settings menu's rows, top to bottom, and the screens that the rows of each open.
        steps.openFromOtherList("Other top setting")
        assertEquals(listOf(
            R.id.fragment_setting_application to names(),
            R.id.fragment_setting_route_condition to names(R.id.fragment_setting_route_priority, member,
                R.id.fragment_setting_regulation_division, R.id.fragment_setting_charge_division),
            R.id.fragment_setting_map to names(R.id.fragment_setting_map_my_location, R.id.fragment_setting_map_icon, member),
            R.id.fragment_setting_navigation to names(R.id.fragment_setting_guidance, member),
            R.id.fragment_setting_voice_control to names(member, web),
            R.id.fragment_setting_evvo_to to names(member),
            R.id.fragment_setting_remote_control to names(member) + Intent.ACTION_VIEW, // and the car navigation's page in the browser
            R.id.fragment_syvinex_manage to names(),
            R.id.fragment_setting_data to names(member),
            R.id.fragment_setting_android_auto to names()
        ).map { (screen, opens) -> name(screen) to opens.toSet() }, steps.settingRows().indices.map { row ->
            assertTrue(steps.settingRows()[row].performClick())
            steps.settle()
            val screen = steps.activity.navController.currentDestination!!.id
            assertShown(name(screen))
            val rows = { steps.viewsOf(steps.currentView()).filter { it.hasOnClickListeners() && it.isShown && it !is ImageButton } }
            val opens = rows().indices.mapNotNull { open(rows()[it], screen) }.toSet()
            steps.back()
            assertEquals(R.id.fragment_setting_top, steps.activity.navController.currentDestination?.id)
            name(screen) to opens
        })
    }

    @Test
    fun aMailLinkOfTheContactPageWritesToItsAddress() {
        steps.openOtherTab()
        steps.openFromOtherList("Other top cantact")
        assertEquals(R.id.fragment_web_view, steps.destination())
        val page = steps.viewsOf(steps.screen()).filterIsInstance<WebView>().first()
        shadowOf(steps.activity).clearNextStartedActivities()
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "mailto:support@example.com?subject=Drive")
        steps.settle()

        // The chooser of the mail apps, for a mail to the link's address.
        val mail = shadowOf(steps.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com?subject=Drive", mail.dataString)
    }

    @Test
    fun aPassedRouteIsStoredUntilTheDataSettingDeletesIt() {
        steps.openOtherTab()
        // The store's provider, as Android makes it from the manifest at the program's start.
        Robolectric.setupContentProvider(SweptPassDataProvider::class.java)
        // A point of the car map's trail is stored as CarMapController stores each position fix that the trail takes.
        val point = NTGeoLocation(128_452_428, 503_161_632)
        SweptPassStore.recordLocation(steps.activity, point)
        assertEquals(listOf(point), SweptPassStore.loadLocations(steps.activity))

        // The Data setting's delete row, confirmed, empties the store.
        steps.openFromOtherList("Other top setting")
        steps.settingRows()[8].performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_data, steps.destination())
        steps.tap(steps.activity.getString(R.string.setting_data_delete_swept_pass_title))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.settle()
        assertEquals(emptyList<NTGeoLocation>(), SweptPassStore.loadLocations(steps.activity))
    }

    @Test
    fun aSettingSwitchedOnItsScreenIsKept() {
        steps.openOtherTab()
        steps.openFromOtherList("Other top setting")
        val box = openSetting<FragmentSettingApplicationBinding>(0, R.id.fragment_setting_application).ecoModeCheckBox
        val before = box.isChecked
        // The eco mode row, the one before its check box, switches the setting.
        (box.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(box) - 1) }.performClick()
        steps.settle()
        assertEquals(!before, box.isChecked)
        steps.back()

        assertEquals(!before, openSetting<FragmentSettingApplicationBinding>(0, R.id.fragment_setting_application).ecoModeCheckBox.isChecked)
    }

    @Test
    fun aTapOnARowsCheckBoxSwitchesItsSetting() {
        steps.openOtherTab()
        steps.openFromOtherList("Other top setting")
        // The along-side row of the route conditions: a finger on its check box, which hands the tap to its row.
        val box = openSetting<FragmentSettingRouteConditionBinding>(1, R.id.fragment_setting_route_condition).firstCheckBox
        val before = box.isChecked
        val at = IntArray(2).also { box.getLocationInWindow(it) }
        val (x, y) = at[0] + box.width / 2f to at[1] + box.height / 2f
        val t = SystemClock.uptimeMillis()
        steps.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        steps.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        steps.settle()
        steps.back()

        assertEquals(!before, openSetting<FragmentSettingRouteConditionBinding>(1, R.id.fragment_setting_route_condition).firstCheckBox.isChecked)
    }

    /** The opinion screen's field, inside its input layout, takes the user's text; sent, the screen says so and closes. */
    @Test
    fun anOpinionTypedInItsFieldIsSent() {
        steps.openOtherTab()
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_opinion))
        val field = steps.viewsOf(steps.currentView()).filterIsInstance<TextInputLayout>().single().editText!!
        assertTrue(field.isShown)
        field.setText("地図が見やすいです")
        steps.tap(steps.activity.getString(R.string.send))
        val sent = steps.activity.getString(R.string.opinion_send_success)
        val deadline = System.currentTimeMillis() + 20_000
        while (sent !in steps.shownTexts(steps.activity.window.decorView)) {
            assertTrue("\"$sent\" not shown", System.currentTimeMillis() < deadline)
            steps.settle()
            Thread.sleep(50)
        }
        assertEquals(R.id.fragment_other_top, steps.destination())
    }

    /** A Plus member is a paid member: the Other tab offers the vehicle row, which opens the vehicle screens. */
    @Test
    fun aPlusMembersOtherTabOffersTheVehicleRow() {
        steps.start()
        steps.becomePaidMember(CourseType.DRIVE_PRO_PLUS)
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_vehicle_register))
        steps.waitForScreen(R.id.fragment_vehicle_register_top)
    }

    /** A paid member's speed display row (navigation settings, then the speed limit guide) opens its choices. */
    @Test
    fun theSpeedDisplayRowOpensItsChoices() {
        steps.start()
        steps.becomePaidMember()
        steps.openOtherTab(restart = false)
        steps.openFromOtherList("Other top setting")
        openSetting<FragmentSettingNavigationBindingImpl>(3, R.id.fragment_setting_navigation).limitSpeedGuideRow.performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_velocity, steps.destination())
        DataBindingUtil.findBinding<FragmentSettingVelocityBindingImpl>(steps.currentView())!!.velocityDisplayLayout.performClick()
        steps.settle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        assertEquals(steps.activity.getString(R.string.setting_velocity_display), dialog.titleView.text.toString())
    }

    /** Taps each tappable view of each row of [list] (on screen [from]), top to bottom; gives what each opened. */
    private fun tapEachRow(from: Int, list: () -> RecyclerView): List<String?> {
        val opened = mutableListOf<String?>()
        var position = 0
        var tap = 0
        while (position < list().adapter!!.itemCount) {
            val shown = list()
            val taps = steps.viewsOf(steps.rowAt(shown, position)).filter { it.hasOnClickListeners() }
            val rows = shown.adapter!!.itemCount
            if (tap < taps.size) opened += open(taps[tap++], from) else { position++; tap = 0 }
            // A row that a tap removed (a closed banner) gives its place to the next row.
            if (list().adapter!!.itemCount < rows) tap = 0
        }
        return opened
    }

    /**
     * Taps [view] on screen [from]: a screen that opens must show, and Back returns to [from]; gives its name. An
     * activity started instead is named by its class or action; a tap that stays on [from] (a switch, a dialog of
     * choices, closed again) gives null.
     */
    private fun open(view: View, from: Int): String? {
        shadowOf(steps.activity).clearNextStartedActivities()
        assertTrue(view.performClick())
        steps.settle()
        shadowOf(steps.activity).nextStartedActivity?.let { started ->
            // An activity of the program's own is started only where its manifest declares it.
            started.component?.let { assertNotNull(it.className, steps.activity.packageManager.resolveActivity(started, 0)) }
            return started.component?.let { c -> Class.forName(c.className).simpleName } ?: started.action
        }
        val opened = steps.activity.navController.currentDestination!!.id
        if (opened == from) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
            steps.settle()
            return null
        }
        assertShown(name(opened))
        steps.back()
        assertEquals(name(opened), name(from), name(steps.activity.navController.currentDestination!!.id))
        return name(opened)
    }

    /** The current screen is shown, and each of its lists with items shows rows. */
    private fun assertShown(screen: String) {
        assertTrue(screen, steps.currentView().isShown)
        steps.viewsOf(steps.screen()).filter { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            .forEach { assertTrue(screen, (it as RecyclerView).childCount > 0) }
    }

    /** Taps the settings menu's row [row], which opens [destination]; gives the screen's binding. */
    private fun <B : ViewDataBinding> openSetting(row: Int, destination: Int): B {
        steps.settingRows()[row].performClick()
        steps.settle()
        assertEquals(destination, steps.destination())
        return DataBindingUtil.findBinding(steps.currentView())!!
    }

    private fun name(id: Int): String = steps.activity.resources.getResourceEntryName(id)

    private fun names(vararg ids: Int): List<String> = ids.map(::name)
}
