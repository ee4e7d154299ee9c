/*
 * Matches a spot when any spot in the given list has the same spotId; an empty list matches
 * nothing.
 */
package checkin.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData

class SpotIdMatcher(val spots: List<CheckInRallySpotData>) : (CheckInRallySpotData) -> Boolean {
    override fun invoke(spotData: CheckInRallySpotData): Boolean {
        return spots.firstOrNull { spotData.spotId == it.spotId } != null
    }
}
