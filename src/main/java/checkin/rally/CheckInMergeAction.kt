/*
 * Callback that fills the presenter's target list from rally details, given the spots already
 * checked in. If any exist, each detail first loses the spots whose id matches one of them; with
 * none, the details are added unchanged.
 */
package checkin.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallyDetailData
import com.sysazo.local.navitimedrive.infra.database.checkinrally.data.CheckedInSpotEntity

class CheckInMergeAction(
    val controller: CheckInRallyMapPresenter,
    val details: List<CheckInRallyDetailData>
) : (List<CheckedInSpotEntity>) -> Unit {

    override fun invoke(checkedInSpots: List<CheckedInSpotEntity>) {
        val checkedSpotList = checkedInSpots.map {
            it.convertCheckInRallySpotData()
        }.takeIf { it.isNotEmpty() }

        if (checkedSpotList != null) {
            // Spots that are already checked in are no longer targets
            val checkInTargetDataList = controller.checkInTargetDataList
            checkInTargetDataList.addAll(
                details.map {
                    // apply returns the same detail object, so the removals also show in the
                    // caller's details list.
                    it.apply {
                        rallySpotList?.removeAll(SpotIdMatcher(checkedSpotList))
                    }
                }
            )
        } else {
            controller.checkInTargetDataList.addAll(details)
        }
    }

}
