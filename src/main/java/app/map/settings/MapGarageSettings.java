/*
 * A mutable holder for the garage icon on the map; it starts hidden, with the red arrow.
 */
package app.map.settings;

import com.sysazo.local.navitimedrive.data.setting.MapGarage;

import org.jetbrains.annotations.NotNull;

public final class MapGarageSettings {
    @NotNull
    public MapGarage garageIcon = MapGarage.ARROW_RED;
    public boolean visible;
    /**
     * A value of 1.0 leaves the icon at its natural size.
     */
    public float iconScale = 1.0f;
}
