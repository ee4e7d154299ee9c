package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 測位の変動設定値.
 */
public class PositioningSetting extends AbsLibraDynamicSetting {
    public boolean routeMatchEnabled = true;
    public boolean guidanceOn;
    public boolean routeDisplayOn;
    public boolean headingAvailable;
    public boolean followRoadEnabled;
    public boolean carRouteEnabled = true;
    public boolean viaSpotCheckEnabled = true;
    public int maxViaSpotDistance;
    public int viaSpotAwayDistance;
    public boolean enable3d;
    public boolean directionReset;
    public boolean matching3d;
    /** 旧日本測地系で扱うか */
    public boolean tokyoMode;
    /**
     * Which sources positioning uses (GPS, network location, the car's sensors) and whether it
     * matches positions to the road map. Plain flags: the positioning engine reads none of them yet.
     */
    public boolean useGps;
    public boolean useNetwork;
    public boolean useSensor;
    public boolean useMapMatching;
    /** Whether positioning runs, and whether it takes mock locations; plain flags like the above. */
    public boolean enabled;
    public boolean mockLocation;

    public PositioningSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public PositioningSetting(PositioningSetting setting) {
        super(setting);
        routeMatchEnabled = setting.routeMatchEnabled;
        guidanceOn = setting.guidanceOn;
        routeDisplayOn = setting.routeDisplayOn;
        headingAvailable = setting.headingAvailable;
        followRoadEnabled = setting.followRoadEnabled;
        carRouteEnabled = setting.carRouteEnabled;
        viaSpotCheckEnabled = setting.viaSpotCheckEnabled;
        maxViaSpotDistance = setting.maxViaSpotDistance;
        viaSpotAwayDistance = setting.viaSpotAwayDistance;
        enable3d = setting.enable3d;
        directionReset = setting.directionReset;
        matching3d = setting.matching3d;
        tokyoMode = setting.tokyoMode;
        useGps = setting.useGps;
        useNetwork = setting.useNetwork;
        useSensor = setting.useSensor;
        useMapMatching = setting.useMapMatching;
        enabled = setting.enabled;
        mockLocation = setting.mockLocation;
    }
}
