/*
 * A mutable holder for the traffic road filter; it starts off, covers all road types and shows
 * labels.
 */
package app.map.settings;

import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;

import org.jetbrains.annotations.NotNull;

public final class TrafficRoadFilterSettings {
    @NotNull
    public TrafficRoadTypeFilter roadTypeFilter = TrafficRoadTypeFilter.ALL;
    public boolean enabled;
    /**
     * Defaults to true even while enabled is false.
     */
    public boolean showLabels = true;
}
