package app.map.overlay

import app.map.types.RoadRegulationType
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationType

/**
 * The icon of each traffic regulation type, handed to NTTrafficInfoCondition so that the traffic
 * layer draws regulations with the app's drawables.
 */
class TrafficInfoCallback : HashMap<RoadRegulationType, Int>() {
    init {
        for (regulation in TrafficRegulationType.values()) {
            put(regulation.type, regulation.iconResId)
        }
    }
}
