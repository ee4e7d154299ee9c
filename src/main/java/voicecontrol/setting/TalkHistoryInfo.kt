/*
 * Builds a voice-control history entry from a SpotInfo: a display name, the spot's coordinates and
 * the spot code split on a hyphen into two parts.
 */
package voicecontrol.setting

import app.guidance2.SpotInfo

class TalkHistoryInfo(talkContentsInfo: SpotInfo) {

    val displayName: String
    val firstPart: String?
    val secondPart: String?
    val longitudeMillSec: Int = talkContentsInfo.location.longitudeMillSec
    val latitudeMillSec: Int = talkContentsInfo.location.latitudeMillSec

    init {

        // A null or empty historyName falls back to the spot name.
        displayName = if(talkContentsInfo.historyName != null
                && talkContentsInfo.historyName.isNotEmpty()) {
            talkContentsInfo.historyName
        } else {
            talkContentsInfo.name
        }

        // Trailing empty pieces are dropped, so "A-B-" gives two parts; "A-B-C", a code without a
        // hyphen or a null code leaves both parts null.
        val spotCodeParts = talkContentsInfo.spotCode?.split("-".toRegex())?.dropLastWhile{ it.isEmpty() }
        if(spotCodeParts != null && spotCodeParts.size == 2) {
            firstPart  = spotCodeParts[0]
            secondPart = spotCodeParts[1]
        } else {
            firstPart = null
            secondPart = null
        }
    }

}
