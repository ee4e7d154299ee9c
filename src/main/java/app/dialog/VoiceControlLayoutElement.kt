/*
 * Describes what a voice-control dialog layout shows; @JvmOverloads lets Java callers omit
 * trailing arguments, which then take these defaults.
 */
package app.dialog

data class VoiceControlLayoutElement @JvmOverloads constructor(
    val layoutType: DialogState = DialogState.NONE,
    val displayedText: String? = "",
    val regularTips: String? = null,
    val talkTips: List<String>? = null,
    val hasPrevious: Boolean = false,
    val hasNext: Boolean = false
)
