/*
 * Three map layer switches, all on for a new instance.
 */
package app.map.settings;

public final class MapLayerToggles {
    public boolean showTraffic = true;
    public boolean showCongestion = true;
    public boolean showCameras = true;
}
