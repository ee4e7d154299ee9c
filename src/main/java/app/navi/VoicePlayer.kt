/*
 * Turns geo search messages into voice playback. Text from string resources or callers is wrapped
 * in a LinkInfo with an index, a media type and an optional location, then added to the navigation
 * controller's voice playback queue. The queue's indexed and added events are forwarded to
 * callback, and cancel clears the same queue.
 */
package app.navi

import app.navigation.control.GeoSearchCallback
import app.navigation.listener.LinkListener
import app.positioning2.NavigationController
import media.LinkInfo
import app.voice.VoicePlaybackCallback
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.libra.exception.LibraServiceInvalidException
import com.sysazo.navi.NaviApiContext

class VoicePlayer(naviContext: NaviApiContext, val callback: LinkListener) : NaviApiSession(naviContext), GeoSearchCallback {
    override fun onAttach() {
    }

    override fun onGeoSearchIndex(resId: Int, index: Int, mediaType: LinkInfo.MediaType) {
        // Both resource-based entry points resolve the text first, then go through onGeoSearchName
        // with no location.
        val msg = api.getString(resId)
        onGeoSearchName(msg, index, mediaType, null)
    }

    override fun onGeoSearchBatch(messages: Array<String>, resId: Int, index: Int, mediaType: LinkInfo.MediaType) {
        // messages are spread as the format arguments of the resource string.
        val msg = api.getString(resId, *messages)
        onGeoSearchName(msg, index, mediaType, null)
    }

    override fun onGeoSearchName(message: String, index: Int, mediaType: LinkInfo.MediaType, location: NTGeoLocation?) {
        // A location is attached, with NTDatum.TOKYO, only when one is given.
        val builder = if (location == null) {
            LinkInfo.Builder(api, message)
        } else {
            LinkInfo.Builder(api, message, location, NTDatum.TOKYO)
        }
        builder.params.index = index
        builder.params.mediaType = mediaType
        val linkInfo = builder.build()
        // If getInstance throws LibraServiceInvalidException, the built LinkInfo is dropped with
        // no callback.
        val controller = try {
            NavigationController.getInstance()
        } catch (e: LibraServiceInvalidException) {
            null
        }
        controller?.voicePlaybackRequestQueue?.add(linkInfo, object : VoicePlaybackCallback {
            override fun onIndexed(info: LinkInfo, id: Int) {
                callback.onLinkIndexed(info, id)
            }

            override fun onAdded(linkInfo: LinkInfo) {
                callback.onLinkAdded(linkInfo)
            }
        })
    }

    override fun cancel() {
        // Uses the same guard as onGeoSearchName: with no controller there is nothing to cancel.
        val controller = try {
            NavigationController.getInstance()
        } catch (e: LibraServiceInvalidException) {
            null
        }
        controller?.voicePlaybackRequestQueue?.cancel()
    }
}
