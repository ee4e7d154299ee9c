/*
 * Adapts traffic callbacks for the presenter's map event listener. Regulation and congestion data
 * are copied into app-level item objects and forwarded as traffic-icon and traffic-line clicks,
 * while traffic update times pass straight through. Null regulation or congestion data is dropped
 * without any call.
 */
package app.map2

import app.util3.toCoord
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionDetailRoadType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionRoadType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionType
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import listeners.TrafficInfoListener
import java.util.Date

internal class TrafficEventListener(private val presenter: MapStateController) : TrafficInfoListener {
    override fun onRegulationUpdated(data: NTTrafficRegulationData?) {
        // A null regulation produces no click event. Each field is copied as is, except that
        // length is narrowed to Int and direction is sent as its enum ordinal instead of the enum.
        data?.let {
            presenter.mapEventListener.onClickTrafficIcon(
                TrafficRegulationItem(
                    regulationType = it.regulationType,
                    coord = it.location.toCoord(),
                    roadName = it.roadName,
                    fromName = it.fromName,
                    toName = it.toName,
                    regulationId = it.regulationId,
                    cause = it.cause,
                    regulation = it.regulation,
                    length = it.length?.toInt(),
                    direction = it.direction.ordinal,
                    startTime = it.startTime,
                    endTime = it.endTime
                )
            )
        }
    }

    override fun onCongestionUpdated(data: NTTrafficCongestionData?) {
        data?.let {
            // Road type, detail road type and jam type are converted through the lookup functions
            // of the app-side enums. Names, length and travel time pass unchanged, so a null
            // congestion is the only case that sends nothing.
            presenter.mapEventListener.onClickTrafficLine(
                TrafficCongestionItem(
                    roadType = TrafficCongestionRoadType.getFromNTTrafficRoadType(it.roadType),
                    detailRoadType = TrafficCongestionDetailRoadType.getFromNTTrafficDetailRoadType(it.detailRoadType),
                    roadName = it.roadName,
                    jamType = TrafficCongestionType.getFromNTTrafficCongestionType(it.jamType),
                    fromName = it.fromName,
                    toName = it.toName,
                    length = it.length,
                    travelTime = it.travelTime
                )
            )
        }
    }

    /**
     * Forwards the date unchanged. No null check is needed here, because the parameter type is
     * non-null.
     */
    override fun onUpdateTrafficTime(date: Date) {
        presenter.mapEventListener.onUpdateTrafficTime(date)
    }
}
