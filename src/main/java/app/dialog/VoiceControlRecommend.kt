/*
 * Holds whether voice control may start, whether navigation is running, and the distance at which
 * the next guide point is shown.
 */
package app.dialog

data class VoiceControlRecommend(
    val isAllowedStartingVoiceControl: Boolean,
    val isNavigation: Boolean,
    val nextShowGuidePointDistance: Int
) {
    override fun toString(): String =
        "VoiceControlRecommendParam(" +
                "isAllowedStartingVoiceControl=$isAllowedStartingVoiceControl, " +
                "isNavigation=$isNavigation, " +
                "nextShowGuidePointDistance=$nextShowGuidePointDistance)"
}
