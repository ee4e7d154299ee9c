package mapstate

import app.map2.Outcome
import app.map2.RouteSearchError
import app.routesearch.RouteSearchSession
import app.session.ApiSessionRepository
import app.util3.getArrivalTime
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import java.util.Date

/**
 * The guided route was searched again: while the map guides it, the member is moving and arrives
 * at the new route's arrival time.
 *
 * @param controller the map state that group drive watches
 * @param onChangeState receives the member's drive status and arrival time
 */
class RouteStateHandler(
    private val controller: ApiSessionRepository,
    private val onChangeState: (GroupDriveRouteStatus, Date?) -> Unit
) : (Outcome<RouteSearchSession, RouteSearchError>) -> Unit {

    override fun invoke(result: Outcome<RouteSearchSession, RouteSearchError>) {
        if (result is Outcome.Success && controller.mapStateManager.isNavigating()) {
            onChangeState(GroupDriveRouteStatus.MOVING, result.data.getSelectedRouteInfo()?.getArrivalTime())
        }
    }
}
