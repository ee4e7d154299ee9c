/*
 * Base for voice command handlers, giving each subclass the navigator and a check for whether
 * navigation is running.
 */
package app.voice.command

import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlNavigator

abstract class VoiceCommandHandler(val navigator: VoiceControlNavigator) : StrategyContext {
    fun isNavigating(): Boolean = navigator.isDuringNavigation()

    companion object
}
