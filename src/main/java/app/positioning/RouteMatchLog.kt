package app.positioning

/**
 * One route match result as the result log (PositioningResultLogData) writes it. The log converter
 * fills it from an NTRouteMatchResult; with no route result only reasonCode is set. Int.MIN_VALUE,
 * Long.MIN_VALUE, NaN and null mark a value as unset; the log writes those as empty columns.
 */
class RouteMatchLog {
    @JvmField var reasonCode: MatchState = MatchState.NONE
    @JvmField var onRouteState: Int = Int.MIN_VALUE
    @JvmField var subRouteIndex: Int = Int.MIN_VALUE
    @JvmField var linkArrayIndex: Int = Int.MIN_VALUE
    @JvmField var coordBIndex: Int = Int.MIN_VALUE
    var mfVersion: String? = null
    @JvmField var meshId: Long = Long.MIN_VALUE
    @JvmField var linkId: Long = Long.MIN_VALUE
    var linkIndex: Int = Int.MIN_VALUE
    var roadType: Int = Int.MIN_VALUE
    var lane: Int = Int.MIN_VALUE
    var nodeName: String? = null
    var distance: Int = Int.MIN_VALUE
    @JvmField var remainDistance: Int = Int.MIN_VALUE
    @JvmField var remainDistanceToCoordB: Int = Int.MIN_VALUE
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
