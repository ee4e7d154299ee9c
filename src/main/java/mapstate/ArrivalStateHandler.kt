package mapstate

import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import java.util.Date

/**
 * The goal was reached: the member has arrived, now.
 *
 * @param onChangeState receives the member's drive status and arrival time
 */
class ArrivalStateHandler(
    private val onChangeState: (GroupDriveRouteStatus, Date?) -> Unit
) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        onChangeState(GroupDriveRouteStatus.ARRIVE, Date())
    }
}
