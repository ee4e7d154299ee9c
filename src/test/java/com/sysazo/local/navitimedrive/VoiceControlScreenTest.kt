package com.sysazo.local.navitimedrive

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.Button
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceControlView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * Voice control as a paid member turns it on: the setting (with the microphone granted) asks for a restart, the
 * restarted program runs the voice screen over the map, and a hand over the proximity sensor for about a second opens
 * its listening panel (the speech SDK's stand-in recogniser hears nothing, so the panel waits there).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceControlScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun aHandOverTheProximitySensorOpensTheListeningPanel() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val sensors = app.getSystemService(SensorManager::class.java)
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY).also { shadowOf(it).setMaximumRange(5f) }
        shadowOf(sensors).addSensor(proximity)
        steps.start()
        steps.becomePaidMember()
        steps.openOtherTab(restart = false)
        steps.openFromOtherList("Other top setting")
        steps.settingRows()[4].performClick()
        steps.settle()
        assertEquals(R.id.fragment_setting_voice_control, steps.destination())
        steps.tap(steps.activity.getString(R.string.setting_voice_control_voice_control))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.start()
        // The restart's start-up stores the course that the stand-in answers (free): the member comes back as a paid
        // one, and the voice control starts as the program resumes.
        steps.becomePaidMember()
        steps.leaveAndReturn()

        val panel = steps.viewsOf(steps.activity.window.decorView).filterIsInstance<VoiceControlView>().single()
        assertEquals(View.GONE, panel.visibility)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, floatArrayOf(0f)).build())
        Thread.sleep(800)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, floatArrayOf(5f)).build())
        steps.settle()

        assertTrue(panel.isShown)
        val cancel = panel.findViewById<Button>(R.id.voice_full_cancel_button)
        assertTrue(cancel.isShown && cancel.height > 0 && cancel.text == steps.activity.getString(R.string.cancel))
    }
}
