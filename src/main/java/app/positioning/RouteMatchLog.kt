package app.positioning

/**
 * One route match result as the result log (PositioningResultLogData) writes it. The log converter
 * fills it from an NTRouteMatchResult; with no route result only reasonCode is set. Int.MIN_VALUE,
 * Long.MIN_VALUE, NaN and null mark a value as unset; the log writes those as empty columns.
 */
class RouteMatchLog {
    var reasonCode: MatchState = MatchState.NONE
    var onRouteState: Int = Int.MIN_VALUE
    var subRouteIndex: Int = Int.MIN_VALUE
    var linkArrayIndex: Int = Int.MIN_VALUE
    var coordBIndex: Int = Int.MIN_VALUE
    var mfVersion: String? = null
    var meshId: Long = Long.MIN_VALUE
    var linkId: Long = Long.MIN_VALUE
    var linkIndex: Int = Int.MIN_VALUE
    var roadType: Int = Int.MIN_VALUE
    var lane: Int = Int.MIN_VALUE
    var nodeName: String? = null
    var distance: Int = Int.MIN_VALUE
    var remainDistance: Int = Int.MIN_VALUE
    var remainDistanceToCoordB: Int = Int.MIN_VALUE
    var matchTime: Long = Long.MIN_VALUE
    var matchState: Int = Int.MIN_VALUE
    var matchScore: Int = 0
    internal var logType: LogType = LogType.RESULT
    var isMmValid: Boolean = false

    override fun toString(): String =
        "RouteMatchLog(reasonCode=$reasonCode, onRouteState=$onRouteState, subRouteIndex=$subRouteIndex, " +
            "linkArrayIndex=$linkArrayIndex, meshId=$meshId, linkId=$linkId, " +
            "remainDistance=$remainDistance, isMmValid=$isMmValid)"
}
