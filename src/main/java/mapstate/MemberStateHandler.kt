package mapstate

import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import java.util.Date

/**
 * The guidance of a route started: the member is moving.
 *
 * @param onChangeState receives the member's drive status and arrival time
 */
class MemberStateHandler(
    private val onChangeState: (GroupDriveRouteStatus, Date?) -> Unit
) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        onChangeState(GroupDriveRouteStatus.MOVING, null)
    }
}
