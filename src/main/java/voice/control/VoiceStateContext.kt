/*
 * The default methods cast the implementer to VoiceControlManager and delegate sound and TTS
 * playback to it, so any other implementer must override both or the cast throws
 * ClassCastException.
 */
package voice.control

import app.voice.OnReadyCallback
import app.voice.VoiceControlManager
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Coord
import app.context.AppContextHolder.RouteListener
import voicecontrol.TtsPhrase

interface VoiceStateContext {
    fun playSoundMedia(soundId: Int, callback: OnReadyCallback? = null) {
        (this as VoiceControlManager).playSound(soundId, callback)
    }

    fun playTts(tts: TtsPhrase?, listener: RouteListener?, coord: Coord? = null) {
        (this as VoiceControlManager).speakMessage(tts, listener, coord)
    }
}
