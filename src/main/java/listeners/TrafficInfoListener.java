/*
 * Three callbacks deliver updated regulation data, congestion data and a traffic time as a
 * java.util.Date; none of the arguments carries a nullness annotation.
 */
package listeners;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;

import java.util.Date;

public interface TrafficInfoListener {
    void onRegulationUpdated(NTTrafficRegulationData data);

    void onCongestionUpdated(NTTrafficCongestionData data);

    void onUpdateTrafficTime(Date trafficTime);
}
