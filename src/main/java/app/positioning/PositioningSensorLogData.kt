/*
 * Formats one sensor reading as a comma-separated log line. The line holds the timestamp,
 * LOG_TYPE, VERSION, the sensor type code, the number of values, and then each value. Because
 * values is a FloatArray, equals, hashCode and toString are overridden to use its contents instead
 * of its reference.
 */
package app.positioning

import util.date.TimestampUtil
import java.util.Date

data class PositioningSensorLogData(val timestamp: Long, val sensorType: SensorType, val values: FloatArray) : Timestamped {

    override fun getTimeMillis(): Long = timestamp

    override fun getId(): String {
            val builder = StringBuilder()
            builder.append(TimestampUtil.formatTimestamp(Date(timestamp)))
            builder.append(",")
            builder.append(LOG_TYPE).append(",").append(VERSION).append(",")
            builder.append(sensorType.code)
            builder.append(",")
            // The count comes before the values, so a reader knows how many fields follow; an
            // empty array gives a count of 0 and no further fields.
            builder.append(values.size)
            values.forEach {
                builder.append(",")
                // Float.MAX_VALUE は値なしとして空文字を出力する
                if (it != Float.MAX_VALUE) {
                    builder.append(it)
                } else
                    builder.append("")
            }
            return builder.toString()
        }

    /**
     * Two instances are equal when timestamp, sensorType and the array contents all match, even if
     * the arrays are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PositioningSensorLogData

        if (timestamp != other.timestamp) return false
        if (sensorType != other.sensorType) return false
        if (!values.contentEquals(other.values)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + sensorType.hashCode()
        // Hashing uses contentHashCode to stay consistent with the content-based equals.
        result = 31 * result + values.contentHashCode()
        return result
    }

    override fun toString(): String =
        "NTPositioningSensorLogData(timestamp=" + timestamp +
            ", sensorType=" + sensorType +
            ", values=" + values.contentToString() + ")"

    companion object {
        private const val VERSION = "3.3"
        private const val LOG_TYPE = "2"
    }
}
