/*
 * Handles the playback events of one spoken phrase on behalf of a BaseTalkGuidance. While it
 * plays, the listener may publish the talk layout and always requests TALK-mode recording; on
 * arrival it marks the guidance finished, and when guidance ends it clears the spots.
 */
package app.guidance2

import app.context.AppContextHolder
import app.dialog.DialogState
import app.dialog.VoiceControlLayoutElement
import media.playback.AudioItem
import voicecontrol.VoiceControlRecordParams

class TalkGuidancePlaybackListener(
    val handler: BaseTalkGuidance,
    val sendContents: Boolean
) : AppContextHolder.RouteListener {
    override fun onRouteStarted(audioItem: AudioItem) = Unit

    override fun onRouteUpdated(audioItem: AudioItem) {
        if (sendContents) {
            // hasPrevious and hasNext mirror the handler's position, so at index 0 of three steps
            // only next is offered; a missing talkContext gives an empty name.
            val option = VoiceControlLayoutElement(
                DialogState.TALK_CONTENTS,
                handler.talkContext?.name ?: "",
                null,
                null,
                hasPrevious = !handler.isAtStart,
                hasNext = !handler.isAtEnd
            )
            handler.strategyContext.setOption(option)
        }
        handler.strategyContext.updateState(
            VoiceControlRecordParams(
                5000,
                VoiceControlRecordParams.RecordingMode.TALK
            )
        )
    }

    override fun onRouteArrived(audioItem: AudioItem) {
        handler.finished = true
    }

    override fun onRouteCancelled(audioItem: AudioItem) = Unit

    override fun onGuidanceEnded() {
        handler.strategyContext.clearSpots()
    }
}
