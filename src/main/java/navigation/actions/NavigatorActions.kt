/*
 * Callbacks a guidance component uses to drive speech, muting, route display and route updates;
 * VelocityGuide calls playTtsMessage with the default media type.
 */
package navigation.actions

import location.provider.GuidancePointList
import location.provider.NaviPosition
import media.LinkInfo.MediaType

interface NavigatorActions {
    fun playTtsMessage(messageId: Int, priority: Int, mediaType: MediaType = MediaType.NONE)

    fun stopGuidance()

    fun showRoute(route: GuidancePointList, forceShowMap: Boolean)

    fun setMuted(enabled: Boolean)

    fun updateRoute(route: GuidancePointList, position: NaviPosition)
}
