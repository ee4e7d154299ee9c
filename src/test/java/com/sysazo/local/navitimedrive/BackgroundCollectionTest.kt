package com.sysazo.local.navitimedrive

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.cookie.Cookie
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import app.cookie.CookieDb
import app.databinding.FragmentSettingDataBindingImpl
import app.evvoto.EvvoToView
import app.evvoto.EvvoToViewModel
import app.evvoto.RecordState
import app.gpslog.GpsLogServiceConnector
import app.jaltator.LogConnectionHolder
import app.positioning2.OwnerBinding
import com.sysazo.components.jaltator.NTGPSLogService
import jaltator.TripInfo
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import android.app.job.JobScheduler
import com.android.alog.AlogJobService
import com.android.alog.AlogLib
import com.lanretix.android.klop2.service.KLoP2ForegroundService
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import app.positioning2.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * What runs beside the screens: the collection that the user's consent to location information switches on, the
 * battery broadcasts, and the content providers that the manifest declares.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundCollectionTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun consentToLocationInformationSwitchesTheCollectionAndItsForegroundServiceOn() {
        // The normal permissions of the manifest, which Android grants at install.
        shadowOf(app).grantPermissions(Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        steps.openOtherTab()
        steps.openFromOtherList("Other top setting")
        steps.settingRows()[8].performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_data, steps.destination())
        assertFalse(AlogLib.getInstantce().isEnable(app))

        // The location information row of the data settings: on by default, switched off (the user confirms) and on.
        val row = DataBindingUtil.findBinding<FragmentSettingDataBindingImpl>(steps.currentView())!!.mboundView8
        assertTrue(row.performClick())
        steps.settle()
        assertTrue((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick())
        steps.settle()
        assertFalse(AlogLib.getInstantce().isEnable(app))
        assertTrue(row.performClick())
        steps.settle()

        assertTrue(AlogLib.getInstantce().isEnable(app))
        // AlogLib hands the switch-on (with its settings) to its job service, which runs the collection.
        val enableJob = app.getSystemService(JobScheduler::class.java).allPendingJobs
            .single { it.extras.getString("action_type_key") == "enable_with_config" }
        assertEquals(AlogJobService::class.java.name, enableJob.service.className)
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
            .single { it.component?.className == KLoP2ForegroundService::class.java.name }
        val service = Robolectric.buildService(KLoP2ForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(KLoP2ForegroundService.runningInstance === service)
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun aHotBatteryKeepsTheDriveRecorderFromStarting() {
        steps.start()
        val recorder = ViewModelProvider(steps.activity)[EvvoToViewModel::class.java]
        val messages = mutableListOf<Int>()
        recorder.listener = object : EvvoToView {
            override fun showSnackbar(messageId: Int) { messages += messageId }
            override fun playSound(soundId: Int) {}
            override fun showConfirm(action: (RecordState) -> Unit) {}
            override fun confirmChange(action: () -> Unit) {}
            override fun showManualLimit(duration: Int) {}
            override fun showRequiredStorage(requiredMb: Int) {}
            override fun showStorageWarning() {}
            override fun showTemperatureWarning() {}
            override fun showNoCameraWarning() {}
            override fun isReady() = true
        }
        assertTrue(recorder.canStartRecording())

        // The system's battery broadcast: 52.0 degrees.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 520))
        steps.settle()

        assertFalse(recorder.canStartRecording())
        assertEquals(listOf(R.string.record_failed_because_temperature), messages)
    }

    @Test
    fun theGpsLogServiceUploadsATripsRecordsToTheLogServer() {
        // The program's start (DriveApplication) readies the navigation, whose GPS log handler binds NTGPSLogService;
        // Android creates the service and hands its binder to that connection. (A navigation that an earlier test's
        // program left in this JVM is released first, as a new process would have none.)
        NavigationController.releaseContext()
        app.onCreate()
        val connector = NavigationController.getInstance().context.gpsLogHandler.connector
        val connection = connector.connectionsByType[connector.serviceType] as GpsLogServiceConnector.GpsLogServiceConnection
        val intent = connection.createBindIntent(app)
        val service = Robolectric.buildService(NTGPSLogService::class.java, intent).create().get()
        connection.onServiceConnected(ComponentName(app, NTGPSLogService::class.java), service.onBind(intent))
        val recorder = service.mController
        val deadline = System.currentTimeMillis() + 20_000
        while (recorder.timerTask == null && System.currentTimeMillis() < deadline) { steps.settle(); Thread.sleep(50) }
        // The start task (GpsLogTask) activated the recorder and its upload timer, towards the navigation's log server.
        assertTrue(recorder.active)
        assertEquals(steps.serverUrl() + "android_drv/jaltator/regist", recorder.logServerUrl)

        // A trip's first point (its header and row) and a second point, saved as the recorder's position feed would
        // save them (no file of the sources holds that feed: it comes with the native positioning).
        app.contentResolver.acquireContentProviderClient("com.sysazo.local.navitimedrive.provider.gpslog")!!.close()
        fun point(seconds: Long) = TripInfo().apply {
            timeMillis = 1_765_000_000_000 + seconds * 1000; latitude = 128_452_000; longitude = 503_060_000
            eventType = 1; codeType = 2; tag = 1
        }
        recorder.saveRecord(point(0), true, recorder.createRecord(point(0)))
        recorder.saveRecord(point(15), false, null)

        // The timer's tick uploads the stored trip as one chunk, with the program's request headers (its user).
        recorder.timerTask!!.run()
        val headers = ((recorder.connectionContext as LogConnectionHolder).config.registry as OwnerBinding).owner.apiClient.headers
        fun chunksTaken() = (URL(recorder.logServerUrl + "/android").openConnection() as HttpURLConnection).run {
            headers.forEach { (name, value) -> setRequestProperty(name, value) }
            JSONObject(inputStream.use { it.readBytes().decodeToString() }).getInt("chunks")
        }
        while (chunksTaken() == 0 && System.currentTimeMillis() < deadline + 20_000) { steps.settle(); Thread.sleep(50) }
        assertEquals(1, chunksTaken())
    }

    @Test
    fun anAgreementDeclinedInTheOlderSettingsFileStaysDeclined() {
        // An older version kept the collection's agreement in the "alog" file; this member declined it there.
        app.getSharedPreferences("alog", Context.MODE_PRIVATE).edit().putBoolean("alog_agreement_on", false).commit()
        assertFalse(AlogLib.getInstantce().isEnable(app))
    }

    @Test
    fun theManifestsProvidersKeepWhatTheirUsersStore() {
        // Another app of the maker hands its id to the exported UUID provider and reads the ids back.
        val uuids = Uri.parse("content://com.sysazo.local.navitimedrive.uuid_integration/")
        app.contentResolver.insert(uuids, ContentValues().apply { put("uuid", "other-app-uuid") })
        app.contentResolver.query(uuids, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("other-app-uuid", it.getString(1))
        }

        // Android creates the manifest's providers as the process starts (Robolectric when one is first asked for).
        app.contentResolver.acquireContentProviderClient("com.sysazo.local.navitimedrive.provider.cookie")!!.close()
        // The program keeps a server's cookie through the cookie provider and finds it for the server's pages.
        val cookie = Cookie().apply { domain = "example.org"; path = "/"; name = "session"; value = "42" }
        assertTrue(CookieDb.saveCookie(app, cookie))
        assertEquals(listOf("session=42"), CookieDb.queryByDomainAndPath(app, "example.org", "/api")!!.map { "${it.name}=${it.value}" })
    }
}
