package voicecontrol.setting

/**
 * isChatGuide is mutable and takes part in equals and hashCode.
 */
data class VoiceControlTalkModeSetting(
        val maxNumberOfViaSpots: Int,
        val canCall: Boolean,
        val errorMessageViaSpotsMax: String,
        var isChatGuide: Boolean)
