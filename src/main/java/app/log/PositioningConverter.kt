/*
 * Turns one positioning update into log records. toLogRecord copies fields from
 * NTPositioningResult into a PositioningLog and fields from the optional NTRouteMatchResult into a
 * RouteMatchLog. It packs both with the capture time, plus a JSON dump of the result in debug
 * mode, into PositioningResultLogData. toStatsArray flattens one NTStatisticAnalyzeData into a
 * fixed eight-slot FloatArray.
 */
package app.log

import com.sysazo.components.positioning2.location.NTPositioningResult
import com.sysazo.components.positioning2.location.NTRouteMatchResult
import com.sysazo.components.positioning2.location.NTStatisticAnalyzeData
import com.sysazo.components.positioning2.location.PositioningConfig
import com.google.gson.GsonBuilder
import app.positioning.ConnectionState
import app.positioning.MatchState
import app.positioning.PositioningLog
import app.positioning.PositioningResultLogData
import app.positioning.RouteMatchLog

object PositioningConverter {
    @JvmStatic
    fun toLogRecord(
        capturedAtMillis: Long,
        result: NTPositioningResult,
        routeResult: NTRouteMatchResult?,
        matchState: MatchState,
        isDebug: Boolean
    ): PositioningResultLogData {
        // JSON is produced only in debug mode; otherwise the field is null. Only fields marked
        // with Gson's @Expose are serialized. The string replacements then wrap nested objects in
        // single-element arrays. For example, {"a":{"b":1},"c":2} becomes {"a":[{"b":1}],"c":2}.
        val serializedFull: String? = if (isDebug) {
            GsonBuilder()
                .also { wrapper ->
                    wrapper.excludeFieldsWithoutExposeAnnotation()
                }
                .create()
                .toJson(result)
                .replace(":{", ":[{")
                .replace("},\"", "}],\"")
                .replace("}}", "}]}")
        } else null

        // hasMapMatchResult is recorded separately. When mapMatchResult is null, the link and road
        // fields keep whatever PositioningLog starts with.
        val positioningLog = PositioningLog().apply {
            this.hasMapMatchResult = result.hasMapMatchResult()
            result.mapMatchResult?.let { mapMatchResult ->
                mapOnLinkState = mapMatchResult.onLinkState.code
                meshId = mapMatchResult.meshId
                linkId = mapMatchResult.linkId
                distFromRoadLinkStartNode = mapMatchResult.distFromRoadLinkStartNode
                roadType = mapMatchResult.roadType.code
                linkType = mapMatchResult.linkType
                linkType2 = mapMatchResult.linkType2
                linkTollType = mapMatchResult.linkTollType
                changeRoadResult = mapMatchResult.changeRoadResult.code
            }
            this.location = result.location
            this.direction = result.direction
            this.velocity = result.velocity
            this.isStop = (result.movingState == NTPositioningResult.MovingState.STOP)
            result.mfVersion?.let { this.mfVersion = it.versionStr }
            // Matches the result's cache state to a ConnectionState by code and falls back to NONE
            // when no code matches.
            this.connectionState = ConnectionState.values().firstOrNull { it.code == result.cacheState.code }
                ?: ConnectionState.NONE
            this.isUseCradle = result.isUseCradle
            // Starts from the raw error code. If the code matches an MFormatCacheErrorReason whose
            // ordinal is 7 to 14, the code is replaced by the detail code ORed with 0x40000000.
            // For example, detail 5 becomes 0x40000005. Codes that match no reason, or another
            // ordinal, pass through unchanged.
            this.errorCode = run {
                var code = result.errorCode
                val detail = result.errorDetailCode
                val reason = PositioningConfig.MFormatCacheErrorReason.values().firstOrNull { it.code == code }
                if (reason != null) {
                    // these reasons report their detail code, flagged by the high bit
                    val detailAvailable = when (reason.ordinal) {
                        7, 8, 9, 10, 11, 12, 13, 14 ->
                            true

                        else -> false
                    }
                    if (detailAvailable) {
                        code = detail or 0x40000000
                    }
                }
                code
            }
            this.altitude = result.altitude
            // Forward acceleration is stored as acceleZ and lateral acceleration as acceleY.
            this.acceleZ = result.forwardAcceleration
            this.acceleY = result.lateralAcceleration
            // While the route match state is ONROUTE or TEMPONROUTE, the route-matched location
            // and direction overwrite the positioning values set above.
            if (routeResult != null && (
                        routeResult.getOnRouteState() == NTRouteMatchResult.OnRouteState.ONROUTE
                                || routeResult.getOnRouteState() == NTRouteMatchResult.OnRouteState.TEMPONROUTE
                        )) {
                this.location = routeResult.location
                this.direction = routeResult.direction
            }
        }

        val routeMatchLog = RouteMatchLog().apply {
            // reasonCode is always set from matchState. The other route fields are filled only
            // when routeResult is non-null.
            reasonCode = matchState
            routeResult?.let {
                onRouteState = it.onRouteState.code
                subRouteIndex = it.subRouteIndex
                linkArrayIndex = it.linkArrayIndex
                coordBIndex = it.coordBIndex
                it.mfVersion?.let { version -> mfVersion = version.versionStr }
                meshId = it.meshId
                linkId = it.linkId
                remainDistance = it.remainDistance
                remainDistanceToCoordB = it.remainDistanceToCoordB
                isMmValid = it.isMMValid
            }
        }

        return PositioningResultLogData(
            capturedAtMillis,
            positioningLog,
            routeMatchLog,
            serializedFull
        )
    }

    @JvmStatic
    fun toStatsArray(arrayPosition: Int, source: NTStatisticAnalyzeData): FloatArray {
        // The slot order is fixed: index, validity (1 or 0), max, min, median, average, deviate,
        // deviateDeviate. For example, index 3 with a valid source gives [3.0, 1.0, max, …].
        return floatArrayOf(
            arrayPosition.toFloat(),
            if (source.isValid) 1F else 0F,
            source.max,
            source.min,
            source.median,
            source.average,
            source.deviate,
            source.deviateDeviate
        )
    }
}
