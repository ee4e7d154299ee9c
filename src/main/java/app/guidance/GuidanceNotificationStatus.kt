package app.guidance

/** 通知するかの状態管理クラス */
data class GuidanceNotificationStatus(
    val targetGpIndex: Int,
    var isOrdinary100m: Boolean = false,
    var isOrdinary500m: Boolean = false,
    var isOrdinaryLong: Boolean = false,
    var isHighway500m: Boolean = false,
    var isHighway1km: Boolean = false,
    var isHighwayLong: Boolean = false
) {
    /**
     * Lists every flag by hand, so a new flag must be added here to show up in logs.
     */
    override fun toString(): String {
        return "GuidanceNotificationStatus(targetGpIndex=$targetGpIndex, isOrdinary100m=$isOrdinary100m, isOrdinary500m=$isOrdinary500m, isOrdinaryLong=$isOrdinaryLong, isHighway500m=$isHighway500m, isHighway1km=$isHighway1km, isHighwayLong=$isHighwayLong)"
    }
}
