/*
 * A mutable holder for how gas stations appear on the map. It starts disabled, with regular price
 * and small spots.
 */
package app.map.settings;

import com.sysazo.local.navitimedrive.data.setting.MapGasPrice;
import com.sysazo.local.navitimedrive.data.setting.MapSpot;
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class GasStationMapSettings {
    /**
     * The field is final but the list is not, so callers fill and clear this same list instead of
     * replacing it.
     */
    @NotNull
    public final ArrayList<MapSpot> items = new ArrayList<>();
    @NotNull
    public MapGasPrice gasPriceType = MapGasPrice.REGULAR;
    public boolean enabled;
    @NotNull
    public MapSpotSize spotSize = MapSpotSize.SMALL;
}
