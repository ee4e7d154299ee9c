/*
 * A mutable holder for the map view: colour scheme, direction, font size, zoom range, tilt, scale
 * and a threshold.
 */
package app.map.settings;

import com.sysazo.components.map3.type.NTZoomRange;
import com.sysazo.local.navitimedrive.data.MapDirection;
import com.sysazo.local.navitimedrive.data.map.MapConfig;
import com.sysazo.local.navitimedrive.data.setting.MapFontSize;

import app.map.types.ColorScheme;

import org.jetbrains.annotations.NotNull;

public final class MapViewSettings {
    @NotNull
    public ColorScheme displayMode = ColorScheme.AUTOMATIC;
    @NotNull
    public MapDirection direction = MapDirection.HeadingUp2D;
    @NotNull
    public MapFontSize fontSize = MapFontSize.MEDIUM;
    /**
     * Each new instance builds its own range from entry 10 of the zoom table up to the maximum
     * level, so the table needs at least 11 entries or construction throws.
     */
    @NotNull
    public NTZoomRange zoomRange = new NTZoomRange(MapConfig.ZOOM_TABLE[10], MapConfig.ZOOM_MAX_LEVEL);
    public float tiltAngle;
    /**
     * Final, so every instance keeps 0.5.
     */
    public final float sensitivity = 0.5f;
    public float mapScale;
    public float threshold;

    /**
     * Only threshold gets a value here (50); tiltAngle and mapScale start at 0.
     */
    public MapViewSettings() {
        this.threshold = 50.0f;
    }
}
