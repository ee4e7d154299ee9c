/*
 * Holds the guidance position reported to voice control; both distances default to -1 and
 * isDuringNavigation to false when not given.
 */
package app.dialog

data class VoiceControlGuidancePoint(
    /** 現在のガイド地点IDX */
    val currentGuidePointIndex: Int,

    /** 次のガイド地点までの距離 */
    val nextGpDistance: Int = -1,

    /** ゴールまでの距離 */
    val currentDistanceToGoal: Int = -1,

    /** 経路ガイド中の場合はtrue、それ以外はfalse */
    val isDuringNavigation: Boolean = false
) {
    /**
     * Lists all four fields in declaration order.
     */
    override fun toString(): String {
        return "VoiceControlCurrentGuidancePoint(" +
                "currentGuidePointIndex=$currentGuidePointIndex, " +
                "nextGpDistance=$nextGpDistance, " +
                "currentDistanceToGoal=$currentDistanceToGoal, " +
                "isDuringNavigation=$isDuringNavigation)"
    }
}
