/*
 * Holds the talk-mode options; isChatGuide is the only one that can change after construction.
 */
package voicecontrol.setting

data class VoiceControlTalkModeSetting(
        @JvmField val maxNumberOfViaSpots: Int,
        val canCall: Boolean,
        @JvmField val errorMessageViaSpotsMax: String,
        var isChatGuide: Boolean)
