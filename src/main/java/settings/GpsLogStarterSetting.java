/*
 * Adds no fields of its own, so copying only passes the source to the base class's copy
 * constructor.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * GPSログの起動時設定値.
 */
public class GpsLogStarterSetting extends AbsLibraStarterSetting {
    public GpsLogStarterSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public GpsLogStarterSetting(GpsLogStarterSetting setting) {
        super(setting);
    }
}
