package com.sysazo.local.navitimedrive

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.camera.preview.CameraPreviewHolder
import app.databinding.WidgetDriveRecorderRecControllerPortraitBindingImpl
import app.databinding.WidgetDriveRecorderPreviewBindingImpl
import app.positioning2.NavigationController
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.positioning.location.NTPositioningData
import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase
import location.provider.GuidancePointList
import location.provider.NaviPosition
import route.RouteLocationState
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.components.mobilevision.camera.CameraPreview
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.evvoto.EvvoToType
import com.sysazo.local.navitimedrive.data.evvoto.ManualRecordData
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.ProgramNet.await
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.soldavio.view.navi.widget.EvvoToButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.lang.ref.Reference
import java.util.Date

/**
 * The drive recorder over the map, for the stand-in server's free member: its preview, closed, comes back with the
 * map header's recorder button; loop recording is a member's; a manual recording starts once the user confirms it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriveRecorderScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun aManualRecordingStartsFromTheMapsRecorder() {
        steps.start()
        // The phone has 2 GB free, and the user lets the program use its camera and storage.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val decor = steps.activity.window.decorView
        val preview = steps.viewsOf(decor).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? WidgetDriveRecorderPreviewBindingImpl }
        val controls = steps.viewsOf(decor).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? WidgetDriveRecorderRecControllerPortraitBindingImpl }

        // Closed, the preview comes back with the map header's recorder button.
        preview.widgetEvvoToRecordColor.performClick()
        repeat(3) { steps.settle() }
        assertFalse(controls.cameraText.isShown)
        steps.viewsOf(decor).first { it is EvvoToButtonView && it.isShown }.performClick()
        repeat(3) { steps.settle() }
        assertTrue(controls.cameraText.isShown)

        // Loop recording is a member's.
        controls.icon1.performClick()
        steps.settle()
        assertTrue(steps.activity.getString(R.string.announce_member_item) in steps.shownTexts(decor))

        controls.icon2.performClick()
        controls.cameraText.performClick()
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.settle()
        assertEquals(steps.activity.getString(R.string.drive_record_stop), controls.cameraText.text.toString())

        // Closed while it records, the camera's image keeps to the recorder's corner box and leaves the map free.
        preview.widgetEvvoToRecordColor.performClick()
        repeat(3) { steps.settle() }
        val camera = steps.viewsOf(decor).first { it is CameraPreview }
        val corner = steps.activity.resources.getDimensionPixelSize(R.dimen.drive_recorder_preview_invisible_size)
        assertEquals(corner to corner, camera.width to camera.height)
    }

    @Test
    fun aPaidMembersLoopRecordingNeedsRoomForTenSegments() {
        steps.start()
        steps.becomePaidMember()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val decor = steps.activity.window.decorView
        val controls = steps.viewsOf(decor).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? WidgetDriveRecorderRecControllerPortraitBindingImpl }
        controls.icon1.performClick()

        // With 2 GB free, the loop (ten three-minute segments of the lowest quality and 1 GB) is refused with its need
        // (its message too may wait behind the shown one: held till it shows).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        controls.cameraText.performClick()
        val refused = steps.queuedSnackbar()
        steps.settle()
        assertTrue(steps.activity.getString(R.string.record_required_storage_message, 4024) in steps.shownTexts(decor))
        Reference.reachabilityFence(refused)

        // With 5 GB free, it starts once the user confirms it (its message waits behind the shown one: held till it shows).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_250_000, 1_250_000, 1_250_000)
        controls.cameraText.performClick()
        steps.settle()
        System.gc()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val queued = steps.queuedSnackbar()
        repeat(3) { steps.settle() }
        assertEquals(steps.activity.getString(R.string.drive_record_stop), controls.cameraText.text.toString())
        assertTrue(steps.activity.getString(R.string.record_restart_loop_message) in steps.shownTexts(decor))
        Reference.reachabilityFence(queued)
    }

    /** A paid member with no recordings: the recorder's list, opened from the map menu's shortcut, says so on its page. */
    @Test
    fun theRecordersListWithNoRecordingsSaysSo() {
        steps.start()
        steps.becomePaidMember()
        steps.openMapMenu(restart = false)
        steps.tap(steps.activity.getString(R.string.setting_drive_recorder))
        steps.waitForScreen(R.id.fragment_evvo_to_list)
        val title = steps.activity.getString(R.string.loading_error_search_result_drive_recorder_no_data_title)
        steps.waitForTexts(title)
        for (text in listOf(title, steps.activity.getString(R.string.loading_error_search_result_drive_recorder_no_data_message))) {
            val view = steps.viewsOf(steps.screen()).first { it.isShown && it is TextView && it.text.toString() == text }
            assertTrue("$text ${view.width} x ${view.height}", view.width > 0 && view.height > 0)
        }
    }

    /** A paid member with two recordings: the recorder's list, opened the same way, shows their rows at its page's top. */
    @Test
    fun theRecordersListShowsItsRecordingsUnderTheTabs() {
        steps.start()
        steps.becomePaidMember()
        // Two manual recordings as the recorder leaves them: each one's movie file, named by its time, and its place.
        val recorder = steps.activity.direct.instance<EvvoToUseCase>()
        for (date in listOf(Date(1_765_000_000_000), Date(1_765_000_600_000))) {
            val movie = File(recorder.getEvvoToPath(EvvoToType.MANUAL),
                "${DateFormat.DATETIME_UNIT_SECOND.toString(date)}_${date.time}.mp4").apply { writeBytes(ByteArray(64)) }
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(movie)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
            recorder.saveManualRecordData(ManualRecordData(date, "Recorded place", emptyList())).toSingleDefault(Unit).toObservable().await().getOrThrow()
        }
        steps.openMapMenu(restart = false)
        steps.tap(steps.activity.getString(R.string.setting_drive_recorder))
        steps.waitForScreen(R.id.fragment_evvo_to_list)
        val list = steps.waitForList<EvvoToListAdapter>("Recorded place")
        val page = generateSequence<View>(list) { it.parent as? View }.first { it is ScrollView }
        val (rowAt, pageAt) = listOf(list.getChildAt(0), page).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertEquals(pageAt, rowAt)
    }

    /**
     * In the recorder's impact mode, started and confirmed by the user with a position given to the map in Chiyoda,
     * the acceleration sensor's samples below the detection level (1 G) save nothing, and a hard jolt (about 3 G, over
     * two samples) saves one impact record with the place of the address answer (the save ran where the answer came, on
     * the main thread, and the database refused it); the recorder's impact list shows that place on the impact's row.
     */
    @Test
    fun aDetectedImpactsRecordShowsItsPlace() {
        steps.start()
        steps.becomePaidMember()
        val position = NaviPosition(RouteLocationState(NTGeoLocation(35.694, 139.7536), 90, NTPositioningData()))
        NavigationController.getInstance().context.postCallback {
            it.onNavigationUpdate(GuidancePointList(null, null, emptyList()), position, GuideHolder.GuideStatus.GUIDE_STATUS_NONE)
        }
        steps.settle()
        val (_, jolt) = startImpactMode()
        // Jolts of 5 and 9 m/s², each followed by stillness, then the hard one.
        jolt(listOf(5f, 0f, 9f, 0f, 30f, 30f, 0f))
        // The records as the database keeps them: their time and place (any further save has its time to land).
        val records = steps.activity.direct.instance<EvvoToDatabase>().openHelper.readableDatabase
        fun saved() = records.query("SELECT date, address FROM ImpactRecordDataEntity").use {
            generateSequence { if (it.moveToNext()) it.getLong(0) to it.getString(1) else null }.toList()
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (saved().isEmpty() && System.currentTimeMillis() < deadline) steps.settle()
        repeat(5) { Thread.sleep(200); steps.settle() }
        assertEquals(listOf("東京都千代田区"), saved().map { it.second })
        // The impact's movie, as the recorder names it by the impact's time.
        val date = Date(saved().single().first)
        val recorder = steps.activity.direct.instance<EvvoToUseCase>()
        val movie = File(recorder.getEvvoToPath(EvvoToType.IMPACT),
            "${DateFormat.DATETIME_UNIT_SECOND.toString(date)}_${date.time}.mp4").apply { writeBytes(ByteArray(64)) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(movie)),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "30000")
        steps.openMapMenu(restart = false)
        steps.tap(steps.activity.getString(R.string.setting_drive_recorder))
        steps.waitForScreen(R.id.fragment_evvo_to_list)
        // The impact tab (its tab takes the tap itself, with no click listener).
        val title = steps.activity.getString(R.string.drive_recorder_impact_recorder_pager_title)
        steps.waitForTexts(title)
        var tab: View = steps.viewsOf(steps.screen()).first { it.isShown && it is TextView && it.text.toString() == title }
        while (!tab.isClickable) tab = tab.parent as View
        assertTrue(tab.performClick())
        steps.waitForList<EvvoToListAdapter>("東京都千代田区")
        // The recording camera's preview, one for the process, is let go: the next test's recorder opens its own.
        CameraPreviewHolder.getInstance().release()
    }

    /**
     * The impact mode, started and confirmed, ends at the recorder's stop (the stop only cleared the status text: the
     * mode and the sensor stayed): the button reads start again and a hard jolt afterwards saves no impact record.
     */
    @Test
    fun theImpactModesStopEndsTheDetection() {
        steps.start()
        steps.becomePaidMember()
        val (controls, jolt) = startImpactMode()
        assertEquals(steps.activity.getString(R.string.drive_record_stop), controls.cameraText.text.toString())
        controls.cameraText.performClick()
        steps.settle()
        assertEquals(steps.activity.getString(R.string.drive_record_start), controls.cameraText.text.toString())
        jolt(listOf(30f, 30f, 0f))
        repeat(10) { Thread.sleep(200); steps.settle() }
        val records = steps.activity.direct.instance<EvvoToDatabase>().openHelper.readableDatabase
        assertEquals(0, records.query("SELECT date FROM ImpactRecordDataEntity").use { it.count })
        CameraPreviewHolder.getInstance().release()
    }

    /**
     * Starts the recorder's impact mode as the user does (its type, its start, the confirm's OK) on a phone with 2 GB
     * free and an acceleration sensor, whose user lets the program use its camera and storage. Gives the recorder's
     * controls and a jolt: the sensor's samples, one of each acceleration (m/s²) in turn.
     */
    private fun startImpactMode(): Pair<WidgetDriveRecorderRecControllerPortraitBindingImpl, (List<Float>) -> Unit> {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val sensors = shadowOf(steps.activity.getSystemService(SensorManager::class.java))
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION).also(sensors::addSensor)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val controls = steps.viewsOf(steps.activity.window.decorView)
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? WidgetDriveRecorderRecControllerPortraitBindingImpl }
        controls.icon3.performClick()
        controls.cameraText.performClick()
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.settle()
        return controls to { accelerations ->
            accelerations.forEach { sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(0f, it, 0f)).build()) }
        }
    }
}
