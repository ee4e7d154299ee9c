package restparams

import app.dialog.VoiceControlCommandParam
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Item

/**
 * Pairs a result item with its command parameter and success flag.
 */
data class VoiceControlSearchResultItems(
    val isSuccessCommand: Boolean,
    val commandParam: VoiceControlCommandParam,
    val value: Item
)
