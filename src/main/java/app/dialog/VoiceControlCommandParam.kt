/*
 * Holds one voice-control command, with started and finished flags that callers set on it.
 */
package app.dialog

import com.sysazo.local.navitimedrive.data.voicecontrol.response.FuzzResponse

data class VoiceControlCommandParam(
    @JvmField val target: String?,
    @JvmField val action: String?,
    val scope: String?,
    val property: String?,
    val spotInfo: VoiceControlContent?
) {
    @JvmField var isStarted = false
    @JvmField var isFinished = false

    companion object {
        @JvmStatic
        fun fromFuzzResponse(fuzzResponse: FuzzResponse): VoiceControlCommandParam? {
            // Only the first result item is used; an empty list yields null, and a missing command
            // gives a param whose four fields are all null.
            fuzzResponse.result.items.firstOrNull()?.let {
                return VoiceControlCommandParam(
                    it.command?.target,
                    it.command?.action,
                    it.command?.scope,
                    it.command?.property,
                    null
                )
            }
            return null
        }
    }
}
