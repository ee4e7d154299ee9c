/*
 * Relays the map's traffic taps to the owning TrafficOverlay's listener: regulation data as it
 * comes, congestion data without the tapped location. Both drop the event while the owner's
 * listener is null. The listener is read on each event.
 */
package app.map.overlay;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionData;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;

import app.map.control.MapController;

/**
 * 路况监听者
 */
public final class TrafficClickListener implements MapController.TrafficListener
{
    public final TrafficOverlay owner;

    public TrafficClickListener(TrafficOverlay owner) {
        this.owner = owner;
    }

    @Override
    public final void onRegulation(NTTrafficRegulationData regulation) {
        if (owner.listener != null)
            owner.listener.onRegulationUpdated(regulation);
    }

    @Override
    public final void onCongestion(NTTrafficCongestionData congestion, NTGeoLocation loc)
    {
        if (owner.listener != null)
            owner.listener.onCongestionUpdated(congestion);
    }
}
