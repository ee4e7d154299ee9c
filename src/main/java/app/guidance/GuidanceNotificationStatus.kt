/*
 * Records which distance-stage notifications, for ordinary roads and highways, were sent for one
 * guide point. Callers set the flags, which start false.
 */
package app.guidance

/** 通知するかの状態管理クラス */
data class GuidanceNotificationStatus(
    val guidePointIndex: Int,
    var nearNotified: Boolean = false,
    var middleNotified: Boolean = false,
    var farNotified: Boolean = false,
    var highwayNearNotified: Boolean = false,
    var highwayMiddleNotified: Boolean = false,
    var highwayFarNotified: Boolean = false
) {
    override fun toString(): String {
        return "GuidanceNotificationStatus(guidePointIndex=$guidePointIndex, nearNotified=$nearNotified, middleNotified=$middleNotified, farNotified=$farNotified, highwayNearNotified=$highwayNearNotified, highwayMiddleNotified=$highwayMiddleNotified, highwayFarNotified=$highwayFarNotified)"
    }
}
