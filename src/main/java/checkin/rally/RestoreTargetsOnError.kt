/*
 * Error callback that ignores the throwable and adds every rally detail, unfiltered, to the
 * presenter's target list.
 */
package checkin.rally

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallyDetailData

class RestoreTargetsOnError(
    val controller: CheckInRallyMapPresenter,
    val details: List<CheckInRallyDetailData>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        controller.checkInTargetDataList.addAll(details)
    }

}
