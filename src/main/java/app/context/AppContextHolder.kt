package app.context

import android.content.Context
import media.playback.AudioItem
import voice.dialogue.TalkModeState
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

    companion object {
        /**
         * The talk state of each context, which sends recognized text to the dialogue server. Both
         * are held weakly (the state holds its context), so neither is kept alive by this map.
         */
        private val talkStates = java.util.Collections.synchronizedMap(
            java.util.WeakHashMap<Context, java.lang.ref.WeakReference<TalkModeState>>()
        )

        @JvmStatic
        fun register(context: Context, state: TalkModeState) {
            talkStates[context] = java.lang.ref.WeakReference(state)
        }

        /** The talk state registered for context, or null when none is. */
        @JvmStatic
        fun withContext(context: Context): TalkModeState? = talkStates[context]?.get()
    }
}
