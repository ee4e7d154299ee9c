package mapstate

import app.map2.Outcome
import app.map2.RouteSearchError
import app.routesearch.RouteSearchSession
import app.util3.getArrivalTime
import com.sysazo.local.navitimedrive.data.groupdrive.GroupDriveRouteStatus
import java.util.Date

/**
 * A route to a goal was searched: the member has not set off on it yet, and its arrival time is
 * the route's.
 *
 * @param onChangeState receives the member's drive status and arrival time
 */
class GoalChangeHandler(
    private val onChangeState: (GroupDriveRouteStatus, Date?) -> Unit
) : (Outcome<RouteSearchSession, RouteSearchError>) -> Unit {

    override fun invoke(result: Outcome<RouteSearchSession, RouteSearchError>) {
        if (result is Outcome.Success) {
            onChangeState(GroupDriveRouteStatus.BEFORE, result.data.getSelectedRouteInfo()?.getArrivalTime())
        }
    }
}
