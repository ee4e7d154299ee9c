/*
 * Forwards link events to the owner's voiceResult subject: an added link becomes Success, and an
 * indexed link becomes Error wrapping the link and its index.
 */
package app.map2

import media.LinkInfo
import app.navigation.listener.LinkListener

class VoiceEventForwarder(val owner: MapStateController) : LinkListener {
    override fun onLinkAdded(voice: LinkInfo) {
        owner.callbackHelper.voiceResult.onNext(Outcome.Success(voice))
    }

    override fun onLinkIndexed(voice: LinkInfo, i: Int) {
        owner.callbackHelper.voiceResult.onNext(Outcome.Error(TtsError(voice, i)))
    }
}
