package com.sysazo.local.navitimedrive

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.positioning2.NavigationController
import app.voice.SoundEffectPlayer
import app.voice.VoiceControlManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.device.ClickType
import com.sysazo.local.navitimedrive.data.device.RemoteControlKt
import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.infra.net.url.StorageUrls
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import com.sysazo.voicecontrol.ui.voicecontrol.VoiceControlView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import speech.SpeechResultHandler
import voice.dialogue.DialogueStage
import voice.dialogue.FuzzSearchState
import voice.recorder.DialogueMode

/**
 * Voice control as a paid member turns it on: the setting (with the microphone granted) asks for a restart, the
 * restarted program runs the voice screen over the map, and a hand over the proximity sensor for about a second opens
 * its listening panel (the speech SDK's stand-in recogniser hears nothing, so the panel waits there); the remote's
 * long click asks to go home, and the spoken question is followed by listening for the answer.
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

    /** The panel's help closes it and opens the voice control's how-to-use page, as the setting's "how to use" does. */
    @Test
    fun aHandOverTheProximitySensorOpensTheListeningPanelWhoseHelpOpensTheHowToUsePage() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = app.getSystemService(SensorManager::class.java)
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY).also { shadowOf(it).setMaximumRange(5f) }
        shadowOf(sensors).addSensor(proximity)
        val panel = startVoiceControl()

        assertEquals(View.GONE, panel.visibility)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, floatArrayOf(0f)).build())
        Thread.sleep(800)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, floatArrayOf(5f)).build())
        steps.settle()

        assertTrue(panel.isShown)
        val cancel = panel.findViewById<Button>(R.id.voice_full_cancel_button)
        assertTrue(cancel.isShown && cancel.height > 0 && cancel.text == steps.activity.getString(R.string.cancel))

        panel.findViewById<View>(R.id.voice_help_btn).performClick()
        steps.settle()
        assertEquals(R.id.fragment_web_view, steps.destination())
        assertFalse(panel.isShown)
        val page = shadowOf(steps.viewsOf(steps.screen()).filterIsInstance<WebView>().first()).lastLoadedUrl
        assertTrue(page, page.endsWith("/" + StorageUrls.VOICE_CONTROL_HOW_TO_USE.path))
    }

    /**
     * The remote's long click (the broadcast that its click listener sends) asks a member with a home whether to go
     * home: the question shows on the listening panel and is spoken, synthesized by the stand-in server and played by
     * the program's player to its end (Robolectric's media player plays any audio for half a second); then the start
     * beep plays and the panel listens for the answer.
     */
    @Test
    fun theRemotesLongClickAsksToGoHomeAndListensOnceTheQuestionIsSpoken() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val panel = startVoiceControl()
        MyDataManager.instance.setMyHome(MyArea(areaLat = 128498400, areaLon = 503112960, areaName = "東京都千代田区",
            registerTime = "20260101000000", updateTime = "20260101000000"))
        val player = shadowOf(NavigationController.getInstance().context.voicePlaybackHandler.player.mediaPlayer)
        val beepBefore = SoundEffectPlayer.player

        LocalBroadcastManager.getInstance(steps.activity).sendBroadcast(
            Intent(RemoteControlKt.ACTION_NAME).putExtra("remoteControl-extra", ClickType.LONG))
        val deadline = System.currentTimeMillis() + 20_000
        while (SoundEffectPlayer.player === beepBefore && System.currentTimeMillis() < deadline) steps.settle()

        assertTrue(panel.isShown && "自宅へのルート案内を開始してよろしいですか？" in steps.shownTexts(panel))
        // The question stands clear of the help button at the panel's top end (it ran under it).
        val question = Rect().also { panel.findViewById<View>(R.id.voice_recorder_content_text).getHitRect(it) }
        val help = Rect().also { panel.findViewById<View>(R.id.voice_help_btn).getHitRect(it) }
        assertFalse("$question $help", Rect.intersects(question, help))
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.state)
        assertEquals(R.raw.ami_pico_start, shadowOf(SoundEffectPlayer.player).sourceResId)
    }

    /**
     * Two utterances in a row, the second heard before the reply to the first has come (the stand-in answers both as not
     * understood, naming the words): the program acts on the reply to the second and speaks it, and the first one's late
     * reply, now stale, is dropped.
     */
    @Test
    fun aSecondUtteranceBeforeTheFirstOnesReplyIsAnsweredWithItsOwnReply() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val panel = startVoiceControl()
        val fragment = fragmentsOf(steps.activity.supportFragmentManager).filterIsInstance<VoiceControlFragment>().single()
        val manager = VoiceControlFragment::class.java.getDeclaredField("voiceControlController")
            .apply { isAccessible = true }.get(fragment) as VoiceControlManager
        val magicWord = manager.dialogueManager.recognizers[DialogueMode.DisplayType.MAGIC_WORD_HYBRID] as SpeechResultHandler

        // The recogniser's final results, as its listener hands them over.
        magicWord.onResultFinal(arrayOf("りんご"))
        Thread.sleep(1000)
        magicWord.onResultFinal(arrayOf("みかん"))
        val reception = manager.handlerMap[DialogueStage.RECEPTION] as FuzzSearchState
        // The reply is spoken to its end, after which the panel closes.
        val deadline = System.currentTimeMillis() + 20_000
        while ((reception.pendingResult == null || panel.isShown) && System.currentTimeMillis() < deadline) steps.settle()

        assertEquals("すみません、「みかん」は分かりませんでした", reception.pendingResult?.resultItem?.itemTts?.error)
    }

    private fun fragmentsOf(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragmentsOf(it.childFragmentManager) }

    /** Turns voice control on as a paid member with the microphone granted, and gives its (hidden) listening panel. */
    private fun startVoiceControl(): VoiceControlView {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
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
        return steps.viewsOf(steps.activity.window.decorView).filterIsInstance<VoiceControlView>().single()
    }
}
