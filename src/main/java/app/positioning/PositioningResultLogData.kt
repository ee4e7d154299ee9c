/*
 * Formats one positioning result and its route-match result as a single comma-separated log line,
 * which getId returns. When debugLog is null, it writes the full layout: timestamp, type and
 * version header, every positioning field, then every route-match field. Otherwise it writes a
 * shorter debug layout that ends with the quoted debug text. Throughout, the companion helpers
 * turn sentinel values (MIN_VALUE, NaN) into empty fields and booleans into 1 or 0.
 */
package app.positioning

import util.date.TimestampUtil
import java.util.Date

data class PositioningResultLogData @JvmOverloads constructor(
    val timestamp: Long,
    val positioningResult: PositioningLog,
    val routeMatchResult: RouteMatchLog,
    val debugLog: String? = null
) : Timestamped {
    override fun getTimeMillis(): Long = timestamp

    /**
     * Builds the whole line on every call; whether debugLog is null decides which of the two
     * layouts is written.
     */
    override fun getId(): String {
            // This local copy lets the else branch use debugLog as a non-null String when calling
            // replace.
            val debugLog = debugLog
            val builder = StringBuilder()
            if (debugLog == null) {
                // The full layout starts with the formatted timestamp, then LOG_TYPE and VERSION,
                // each followed by a delimiter.
                builder.append(TimestampUtil.formatTimestamp(Date(timestamp))).append(CSV_DELIMITER)
                // 種別ヘッダ出力
                builder.append(LOG_TYPE)
                    .append(CSV_DELIMITER)
                    .append(VERSION)
                    .append(CSV_DELIMITER)
                // 測位結果
                with(positioningResult) {
                    // Each field goes through the convert overload for its type, so a sentinel
                    // such as an Int field holding Int.MIN_VALUE becomes an empty field between
                    // two commas; nullable strings and a null location also give empty fields.
                    builder.append(enabled.convert01())
                        .append(CSV_DELIMITER)
                        .append(satelliteCount.convert())
                        .append(CSV_DELIMITER)
                        .append(location?.latitude?.toString().orEmpty())
                        .append(CSV_DELIMITER)
                        .append(location?.longitude?.toString().orEmpty())
                        .append(CSV_DELIMITER)
                        .append(heading.convert())
                        .append(CSV_DELIMITER)
                        .append(headingAccuracy.convert())
                        .append(CSV_DELIMITER)
                        .append((!isPowerSaving).convert01()) // ログ出力時には反転させる
                        .append(CSV_DELIMITER)
                        .append(networkName.orEmpty())
                        .append(CSV_DELIMITER)
                        .append(connectionState?.code.orEmpty())
                        .append(CSV_DELIMITER)
                        .append(wifiId.convert())
                        .append(CSV_DELIMITER)
                        .append(cellId.convert())
                        .append(CSV_DELIMITER)
                        .append(mcc.convert())
                        .append(CSV_DELIMITER)
                        .append(mnc.convert())
                        .append(CSV_DELIMITER)
                        .append(lac.convert())
                        .append(CSV_DELIMITER)
                        .append(cid.convert())
                        .append(CSV_DELIMITER)
                        .append(rssi.convert())
                        .append(CSV_DELIMITER)
                        .append(signalLevel.convert())
                        .append(CSV_DELIMITER)
                        .append(isRoaming.convert01())
                        .append(CSV_DELIMITER)
                        .append(sampleCount.convert())
                        .append(CSV_DELIMITER)
                        .append(elapsedTime.convert())
                        .append(CSV_DELIMITER)
                        .append(altitude.convert())
                        .append(CSV_DELIMITER)
                        .append(altitudeAccuracy.convert())
                }
                // The positioning block ends without a delimiter, so this one separates it from
                // the route-match block.
                builder.append(CSV_DELIMITER)
                // マップマッチング結果
                with(routeMatchResult) {
                    // Route-match fields use the same sentinel rules as the positioning fields.
                    builder.append(linkId.convert())
                    builder.append(CSV_DELIMITER)
                    builder.append(linkIndex.convert())
                    builder.append(CSV_DELIMITER)
                    builder.append(roadType.convert())
                    builder.append(CSV_DELIMITER)
                    builder.append(lane.convert())
                    builder.append(CSV_DELIMITER)
                    builder.append(nodeName.orEmpty())
                    builder.append(CSV_DELIMITER)
                    builder.append(distance.convert())
                    builder.append(CSV_DELIMITER)
                    builder.append(matchTime.convert())
                    builder.append(CSV_DELIMITER)
                    // matchState decides both its own field and whether the score field that
                    // follows is filled.
                    builder.append(matchState.convert())
                    builder.append(CSV_DELIMITER)
                        .append(
                            if (matchState != Int.MIN_VALUE) {
                                // matchScore is written with toString rather than convert, so it
                                // is written as is whenever matchState is set; when matchState is
                                // Int.MIN_VALUE, the score field is empty.
                                matchScore.toString()
                            } else {
                                ""
                            }
                        )
                        .append(CSV_DELIMITER)
                    // logType.code is written as is, with no sentinel check.
                    builder.append(logType.code)
                    builder.append(CSV_DELIMITER)
                    // isMmValid is the last field of the full layout; no delimiter follows it.
                    builder.append(isMmValid.convert01())
                }
            } else {
                // The debug layout puts DEBUG_LOG_TYPE before the timestamp and has no VERSION
                // field.
                builder.append(DEBUG_LOG_TYPE).append(CSV_DELIMITER)
                builder.append(TimestampUtil.formatTimestamp(Date(timestamp)))
                // The latitudeMillSec and longitudeMillSec pair comes first, then latitude and
                // longitude; all four fields are empty when location is null.
                builder.append(CSV_DELIMITER)
                    .append(positioningResult.location?.latitudeMillSec?.toString().orEmpty())
                    .append(CSV_DELIMITER)
                    .append(positioningResult.location?.longitudeMillSec?.toString().orEmpty())
                builder.append(CSV_DELIMITER)
                    .append(positioningResult.location?.latitude?.toString().orEmpty())
                    .append(CSV_DELIMITER)
                    .append(positioningResult.location?.longitude?.toString().orEmpty())
                // From here on, positioning and route-match fields alternate in a fixed order that
                // differs from the full layout.
                builder.append(CSV_DELIMITER)
                    .append(positioningResult.heading.convert())
                    .append(CSV_DELIMITER)
                    .append(routeMatchResult.linkId.convert())
                    .append(CSV_DELIMITER)
                    .append(routeMatchResult.linkIndex.convert())
                    .append(CSV_DELIMITER)
                    .append(routeMatchResult.roadType.convert())
                    .append(CSV_DELIMITER)
                    .append(routeMatchResult.lane.convert())
                    .append(CSV_DELIMITER)
                    .append(positioningResult.networkName.orEmpty())
                    .append(CSV_DELIMITER)
                    .append(positioningResult.satelliteCount.convert())
                    .append(CSV_DELIMITER)
                    .append(positioningResult.wifiId.convert())
                    .append(CSV_DELIMITER)
                    .append(positioningResult.cellId.convert())
                    .append(CSV_DELIMITER)
                    .append(positioningResult.mcc.convert())
                    .append(CSV_DELIMITER)
                    .append(routeMatchResult.distance.convert())
                    .append(CSV_DELIMITER)
                    .append(routeMatchResult.matchTime.convert())
                    .append(CSV_DELIMITER)
                    .append(routeMatchResult.matchState.convert())
                    .append(CSV_DELIMITER)
                    .append(
                        if (routeMatchResult.matchState != Int.MIN_VALUE) {
                            routeMatchResult.matchScore.toString()
                        } else {
                            ""
                        }
                    )
                // The debug text is the final field, wrapped in double quotes with inner quotes
                // doubled, so commas and quotes inside it stay in one CSV field; for example, say
                // "a" is written as "say ""a""".
                builder.append(CSV_DELIMITER)
                    .append("\"" + debugLog.replace("\"", "\"\"") + "\"")
            }

            return builder.toString()
        }

    /**
     * Written by hand, and lists all four properties.
     */
    override fun toString(): String =
        "NTPositioningResultLogData(timestamp=" + timestamp +
            ", positioningResult=" + positioningResult +
            ", routeMatchResult=" + routeMatchResult +
            ", debugLog=" + debugLog + ")"

    /**
     * All fields of both layouts are joined with CSV_DELIMITER.
     */
    companion object {
        private const val VERSION = "3.3"
        private const val CSV_DELIMITER = ","
        private const val DEBUG_LOG_TYPE = "positioninglog"
        private const val LOG_TYPE = "3"

        // MIN_VALUE / NaN は値なしとして空文字を出力する
        private fun Int.convert(): String = takeIf { it != Int.MIN_VALUE }?.toString().orEmpty()

        /**
         * Long.MIN_VALUE is treated as no value and written as an empty string.
         */
        private fun Long.convert(): String = takeIf { it != Long.MIN_VALUE }?.toString().orEmpty()

        /**
         * NaN is treated as no value and written as an empty string; other floats use
         * Float.toString.
         */
        private fun Float.convert(): String = takeIf { !it.isNaN() }?.toString().orEmpty()

        /**
         * Booleans are logged as 1 for true and 0 for false.
         */
        private fun Boolean.convert01(): String = if (this) "1" else "0"
    }
}
