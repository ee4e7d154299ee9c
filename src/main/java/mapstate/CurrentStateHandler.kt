package mapstate

import app.navigation.mapstate.MapMode
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import java.util.Date

/**
 * The map's mode changed: a guided route means the member is moving, a paused guidance that the
 * member is pausing. The other modes leave the status as it is.
 *
 * @param onChangeState receives the member's drive status and arrival time
 */
class CurrentStateHandler(
    private val onChangeState: (GroupDriveRouteStatus, Date?) -> Unit
) : (MapMode) -> Unit {

    override fun invoke(mode: MapMode) {
        when (mode) {
            MapMode.DURING_NAVIGATION_MAP, MapMode.DEMO_DURING_NAVIGATION_MAP ->
                onChangeState(GroupDriveRouteStatus.MOVING, null)
            MapMode.PAUSE_NAVIGATION_MAP, MapMode.DEMO_PAUSE_NAVIGATION_MAP ->
                onChangeState(GroupDriveRouteStatus.PAUSING, null)
            else -> Unit
        }
    }
}
