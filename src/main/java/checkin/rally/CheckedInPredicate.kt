/*
 * Matches a rally spot only when isCheckIn is true; null counts as no match.
 */
package checkin.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData

object CheckedInPredicate : (CheckInRallySpotData) -> Boolean {
    override operator fun invoke(spotData: CheckInRallySpotData): Boolean {
        return spotData.isCheckIn == true
    }
}
