package com.sysazo.local.navitimedrive

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import app.dialog2.RemoteConfigReader
import app.notification.DriveNotification
import configstore.ConfigStore
import org.json.JSONObject
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.util3.getBoolean
import app.util3.putBoolean
import app.util3.putInt
import app.util3.putString
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sysazo.local.navitimedrive.data.device.ClickType
import com.sysazo.local.navitimedrive.data.device.RemoteControlKt
import com.sysazo.local.navitimedrive.infra.VoiceControlSettingRepository
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.io.File
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem
import com.xwray.groupie.GroupieViewHolder
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.url.ArticleUrls
import com.sysazo.local.navitimedrive.presentation.webview.dialog.WebViewDialog
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel
import com.sysazo.local.navitimedrive.presentation.webview.layout.OpeningPanelWebViewLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start-up steps that RootActivity shows for StartUpViewModel. The stand-in server answers a free member and a
 * campaign's opening panel; the ad stand-in has no ad.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartUpStepsTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    /**
     * A free member's first three starts, each to the end of its start-up chain: the first asks for the license
     * agreement and the permissions; the second shows the campaign's opening panel and, the app-open ad having no
     * fill, asks to turn location information on; the third shows the member promotion and the version popup.
     */
    @Test
    fun threeStartsRunTheStartUpChainToItsEnd() {
        steps.start()
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        grant(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(R.id.fragment_show_map, steps.destination())
        // The member has switched location information (on by default) off in the data settings.
        putBoolean(steps.activity, "config_v7", "navi_jaltator", false)

        steps.start()
        val panel = ViewModelProvider(steps.activity)[OpeningPanelViewModel::class.java]
        assertTrue(panel.isVisible.get())
        assertTrue("キャンペーンのお知らせ" in steps.shownTexts(steps.activity.findViewById(R.id.opening_panel_fragment)))
        // Its page is a card of its layout's aspect (4:5) inside the window, over the covered map.
        val card = steps.viewsOf(steps.activity.findViewById(R.id.opening_panel_fragment)).first { it is OpeningPanelWebViewLayout }
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        assertTrue("card ${card.width}x${card.height} at ${at[1]}", card.width > 0 &&
            Math.abs(card.height - card.width * 5 / 4) <= 1 && at[1] + card.height <= card.rootView.height)
        tapWhenShown(R.id.opening_panel_fragment, steps.activity.getString(R.string.close))
        assertFalse(panel.isVisible.get())
        val locationInformation = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(steps.activity.getString(R.string.setting_data_location_information_title), locationInformation.titleView.text)
        locationInformation.getActionButton(DialogAction.NEGATIVE).performClick()
        steps.settle()
        assertTrue(getBoolean(steps.activity, "app_info_v7", "pref_key_location_information_request_showed", false))

        steps.start()
        steps.waitForScreen(R.id.fragment_first_boot_member_induction_web_view)
        steps.back()
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        val popupTexts = steps.shownTexts(popup.window!!.decorView)
        assertTrue(steps.activity.getString(R.string.version_popup_title) in popupTexts)
        // Its member button's words, in the dress's main colour, stand on its white face (the theme's tint made it blue).
        val member = steps.viewsOf(popup.window!!.decorView)
            .first { it is Button && it.text == steps.activity.getString(R.string.induction_version_popup_promote_member) }
        val face = Bitmap.createBitmap(member.width, member.height, Bitmap.Config.ARGB_8888).also { member.draw(Canvas(it)) }
        assertEquals(Color.WHITE, face.getPixel(8, member.height / 2))
        steps.viewsOf(popup.window!!.decorView).first { it is Button && it.text == steps.activity.getString(R.string.version_popup_close) }
            .performClick()
        steps.settle()
        // The chain has ended: the ad is skipped after the promotion and location information was asked before.
        assertFalse(popup.isShowing)
        assertSame(popup, ShadowDialog.getLatestDialog())
        assertEquals(R.id.fragment_show_map, steps.destination())
    }

    /**
     * The member promotion's page of a free member's third start ends without a throw when the system destroys the
     * activity behind it (reclaimed, not finished), as ScreenSteps closes it.
     */
    @Test
    fun theMemberPromotionEndsWithItsActivityDestroyed() {
        steps.start()
        // RootActivity has counted two starts of this member.
        putInt(steps.activity, "app_info_v7", "appli_boot_count", 2)
        steps.start()
        steps.waitForScreen(R.id.fragment_first_boot_member_induction_web_view)
        steps.after()
    }

    /**
     * A free member's first start schedules the first weekend's member notification that the remote config gives
     * (StartUpViewModel hands RootActivity its notice); its alarm posts the notice, and MemberUseCase's cancel removes
     * the alarm: both take its request code.
     */
    @Test
    fun theFirstWeekendNotificationIsTheAlarmItsCancelRemoves() {
        val config = RemoteConfigReader.getRemoteConfig().store.activeSource
        val activated = config.snapshot()
        config.set(ConfigStore.Snapshot(JSONObject().put("data_local_push_first_weekend", """{"title": "Weekend",
            "message": "Drive", "dayOfTheWeek": 7, "deviceTag": "device:nativecontents", "deviceTagParams":
            [{"key": "page", "value": "member"}, {"key": "inductionType", "value": "local_push_first_weekend"}]}""")))
        try {
            steps.start()
        } finally {
            config.set(activated)
        }
        val alarms = shadowOf(steps.activity.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).requestCode == 20_000 }
        assertEquals("Drive", shadowOf(alarm.operation).savedIntent.getStringExtra(DriveNotification.EXTRA_NOTIFICATION_MESSAGE))
        // The alarm's time comes: its broadcast reaches the receiver that posts the notice.
        alarm.operation!!.send()
        steps.settle()
        val notice = shadowOf(steps.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Weekend", notice.extras.getString(Notification.EXTRA_TITLE))
        steps.activity.direct.instance<MemberUseCase>().cancelFirstBootMemberPromoteNotification(steps.activity)
        assertTrue(alarms.scheduledAlarms.none { it.operation == alarm.operation })
    }

    /**
     * The first start's license page covers the map with its title, the two links in their words (each opens its own
     * page) and Agree inside the window; Agree leads to the map.
     */
    @Test
    fun theLicensePageShowsItsLinksAndAgreeOnScreen() {
        steps.start(agree = false)
        assertEquals(R.id.fragment_app_license, steps.destination())
        val page = steps.currentView()
        assertEquals(0xFF, ((page.background as ColorDrawable).color ushr 24))
        val texts = steps.shownTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf(R.string.app_license_title, R.string.app_license_agreement_link,
            R.string.app_license_privacy_policy_link).map { steps.activity.getString(it) }))
        steps.tap(steps.activity.getString(R.string.app_license_privacy_policy_link))
        val url = steps.activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager
            .findFragmentByTag(WebViewDialog::class.java.simpleName)!!.requireArguments().getSerializable("bundle_key_dialog_web_view_url")
        assertTrue(url.toString(), url.toString().endsWith("=" + ArticleUrls.PRIVACY.articleId))
        val agree = steps.viewsOf(page).first { it is Button && it.text == steps.activity.getString(R.string.agree) }
        val at = IntArray(2).also { agree.getLocationInWindow(it) }
        assertTrue("Agree at ${at[1]}", agree.isShown && agree.height > 0 && at[1] + agree.height <= page.rootView.height)
        assertTrue(agree.performClick())
        steps.settle()
        assertEquals(R.id.fragment_show_map, steps.destination())
    }

    /** In landscape the license page shows its message and its two links beside its picture, above Agree. */
    @Test
    @Config(qualifiers = "land")
    fun theLandscapeLicensePageShowsItsMessage() {
        steps.start(agree = false)
        val page = steps.currentView()
        val texts = steps.shownTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf(R.string.app_license_message, R.string.app_license_agreement_link,
            R.string.app_license_privacy_policy_link).map { steps.activity.getString(it) }))
        assertTrue(page.findViewById<View>(R.id.app_license_message).bottom <= page.findViewById<View>(R.id.decide_button).top)
    }

    /** The license app's link shows its induction panel; using the ticket is refused (no licence server answers yes). */
    @Test
    fun theLicenseAppLinkShowsItsInductionPanel() {
        steps.start(Intent(Intent.ACTION_VIEW, Uri.parse("launchnavitime://navitimedrive/fromlicenseapp?licenseAppId=ticket-123"),
            RuntimeEnvironment.getApplication(), RootActivity::class.java))
        val panel = steps.activity.findViewById<android.view.View>(R.id.from_license_app_fragment)
        assertTrue(steps.activity.getString(R.string.from_license_app_induction_title_first) in steps.shownTexts(panel))
        tapWhenShown(R.id.from_license_app_fragment, steps.activity.getString(R.string.from_license_app_induction_button_first))
        val deadline = System.currentTimeMillis() + 20_000
        while (steps.activity.getString(R.string.from_license_app_induction_title_error) !in steps.shownTexts(panel)) {
            assertTrue(System.currentTimeMillis() < deadline)
            steps.settle()
            Thread.sleep(50)
        }
    }

    /** A push about an opinion (its opinion_id) opens the opinion's reply page. */
    @Test
    fun anOpinionPushOpensItsDetail() {
        steps.start()
        steps.start(Intent(RuntimeEnvironment.getApplication(), RootActivity::class.java).putExtra("opinion_id", "op-1"))
        steps.waitForScreen(R.id.opinion_detail)
    }

    /**
     * A car moving at 36 km/h for over 5 s (its positions as the map's location updates hand them on) gets the drive
     * warning over a screen that is not for driving, the category list; "go to map" closes both.
     */
    @Test
    fun aMovingCarGetsTheDriveWarning() {
        val menu = steps.openMapMenu()
        val buttons = (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { (menu.getChildViewHolder(it) as GroupieViewHolder).item is MapMenuCategorySpotSearchItem } as ViewGroup
        val other = steps.activity.getString(R.string.map_menu_search_around_spot_other)
        (0 until buttons.childCount).map { buttons.getChildAt(it) }.first { other in steps.shownTexts(it) }.performClick()
        steps.waitForScreen(R.id.fragment_category_top)
        val warning = steps.activity.findViewById<android.view.View>(R.id.prohibit_action_in_driving)
        val message = steps.activity.getString(R.string.prohibit_action_in_driving_message)
        assertFalse(message in steps.shownTexts(warning))
        repeat(2) {
            steps.activity.prohibitViewModel.onChangePosition(Coord(128_000_000, 503_000_000), 100, 0, true)
            if (it == 0) {
                Thread.sleep(5_100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))
            }
        }
        steps.settle()
        assertTrue(message in steps.shownTexts(warning))
        tapWhenShown(R.id.prohibit_action_in_driving, steps.activity.getString(R.string.prohibit_action_in_driving_go_to_map))
        assertFalse(message in steps.shownTexts(warning))
        assertEquals(R.id.fragment_show_map, steps.destination())
    }

    /** A member's start stores the voice control's properties that the server's news and maintenance settings hold. */
    @Test
    fun theNewsAndMaintenanceSettingsAreStoredAtStart() {
        steps.start()
        steps.becomePaidMember()
        steps.start()
        val settings: VoiceControlSettingRepository = steps.activity.direct.instance()
        // The stand-in's 8 s input timeout, in ms.
        waitUntil { settings.getInputTimeOut() == 8000 }
        assertEquals(0.55f, settings.getConfidenceLevelOfSpeakingVoiceControl())
    }

    /** The dress-up in use, an older copy of the store's item, is applied at start and updated to the store's version. */
    @Test
    fun theDressUpInUseIsSetUpAtStart() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "syvinex/dress0001").apply { mkdirs() }.resolve("preference.json").writeText(
            """{"itemId":"dress0001","itemVersion":1,"dressFormatVersion":2,"colors":{"common":{"headerColor":"#000000"}}}""")
        putString(app, "dress_up", "pref_key_using_dress_up_id", "dress0001")
        steps.start()
        // The store's version 2 has the header colour #0D47A1, which the status bar takes.
        waitUntil { steps.activity.window.statusBarColor == 0xFF0D47A1.toInt() }
        assertTrue(steps.activity.getString(R.string.syvinex_launch_confirm_version_up_message_completed) in
            steps.shownTexts(steps.activity.window.decorView))
    }

    /** The map's performance log: its start (its trace id stored) at the start, its end (the id cleared) once the map is ready. */
    @Test
    fun theMapPerformanceLogStartsAndEnds() {
        val log = RuntimeEnvironment.getApplication().getSharedPreferences("CONFIG_COMMON_LOG", Context.MODE_PRIVATE)
        val traceIds = ArrayList<String?>()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "PREF_KEY_MAP_PERFORMANCE_LOG_AMAZON_TRACE_ID") traceIds += prefs.getString(key, null)
        }
        log.registerOnSharedPreferenceChangeListener(listener)
        steps.start()
        waitUntil { traceIds.size == 2 }
        log.unregisterOnSharedPreferenceChangeListener(listener)
        assertTrue(traceIds[0]!!.matches(Regex("1-\\d+-drive-android-.+")))
        assertEquals(null, traceIds[1])
    }

    /**
     * A press of the car-navigation remote control (its setting on), a Bluetooth LE advertisement, goes to the voice
     * control as its remote control action (a single click).
     */
    @Test
    fun aRemoteControlPressReachesTheVoiceControl() {
        putBoolean(RuntimeEnvironment.getApplication(), "config_v7", "pref_key_remote_control_use", true)
        steps.start()
        val clicks = ArrayList<Any?>()
        LocalBroadcastManager.getInstance(steps.activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                clicks += intent.getSerializableExtra(RemoteControlKt.EXTRA_NAME)
            }
        }, IntentFilter(RemoteControlKt.ACTION_NAME))
        val adapter = (steps.activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The remote's advertisement: after 59 00, its sequence number, click count and one single click (01).
        shadowOf(adapter).leScanCallbacks.single()
            .onLeScan(adapter.getRemoteDevice("00:11:22:33:44:55"), -60, byteArrayOf(2, 0x59, 0, 0, 1, 1, 1, 0, 0, 0, 0))
        waitUntil { clicks.isNotEmpty() }
        assertEquals(listOf(ClickType.SINGLE), clicks)
    }

    /** Settles the main looper until [done] holds (a server's answer or a worker thread comes). */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < deadline)
            steps.settle()
            Thread.sleep(50)
        }
    }

    /** Answers the permission request that asked for [permission] as a user who allows it. */
    private fun grant(permission: String) {
        val request = shadowOf(steps.activity).lastRequestedPermission
        assertTrue(permission in request.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        steps.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        steps.settle()
    }

    /** Taps the text [text] inside the overlay [container] once it shows (the opening panel's close comes after 5 s). */
    private fun tapWhenShown(container: Int, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            steps.settle()
            val view = steps.viewsOf(steps.activity.findViewById(container)).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            if (view != null) {
                assertTrue(view.performClick())
                steps.settle()
                return
            }
            assertTrue("\"$text\" not shown", System.currentTimeMillis() < deadline)
            Thread.sleep(100)
        }
    }
}
