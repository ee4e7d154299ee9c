package app.context

import android.content.Context
import media.playback.AudioItem
import voicecontrol.setting.VoiceControlBeepSoundSetting

class AppContextHolder(
    val context: Context,
    setting: VoiceControlBeepSoundSetting
) {
    /**
     * Each route event passes the AudioItem it concerns; guidance end passes nothing.
     */
    interface RouteListener {
        fun onRouteStarted(naviInfo: AudioItem)

        fun onRouteUpdated(naviInfo: AudioItem)

        fun onRouteArrived(naviInfo: AudioItem)

        fun onRouteCancelled(naviInfo: AudioItem)

        fun onGuidanceEnded()
    }
}
