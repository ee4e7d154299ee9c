package settings;

import com.sysazo.libra.setting.AbsLibraDynamicSetting;

/**
 * 天気案内の変動設定値.
 */
public class DynamicSetting extends AbsLibraDynamicSetting {
    /** 天気案内を行うか */
    public boolean enabled = true;

    public DynamicSetting() {
    }

    /**
     * 設定値を複製します.
     */
    public DynamicSetting(DynamicSetting setting) {
        super(setting);
        enabled = setting.enabled;
    }
}
