package mapstate

import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import java.util.Date

/**
 * A via point of the route was reached: the member stops there.
 *
 * @param onChangeState receives the member's drive status and arrival time
 */
class NearbyStateHandler(
    private val onChangeState: (GroupDriveRouteStatus, Date?) -> Unit
) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        onChangeState(GroupDriveRouteStatus.PAUSING, null)
    }
}
