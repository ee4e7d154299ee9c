/*
 * Handles playback callbacks for a prompt started by TalkActionHandler.showTalk. On update it runs
 * the same step that showTalk takes when there is no prompt: consent goes through the via-spot
 * limit check, and other actions are sent directly.
 */
package app.guidance2

import app.context.AppContextHolder
import media.playback.AudioItem

class TalkMediaListener(
    val handler: TalkActionHandler,
    val actionType: ActionType,
) : AppContextHolder.RouteListener
{
    override fun onRouteStarted(audioItem: AudioItem) {}

    override fun onRouteUpdated(audioItem: AudioItem) {
        when (actionType) {
            ActionType.CONSENT -> handler.handleTalkMode(actionType)
            else -> handler.sendTalkAction(actionType)
        }
    }

    override fun onRouteArrived(audioItem: AudioItem) {
        handler.finished = true
    }

    override fun onRouteCancelled(audioItem: AudioItem) {
    }

    override fun onGuidanceEnded() {
        handler.strategyContext.clearSpots()
    }
}
