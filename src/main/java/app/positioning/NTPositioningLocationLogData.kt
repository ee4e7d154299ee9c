/*
 * Holds one positioning sample and turns it, through getId, into a single comma-separated
 * POSITIONING log line. The defaults Long.MIN_VALUE, NaN, null and an empty list mark fields as
 * unset. getTimeMillis returns the raw timestamp for the Timestamped interface.
 */
package app.positioning

import com.sysazo.components.common.location.NTGeoLocation
import util.date.TimestampUtil
import java.util.Date

internal data class NTPositioningLocationLogData(
    val timestamp: Long = Long.MIN_VALUE,
    val provider: PositioningSource = PositioningSource.UNKNOWN,
    val location: NTGeoLocation? = null,
    val direction: Float = Float.NaN,
    val velocity: Float = Float.NaN,
    val altitude: Float = Float.NaN,
    val floorLevel: Float = Float.NaN,
    val accuracyHorizontal: Float = Float.NaN,
    val accuracyVertical: Float = Float.NaN,
    val satelliteList: List<SatelliteInfo> = emptyList()
) : Timestamped {

    override fun getTimeMillis(): Long = timestamp

    // One comma-separated line; unset values are written as empty columns.
    override fun getId(): String = buildString {
            // An unset timestamp is formatted as the epoch, Date(0), so the first column is never
            // empty.
            val date = if (timestamp != Long.MIN_VALUE) Date(timestamp) else Date(0)
            append(TimestampUtil.formatTimestamp(date)).append(',')
            append(LogType.POSITIONING.code).append(',')
            append("3.3").append(',')
            append(provider.code).append(',')
            append(location?.latitude?.toString() ?: "").append(',')
            append(location?.longitude?.toString() ?: "").append(',')
            append(if (direction.isNaN()) "" else direction.toString()).append(',')
            append(if (velocity.isNaN()) "" else velocity.toString()).append(',')
            append(if (altitude.isNaN()) "" else altitude.toString()).append(',')
            append(if (floorLevel.isNaN()) "" else floorLevel.toString()).append(',')
            append(if (accuracyHorizontal.isNaN()) "" else accuracyHorizontal.toString()).append(',')
            append(if (accuracyVertical.isNaN()) "" else accuracyVertical.toString()).append(',')
            // Two counts come before the satellite blocks: flagged satellites, then all
            // satellites. For example, three satellites with two flagged give ",2,3".
            append(satelliteList.count { it.flag }).append(',')
            // Each satellite then adds six columns (index, flag as 1 or 0, distance, speed,
            // bearing, category), so the line grows by six columns per satellite. An empty list
            // ends the line at the total count with no trailing comma.
            append(satelliteList.count()).also {
                for (info in satelliteList) {
                    with(info) {
                        append(',')
                        val content = buildString {
                            // Int.MIN_VALUE marks an unset index or category, and NaN marks an
                            // unset float, as in the top-level fields.
                            append(if (index != Int.MIN_VALUE) index.toString() else "")
                            append(',').append(if (flag) "1" else "0")
                            append(',').append(if (!distance.isNaN()) distance.toString() else "")
                            append(',').append(if (!speed.isNaN()) speed.toString() else "")
                            append(',').append(if (!bearing.isNaN()) bearing.toString() else "")
                            append(',').append(if (category != Int.MIN_VALUE) category.toString() else "")
                        }
                        append(content)
                    }
                }
            }
        }
}
