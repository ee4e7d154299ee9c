package app.positioning

import com.sysazo.components.common.location.NTGeoLocation

/**
 * One positioning result as the result log (PositioningResultLogData) writes it. The log converter
 * fills it from an NTPositioningResult. Int.MIN_VALUE, Long.MIN_VALUE, NaN and null mark a value as
 * unset; the log writes those as empty columns.
 */
class PositioningLog {
    // The map match part.
    @JvmField var hasMapMatchResult: Boolean = false
    @JvmField var mapOnLinkState: Int = Int.MIN_VALUE
    @JvmField var meshId: Long = Long.MIN_VALUE
    @JvmField var linkId: Long = Long.MIN_VALUE
    var distFromRoadLinkStartNode: Int = Int.MIN_VALUE
    @JvmField var roadType: Int = Int.MIN_VALUE
    @JvmField var linkType: Int = Int.MIN_VALUE
    @JvmField var linkType2: Int = Int.MIN_VALUE
    /** The link type again as the old positioning manager writes it; the result log does not write it. */
    @JvmField var primaryLinkType: Int = Int.MIN_VALUE
    var linkTollType: Int = Int.MIN_VALUE
    @JvmField var changeRoadResult: Int = Int.MIN_VALUE

    // The position itself.
    var enabled: Boolean = false
    @JvmField var location: NTGeoLocation? = null
    @JvmField var direction: Float = Float.NaN
    @JvmField var velocity: Float = Float.NaN
    var heading: Float = Float.NaN
    var headingAccuracy: Float = Float.NaN
    @JvmField var altitude: Float = Float.NaN
    var altitudeAccuracy: Float = Float.NaN
    @JvmField var acceleZ: Float = Float.NaN
    @JvmField var acceleY: Float = Float.NaN
    @JvmField var isStop: Boolean = false
    @JvmField var isUseCradle: Boolean = false
    var isPowerSaving: Boolean = false
    @JvmField var mfVersion: String? = null
    @JvmField var errorCode: Int = Int.MIN_VALUE
    var satelliteCount: Int = Int.MIN_VALUE
    var sampleCount: Int = Int.MIN_VALUE
    var elapsedTime: Long = Long.MIN_VALUE

    // Where the map data came from and the network the device was on.
    @JvmField internal var connectionState: ConnectionState? = null
    var networkName: String? = null
    var wifiId: Int = Int.MIN_VALUE
    var cellId: Long = Long.MIN_VALUE
    var mcc: Int = Int.MIN_VALUE
    var mnc: Int = Int.MIN_VALUE
    var lac: Int = Int.MIN_VALUE
    var cid: Int = Int.MIN_VALUE
    var rssi: Int = Int.MIN_VALUE
    var signalLevel: Int = Int.MIN_VALUE
    var isRoaming: Boolean = false

    override fun toString(): String =
        "PositioningLog(hasMapMatchResult=$hasMapMatchResult, meshId=$meshId, linkId=$linkId, " +
            "roadType=$roadType, location=$location, direction=$direction, velocity=$velocity, " +
            "altitude=$altitude, connectionState=$connectionState, errorCode=$errorCode)"
}
