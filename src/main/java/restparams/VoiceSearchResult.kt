/*
 * Holds the outcome of a voice search: whether the command succeeded, its parameters and the
 * returned item.
 */
package restparams

import app.dialog.VoiceControlCommandParam
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item

data class VoiceSearchResult(
    @JvmField val isSuccessCommand: Boolean,
    @JvmField val commandParam: VoiceControlCommandParam,
    @JvmField val resultItem: Item
)
