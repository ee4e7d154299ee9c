/*
 * Receives playback callbacks for a TrafficTalkGuidance. Cancellation and guidance end clear the
 * spots through the GuidanceCallback, an update marks the guidance finished, and start and arrival
 * are ignored.
 */
package app.guidance2

import app.context.AppContextHolder
import media.playback.AudioItem

class PlaybackListener(
    val talkController: GuidanceCallback,
    val trafficTalkGuidance: TrafficTalkGuidance
) : AppContextHolder.RouteListener {
    override fun onRouteStarted(playMedia: AudioItem) {}
    override fun onRouteArrived(playMedia: AudioItem) {}
    override fun onRouteCancelled(playMedia: AudioItem) {
        talkController.clearSpots()
    }
    override fun onRouteUpdated(playMedia: AudioItem) {
        trafficTalkGuidance.finished = true
    }
    override fun onGuidanceEnded() {
        talkController.clearSpots()
    }
}
