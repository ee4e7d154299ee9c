package mapstate

import app.map2.Outcome
import app.session.ApiSessionRepository

/**
 * The navigation ended: on the leader's map the members' markers are taken off (the next poll of
 * the group's information puts them back while the group drive goes on).
 *
 * @param isLeader true when this device leads the group
 * @param controller the map state that group drive watches
 */
class LeaderStateHandler(
    private val isLeader: Boolean,
    private val controller: ApiSessionRepository
) : (Outcome<Boolean, Throwable>) -> Unit {

    override fun invoke(result: Outcome<Boolean, Throwable>) {
        if (isLeader) controller.mapStateManager.clearGroupDriveMembers()
    }
}
