/*
 * Holds positioning start-up values: source and mode switches, a default and an initial location,
 * via-spot check settings and three behaviour flags. The copy constructor gives the copy its own
 * location objects, built from the source's, and keeps null wherever the source has null.
 */
package settings;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * 測位の起動時設定値.
 */
public class PositionSettings extends AbsLibraStarterSetting {
    /**
     * GPS and network start on, while fused and sensor start off.
     */
    public boolean gpsEnabled = true;
    public boolean fusedEnabled;
    public boolean sensorEnabled;
    public boolean networkEnabled = true;
    public boolean primaryModeEnabled = true;
    public boolean secondaryModeEnabled;
    /** 位置が無いときの既定位置 */
    public NTGeoLocation defaultLocation = new NTGeoLocation();
    /** 初期位置 */
    public NTGeoLocation initialLocation = new NTGeoLocation();
    /** 経由地通過判定 */
    public boolean viaSpotCheckEnabled = true;
    /** 経由地判定の最大距離 */
    public int maxViaSpotDistance;
    /** 経由地から離れたとみなす距離 */
    public int viaSpotAwayDistance;
    /** 測位を使うか */
    public boolean enabled;
    /** 測位できないとき代わりの手段に切り替えるか */
    public boolean fallback;
    /** 端末内の処理だけで測位するか */
    public boolean forceLocal;

    public PositionSettings() {
    }

    /**
     * 設定値を複製します.
     */
    public PositionSettings(PositionSettings setting) {
        super(setting);
        gpsEnabled = setting.gpsEnabled;
        fusedEnabled = setting.fusedEnabled;
        sensorEnabled = setting.sensorEnabled;
        networkEnabled = setting.networkEnabled;
        primaryModeEnabled = setting.primaryModeEnabled;
        secondaryModeEnabled = setting.secondaryModeEnabled;
        // The null check lets a setting whose location was cleared still be copied. Otherwise the
        // copy gets a new NTGeoLocation built from the source's, so the two settings do not hold
        // the same location object.
        defaultLocation = setting.defaultLocation == null ? null : new NTGeoLocation(setting.defaultLocation);
        initialLocation = setting.initialLocation == null ? null : new NTGeoLocation(setting.initialLocation);
        viaSpotCheckEnabled = setting.viaSpotCheckEnabled;
        maxViaSpotDistance = setting.maxViaSpotDistance;
        viaSpotAwayDistance = setting.viaSpotAwayDistance;
        enabled = setting.enabled;
        fallback = setting.fallback;
        forceLocal = setting.forceLocal;
    }
}
