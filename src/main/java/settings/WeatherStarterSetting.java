/*
 * Adds no fields of its own, so copying only passes the source to the base class's copy
 * constructor.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

/**
 * 天気案内の起動時設定値.
 */
public class WeatherStarterSetting extends AbsLibraStarterSetting {
    public WeatherStarterSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public WeatherStarterSetting(WeatherStarterSetting setting) {
        super(setting);
    }
}
