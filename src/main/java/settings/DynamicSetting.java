/*
 * Holds two switches: enabled, which starts on, and autoReroute, which starts off. getWeather and
 * setWeather read and write enabled itself, so the two can never disagree.
 */
package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 天気案内の変動設定値.
 */
public class DynamicSetting extends AbsLibraDynamicSetting {
    /** 天気案内を行うか */
    public boolean enabled = true;
    /** 渋滞時に自動で再探索するか */
    public boolean autoReroute;

    public DynamicSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public DynamicSetting(DynamicSetting setting) {
        // The base class copies first; both fields are booleans, so the copy shares nothing with
        // the source.
        super(setting);
        enabled = setting.enabled;
        autoReroute = setting.autoReroute;
    }

    /** 天気案内を行うか. {@link #enabled} と同じ値です。 */
    public boolean getWeather() {
        return enabled;
    }

    public void setWeather(boolean weather) {
        enabled = weather;
    }
}
