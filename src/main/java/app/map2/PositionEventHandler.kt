/*
 * Handles position and road type events outside route guidance. Each position update drops a
 * follow mode back to tracking, moves the current state's position marker without demo flagging,
 * and passes coordinate, velocity, stability and a highway flag to changePositionHandler. Road
 * type start and end events become announcements on the current state.
 */
package app.map2

import app.navigation.listener.RouteEventListener
import app.navigation.mapstate.MapMode
import app.positioning2.RoadType
import app.util3.toCoord
import location.provider.NaviPosition

class PositionEventHandler(private val controller: MapStateController) : RouteEventListener {

    override fun onPositionUpdated(positionData: NaviPosition) {
        // Any position update from this listener ends FOLLOW_NAVIGATION_MAP, the mode that
        // NavigationEventHandler enters from guidance updates.
        if (controller.mapMode == MapMode.FOLLOW_NAVIGATION_MAP) {
            controller.updateFollowState(MapMode.TRACKING_MAP)
        }

        controller.currentState.apply {
            onPositionUpdated(positionData = positionData,
                isDemo = false,
                animated = controller.isMovePositionAnimation(positionData)
            )
        }

        controller.changePositionHandler.onChangePosition(
            positionData.location.toCoord(),
            positionData.velocity,
            positionData.stableLocationState,
            positionData.roadType == RoadType.HIGHWAY
        )
    }

    override fun onRouteEnd(roadType: RoadType) {
        // A road type end is announced through the failure variant, with the controller's
        // controlFromType.
        controller.currentState.announceRoadTypeChangeFailed(roadType, controller.controlFromType)
    }

    override fun onRouteStart(roadType: RoadType) {
        controller.currentState.announceRoadTypeChange(roadType, controller.controlFromType)
    }

    override fun onMessage(filePath: String) {
        // The file path is passed on unchanged through batteryRelay.
        controller.callbackHelper.batteryRelay.onNext(filePath)
    }
}
